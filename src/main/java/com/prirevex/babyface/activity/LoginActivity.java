/*
 * Login screen that signs a member in with name and hashed password, or starts WeChat
 * authorization, and then records the session. onClick routes each tapped view, and the login
 * button only proceeds when the agreement box is ticked. A successful login saves credentials and
 * the token both in SPUtils and in the App fields, then broadcasts RefreshCar. When App.RegisterId
 * is set it chains into updateAuroraId before closing; otherwise it closes right away. onResume
 * refills the form from saved values and closes the progress dialog left open by the WeChat flow.
 */
package com.prirevex.babyface.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityLoginBinding;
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    /**
     * Static reference to the showing instance. setEvent sets it, and it becomes null once that
     * instance is destroyed.
     */
    public static Activity activity;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        activity=this;
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it still points at this instance, so destroying an
        // older screen does not wipe the reference to a newer one.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Prefills only when a past successful login saved the remember flag as true. The saved
        // password is the plain text typed then, not the hash.
        if ((boolean) SPUtils.get(ctx, Contact.UserRemember, false)) {
            binding.emailEt.setText((String) SPUtils.get(ctx, Contact.UserEmail, ""));
            binding.passwordEt.setText((String) SPUtils.get(ctx, Contact.UserPassword, ""));
        }
        // weChatLogin shows the dialog, and nothing in this class dismisses it after the request
        // goes to WeChat, so returning to this screen closes it here.
        if (dialog != null && dialog.isShowing() == true) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn://登录
                // Login is blocked until the agreement checkbox is ticked; otherwise only a toast
                // appears and no request is sent.
                if (binding.check.isChecked()) {
                    login();
                } else {
                    Toasty.normal(ctx, getResources().getString(R.string.readed_login)).show();
                }
                break;
            case R.id.we_chat_img://微信登录
                weChatLogin();
                break;
            case R.id.forget_password_tv://忘记密码
                skipAnotherActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.register_new_account_tv://注册新账号
                skipAnotherActivity(this, RegisterActivity.class);
                break;
            case R.id.yhxy://用户协议
                Intent intent1 = new Intent(ctx, HtmlMouldActivity.class);
                intent1.putExtra("title", getResources().getString(R.string.User));
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    //微信授权
    private void weChatLogin() {
        dialog.show();
        // The API is created and registered with the same app id before sending. The SendAuth
        // request asks for the snsapi_userinfo scope, and the answer is handled outside this
        // class.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Contact.WxAPPID, false);
        api.registerApp(Contact.WxAPPID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "TEST"; //通过回调参数区分你的其它调用
        api.sendReq(req);
    }

    //登录
    public void login() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName", binding.emailEt.getText().toString());
        map.put("loginType", 1);
        // Only the MD5.md5Decode output of the password goes into the request, not the typed text.
        map.put("password", MD5.md5Decode(binding.passwordEt.getText().toString()));
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("login") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                // onStart raises the dialog that both onError and onSuccess dismiss, and it tracks
                // the call in compositeDisposable with the activity's other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // With the switch off, the flag and the saved password are cleared so onResume
                // stops prefilling. The email is saved in both cases, just below.
                if (binding.rememberSwitch.isChecked()) {
                    SPUtils.put(ctx, Contact.UserRemember, true);
                    SPUtils.put(ctx, Contact.UserPassword, binding.passwordEt.getText().toString());
                } else {
                    SPUtils.put(ctx, Contact.UserRemember, false);
                    SPUtils.put(ctx, Contact.UserPassword, "");
                }
                SPUtils.put(ctx, Contact.UserEmail, binding.emailEt.getText().toString());
                // The response is turned back into JSON text via toString and parsed as Login. The
                // resulting id and token are kept in App for this run and also persisted in
                // SPUtils.
                Login login = new Gson().fromJson(o.toString(), Login.class);
                App.isLogin = true;
                App.memberId = login.getId();
                App.token = login.getToken();
                SPUtils.put(ctx, Contact.UserToken, login.getToken());
                SPUtils.put(ctx, Contact.UserId, login.getId());
                Toasty.success(ctx, R.string.login_success).show();
                //自定义登录成功的广播
                Intent intent = new Intent(BoradcastType.RefreshCar);
                // The same RefreshCar intent goes out through LocalBroadcastManager and also as a
                // system broadcast, so receivers registered either way hear it. MainActivity sends
                // the same pair on logout.
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
                // When a push registration id exists, updateAuroraId closes the screen after its
                // own call ends; otherwise the screen closes here. Either path finishes exactly
                // once.
                if (App.RegisterId != null) {//注册成功后 记录到服务器
                    updateAuroraId();
                } else {
                    finish();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.login(map)).subscribe(observer);
    }
    /**修改极光id*/
    public void updateAuroraId() {
        // Pairs the just-stored App.memberId with App.RegisterId, so login must have set memberId
        // before this runs.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("auroraId", App.RegisterId);
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("updateAuroraId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // A failed update still closes the screen, so this call never blocks or undoes the
                // login that preceded it.
                finish();
            }

            @Override
            protected void onSuccess(Object o) {
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateAuroraId(map)).subscribe(observer);
    }
}
