/*
 * Links an existing email account to the unionId passed in the "bundle" extra. Tapping login_btn
 * calls bindingAccount, which posts the email, the unionId and the password passed through
 * MD5.md5Decode. On success it parses the response into a Login, stores the session in App statics
 * and SPUtils, closes LoginActivity and broadcasts BoradcastType.RefreshCar. If App.RegisterId is
 * set, updateAuroraId reports it and the screen finishes whatever that call returns; otherwise the
 * screen finishes at once.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityBindWechatBinding;
import com.prirevex.babyface.entity.Login;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.MD5;
import com.prirevex.babyface.util.SPUtils;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class BindWxChatActivity extends BaseActivity {

    ActivityBindWechatBinding binding;
    /**
     * Identity to bind; read once in setEvent and sent unchanged with every bind request.
     */
    String unionId;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_wechat, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The "bundle" extra must be present, otherwise getString is called on null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        unionId = bundle.getString("unionId");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case    R.id.login_btn:
                bindingAccount();
                break;

        }
    }


    public void bindingAccount() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName", binding.emailEt.getText().toString());
        map.put("unionId", unionId);
        map.put("password", MD5.md5Decode(binding.passwordEt.getText().toString()));
        HttpRxObserver httpRxObserver = new HttpRxObserver("login") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                dialog.dismiss();
                // LoginActivity.activity is a static handle that may be null; when set, it is
                // finished so the login screen closes along with this one.
                if (LoginActivity.activity != null) {
                    LoginActivity.activity.finish();
                }
                // The remember switch decides whether the typed password is saved with
                // UserRemember true, or cleared to an empty string with UserRemember false; the
                // email is saved either way.
                if (binding.rememberSwitch.isChecked()) {
                    SPUtils.put(ctx, Contact.UserRemember, true);
                    SPUtils.put(ctx, Contact.UserPassword, binding.passwordEt.getText().toString());
                } else {
                    SPUtils.put(ctx, Contact.UserRemember, false);
                    SPUtils.put(ctx, Contact.UserPassword, "");
                }
                SPUtils.put(ctx, Contact.UserEmail, binding.emailEt.getText().toString());
                // Gson parses value.toString() as a Login, and its id and token become the
                // app-wide session in App and SPUtils.
                Login result = new Gson().fromJson(value.toString(), Login.class);
                App.isLogin = true;
                App.memberId = result.getId();
                App.token = result.getToken();
                SPUtils.put(ctx, Contact.UserToken, result.getToken());
                SPUtils.put(ctx, Contact.UserId, result.getId());
                Toasty.success(ctx, R.string.login_success).show();
                // The same RefreshCar intent goes out through LocalBroadcastManager and as a
                // normal broadcast, so receivers registered either way get it.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
                // When a registration id exists, finishing is left to updateAuroraId, so the
                // activity stays open until that request ends.
                if (App.RegisterId != null) {
                    updateAuroraId();
                } else {
                    finish();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.bindingAccount(map)).subscribe(httpRxObserver);
    }

    /**
     * Sends App.RegisterId as auroraId for the member just logged in. It shows no dialog, and both
     * outcomes finish the activity, so a failure here leaves the stored login in place.
     */
    public void updateAuroraId() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("auroraId", App.RegisterId);
        HttpRxObserver httpRxObserver = new HttpRxObserver("updateAuroraId") {


            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                finish();
            }

            @Override
            protected void onSuccess(Object value) {
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateAuroraId(map)).subscribe(httpRxObserver);
    }
}
