/*
 * Fetches the coupon list once in initData, parses it with Gson and feeds it to a
 * ChoseCouponAdapter. Both an item tap and the no-coupon button end in choseCoupon, which sets the
 * result and closes the screen. Leaving with the back arrow calls finish without setResult, so the
 * caller gets no coupon data.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.ChoseCouponAdapter;
import com.prirevex.babyface.databinding.ActivityChoseCouponBinding;
import com.prirevex.babyface.entity.getUsableCoupon;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * Lists the coupons usable for the order total in the "price" extra. A tap returns the coupon to
 * ConfitmOrderActivity as Contact.ChoseCouponed with couponId and name under "bundle"; no_use_tv
 * returns couponId 0, which that screen reads as no coupon.
 */
public class ChoseCouponActivity extends BaseActivity {
    ActivityChoseCouponBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chose_coupon, null);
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
        // Gives the list its vertical layout before the adapter arrives with the response.
        setRycvVertical(binding.recy);
    }

    @Override
    protected void initData() {
        getUsableCoupon();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_use_tv://不使用优惠券
                // Zero with an empty name is the "no coupon" result.
                choseCoupon(0, "");
                break;
        }
    }

    /**
     * Both values travel inside a nested Bundle rather than as top-level extras, so the receiver
     * must call getBundleExtra("bundle") first. The result code is Contact.ChoseCouponed, not
     * RESULT_OK, so the caller has to check for that code.
     */
    private void choseCoupon(int couponId, String name) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("couponId", couponId);
        bundle.putString("name", name);
        intent.putExtra("bundle", bundle);
        setResult(Contact.ChoseCouponed, intent);
        finish();
    }

    public void getUsableCoupon() {
        // Unlike updatePass, this shows no progress dialog while the list loads.
        HttpRxObserver o = new HttpRxObserver("getUsableCoupon") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                // The TypeToken keeps the generic element type that a class literal would lose, so
                // Gson builds getUsableCoupon objects rather than maps.
                Type listType = new TypeToken<LinkedList<getUsableCoupon>>() {
                }.getType();
                List<getUsableCoupon> list = new Gson().fromJson(value.toString(), listType);
                ChoseCouponAdapter adapter = new ChoseCouponAdapter(R.layout.item_coupon, list);
                binding.recy.setAdapter(adapter);
                // The nodata layout is filled with the coupon image and text and handed to the
                // adapter, which shows it while the list is empty.
                View view = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                ImageView img = view.findViewById(R.id.img);
                TextView text = view.findViewById(R.id.text);
                Glide.with(ctx).load(R.mipmap.no_coupon).into(img);
                text.setText(getString(R.string.no_coupon));
                adapter.setEmptyView(view);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // list is the same object the adapter was built on, so the tapped position
                        // indexes it directly.
                        choseCoupon(list.get(position).getCouponId(), list.get(position).getCouponName());
                    }
                });
            }
        };
        // A missing "price" extra sends 0.
        HttpRxObservable.getObservable(dataManager.getUsableCoupon(getIntent().getDoubleExtra("price", 0))).subscribe(o);
    }
}
