/*
 * Password reset screen. The reset button checks that the email field is not empty, then sends the
 * email as memberName in a request built from the shared request map. A progress dialog is shown
 * when the subscription starts and dismissed on either outcome. Success shows a mail-sent toast,
 * and an error shows the server's message.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityResetPassBinding;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {
    ActivityResetPassBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pass, null);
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
        switch (v.getId()) {
            case R.id.reset_password_btn:
                // Only emptiness is checked, so text made of spaces passes this test and is sent
                // as is.
                if (binding.emailEt.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, R.string.please_fill_in_login_email).show();
                    return;
                }
                retrievePasswordByLink();
                break;
        }

    }

    public void retrievePasswordByLink() {
        // The request starts from HttpRequest's base map, and the entered email is added under the
        // memberName key.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName", binding.emailEt.getText().toString());

        HttpRxObserver observer = new HttpRxObserver("retrievePasswordByLink") {
            @Override
            protected void onStart(Disposable d) {
                // The dialog appears at subscription time, so onError and onSuccess must each
                // dismiss it to clear the screen.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                Toasty.success(ctx, R.string.successfully_sent_mail).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.retrievePasswordByLink(map))
                .subscribe(observer);
    }

}
