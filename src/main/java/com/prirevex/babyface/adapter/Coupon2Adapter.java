/*
 * Lists a member's coupons with the shared ItemCouponBinding layout, filling in the name, the
 * split price, the expiry text and the usage note. It also writes the coupon description and
 * registers no click handlers.
 */
package com.prirevex.babyface.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.databinding.ItemCouponBinding;
import com.prirevex.babyface.entity.getCouponByMemberId;

import java.util.List;

public class Coupon2Adapter extends BaseQuickAdapter<getCouponByMemberId.CouponBean, Coupon2Adapter.MovieViewHolder> {

    public Coupon2Adapter(int layoutResId, @Nullable List<getCouponByMemberId.CouponBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, getCouponByMemberId.CouponBean item) {
        helper.binding.nameTv.setText(item.getCouponName());
        helper.binding.priceTv.setText(item.getIntegerDigit()+".");
        helper.binding.price2Tv.setText(item.getDecimalDigit());
        helper.binding.timeTv.setText("有效期至："+item.getUseEndTime());
        // A null description leaves the description view untouched.
        if (item.getCouponDescribe()!=null){
        helper.binding.points2Tv.setText(item.getCouponDescribe());}

        // Type 0 gets the single-use note. Every other type value, including negative ones, gets
        // the reusable note.
        if (item.getType()==0){
            helper.binding.pointsTv.setText("此优惠券只可使用一次");
        }else {
            helper.binding.pointsTv.setText("此优惠券可以重复使用");
        }

    }




    public class MovieViewHolder extends BaseViewHolder {

        ItemCouponBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
