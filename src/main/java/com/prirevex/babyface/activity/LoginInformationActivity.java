/*
 * Account screen that changes the member's login name. setEvent shows the current name from
 * SPUtils, and the toolbar's save item checks that both new name and password are filled before
 * calling updateAccount. That request sends the shown current name as oldMemberName, together with
 * the new name and the hashed password. On success the new name replaces the saved one and the
 * screen closes.
 */
package com.prirevex.babyface.activity;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityLoginInformationBinding;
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

//账号信息
public class LoginInformationActivity extends BaseActivity {
    ActivityLoginInformationBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_information, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        //设置右边的菜单
        binding.toolbar.inflateMenu(R.menu.login_info_menu);
        //点击右边的按钮
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //保存
                if (item.getItemId() == R.id.menu_right_tv) {
                    // Both fields must be non-empty; if either is blank, a toast shows and nothing
                    // is sent.
                    if (binding.emailEt.getText().toString().isEmpty() || binding.passwordEt.getText().toString().isEmpty()) {
                        Toasty.normal(ctx, R.string.please_improve_the_information).show();
                    } else {
                        updateAccount();
                    }
                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // updateAccount reads this label back as oldMemberName, so it must hold the name saved at
        // the last login or update.
        binding.currentLoginEmailTv.setText((String) SPUtils.get(ctx, Contact.UserEmail, ""));
    }

    @Override
    public void onClick(View v) {

    }

    //修改账号信息
    public void updateAccount() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("oldMemberName", binding.currentLoginEmailTv.getText().toString());
        map.put("newMemberName", binding.emailEt.getText().toString());
        // The password goes out as the MD5.md5Decode result, the same form LoginActivity sends.
        map.put("password", MD5.md5Decode(binding.passwordEt.getText().toString()));
        Log.e("Md5", MD5.md5Decode(binding.emailEt.getText().toString()));
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("updateAccount") {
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
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // Saving the new name under UserEmail keeps LoginActivity's prefill and this
                // screen's label in step with the server.
                SPUtils.put(ctx, Contact.UserEmail, binding.emailEt.getText().toString());
                Toasty.success(ctx, R.string.revise_success).show();
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateAccount(map)).subscribe(observer);
    }
}
