/*
 * Final screen after an account deletion. Both the toolbar back icon and the return-home button
 * just finish this activity, so the user returns to whatever screen lies beneath it in the back
 * stack.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityDeleteAccountSuccessBinding;

public class DeleteAccountSuccessActivity extends BaseActivity {
    ActivityDeleteAccountSuccessBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account_success, null);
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
        // The button is routed to this activity's onClick, which closes the screen rather than
        // starting a home screen, so where the user lands depends on the back stack.
        binding.btnDaReturnHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_da_return_home) {
            finish();
        }
    }

}
