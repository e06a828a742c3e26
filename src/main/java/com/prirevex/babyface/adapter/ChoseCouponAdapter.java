/*
 * Shows the coupons that can be picked for use in a BaseQuickAdapter list, binding each row
 * through the generated ItemCouponBinding. The library creates the nested holder, whose
 * constructor attaches the binding, and then calls convert for each row to fill in the name, the
 * split price, the end date and a usage note.
 */
package com.prirevex.babyface.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.databinding.ItemCouponBinding;
import com.prirevex.babyface.entity.getUsableCoupon;

import java.util.List;

public class ChoseCouponAdapter extends BaseQuickAdapter<getUsableCoupon, ChoseCouponAdapter.MovieViewHolder> {

    public ChoseCouponAdapter(int layoutResId, @Nullable List<getUsableCoupon> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, getUsableCoupon item) {
        helper.binding.nameTv.setText(item.getCouponName());
        // The amount is split over two views: the integer part with a trailing dot, then the
        // decimal part. For example, 12 and 50 show as "12." and "50".
        helper.binding.priceTv.setText(item.getIntegerDigit()+".");
        helper.binding.price2Tv.setText(item.getDecimalDigit());
        helper.binding.timeTv.setText("有效期至："+item.getUseEndTime());
        // Type 0 gets the single-use note and every other type value gets the reusable note.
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
