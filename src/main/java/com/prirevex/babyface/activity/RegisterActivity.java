/*
 * Builds its view through data binding in initView, points the toolbar's back icon at finish in
 * setEvent and leaves initData empty. A tap on register_btn is checked in onClick, and only a form
 * that passes reaches register, which posts it through dataManager.register. The observer shows
 * BaseActivity's loading dialog on start and dismisses it on either outcome. Its Disposable joins
 * compositeDisposable, so destroying the screen cancels a request still running.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityRegisterBinding;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.MD5;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Registers an account with an email and a password, sent as login sends them (the password as
 * its MD5). An invitation code is optional; the inviter's invitation list counts the new member.
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Set in initView, which BaseActivity.onCreate runs before setEvent, so every later method can
     * read it.
     */
    ActivityRegisterBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure: an empty email or password shows one
        // message, then a password that differs from the confirmation shows another. An empty
        // confirmation with a filled password fails the second check, because the two strings
        // differ.
        switch (v.getId()) {
            case R.id.register_btn://注册
                if (binding.emailEt.getText().toString().isEmpty() || binding.passwordEt.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, R.string.please_improve_the_information).show();
                } else if (!binding.passwordEt.getText().toString().equals(binding.confirmPasswordEt.getText().toString())) {
                    Toasty.normal(ctx, R.string.passwords_not_match).show();
                } else {
                    register();
                }
                break;
        }
    }

    //注册
    public void register() {
        // Starts from the map HttpRequest.getRequest returns and adds the form's fields to it.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName", binding.emailEt.getText().toString());
        map.put("password", MD5.md5Decode(binding.passwordEt.getText().toString()));
        // The code is sent only when one was typed.
        if (!binding.invitationCodeEt.getText().toString().isEmpty()) {
            map.put("inviteCode", binding.invitationCodeEt.getText().toString());
        }
        HttpRxObserver observer = new HttpRxObserver("register") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                // The server's message is shown as it comes, and the form keeps its input so the
                // user can try again.
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // The new account is not logged in here; the user logs in with it afterwards.
                dialog.dismiss();
                Toasty.success(ctx, R.string.register_success).show();
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.register(map)).subscribe(observer);
    }
}
