/*
 * Confirms a completed payment by showing the order number and the stored user email, and sends a
 * RefreshCar broadcast during setup. Closing the screen opens MyOrderActivity and finishes this
 * one.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityPaySuccessBinding;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.SPUtils;

public class PaySuccessActivity extends BaseActivity {

    String orderNo;
    ActivityPaySuccessBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_close_pink);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipAnotherActivity(PaySuccessActivity.this, MyOrderActivity.class);
                finish();
            }
        });
        orderNo = getIntent().getStringExtra("orderNo");
        // A null or empty "orderNo" extra falls back to the static PayActivity.orderNo. That field
        // stays null until a PayActivity's setEvent has set it.
        if (orderNo != null) {
            if (orderNo.isEmpty()) {
                orderNo = PayActivity.orderNo;
            }
        } else {
            orderNo = PayActivity.orderNo;
        }
        // Shows the email saved under Contact.UserEmail, or empty text when none is saved.
        binding.emailTv.setText((String) SPUtils.get(ctx, Contact.UserEmail, ""));
        binding.orderNoTv.setText(orderNo);
        Intent intent2 = new Intent(BoradcastType.RefreshCar);
        // The same intent goes through LocalBroadcastManager and through the global sendBroadcast,
        // so receivers registered either way get it.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent2);
        sendBroadcast(intent2);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
