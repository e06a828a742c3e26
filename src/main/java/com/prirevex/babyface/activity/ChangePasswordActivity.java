/*
 * Reads the old, new and confirm fields from the data-binding layout and checks them in onClick;
 * only input that passes reaches updatePass. The request goes as an Rx observable from dataManager
 * into an HttpRxObserver, whose callbacks run the progress dialog, register the subscription and
 * finish the screen once the server accepts the change.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityChangePassBinding;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.MD5;
import com.prirevex.babyface.util.SPUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Changes the login password. Both passwords are sent as their MD5, as login sends the password.
 * The toolbar title comes from the "title" extra.
 */
public class ChangePasswordActivity extends BaseActivity {
    /**
     * Set in initView; setEvent and onClick reach every view through it.
     */
    ActivityChangePassBinding binding;

    @Override
    protected void initView() {
        // The null is the DataBindingComponent argument, which has no members, so there is nothing
        // to pass.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pass, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The caller supplies the heading text; nothing here sets a default.
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));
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
        switch (v.getId()) {
            case R.id.confirm_btn://确认修改
                // Only old and new are tested for emptiness. An empty confirm field then fails the
                // equality test below, because new is already known to be non-empty. Example: old
                // "a", new "b", confirm "" gives passwords_not_match.
                if (binding.oldPasswordEt.getText().toString().isEmpty() || binding.newPasswordEt.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, R.string.please_improve_the_information).show();
                } else if (!binding.newPasswordEt.getText().toString().equals(binding.confirmPasswordEt.getText().toString())) {
                    Toasty.normal(ctx, R.string.passwords_not_match).show();
                } else {
                    updatePass();
                }
                break;
        }
    }

    //修改密码
    public void updatePass() {
        Map<String, Object> map = HttpRequest.getRequest();
        // App.memberId is read at call time, from App's static field.
        map.put("memberId", App.memberId);
        // Only the digests are sent. The copy remembered on success is the plain text.
        map.put("oldPassword", MD5.md5Decode(binding.oldPasswordEt.getText().toString()));
        map.put("newPassword", MD5.md5Decode(binding.newPasswordEt.getText().toString()));
        HttpRxObserver observer = new HttpRxObserver("updatePass") {
            @Override
            protected void onStart(Disposable d) {
                // Shown on subscribe and dismissed in both onError and onSuccess.
                dialog.show();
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
                // A remembered password must follow the change, or the login form is prefilled
                // with the old one.
                if ((boolean) SPUtils.get(ctx, Contact.UserRemember, false)) {
                    // The plain new password is stored, not its digest, so the prefilled login
                    // form matches what the user typed.
                    SPUtils.put(ctx, Contact.UserPassword, binding.newPasswordEt.getText().toString());
                }
                Toasty.success(ctx, R.string.revise_success).show();
                finish();
            }
        };
        // Subscribing is what starts the request; getObservable wraps the dataManager call for the
        // observer.
        HttpRxObservable.getObservable(dataManager.updatePass(map)).subscribe(observer);
    }
}
