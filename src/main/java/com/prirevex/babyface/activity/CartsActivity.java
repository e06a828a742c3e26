package com.prirevex.babyface.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.fragment.CartsFragment;

/**
 * The cart as the cart tab shows it, opened from GoodsDetailsActivity: CartsFragment in a
 * container under a toolbar with a back button.
 */
public class CartsActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_carts);
    }

    @Override
    protected void setEvent() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().add(R.id.container, new CartsFragment()).commit();
    }

    @Override
    public void onClick(View view) {

    }
}
