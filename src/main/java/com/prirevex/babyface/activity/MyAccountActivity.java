/*
 * Account menu screen with no data of its own. The back arrow finishes it, and onClick opens the
 * login-information, receiving-address or bank-card screen according to the tapped row's id.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityMyAccountBinding;

public class MyAccountActivity extends BaseActivity {
    ActivityMyAccountBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account, null);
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
    }

    /**
     * Nothing is loaded, because every row only navigates to another screen.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_information_rl:
                skipAnotherActivity(this, LoginInformationActivity.class);
                break;
            case R.id.my_receiving_address_rl:
                skipAnotherActivity(this, MyReceivingAddressActivity.class);
                break;
            case R.id.payment_rl:
                // No "type" extra is sent, so ManageBankCardActivity falls back to 0 and opens in
                // view mode rather than selection mode.
                skipAnotherActivity(this, ManageBankCardActivity.class);
                break;
        }

    }
}
