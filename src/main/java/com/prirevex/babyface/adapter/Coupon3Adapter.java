/*
 * Shows a member's expire records in the shared coupon layout. It switches the background to the
 * timed-coupon image and makes the close view visible. The close view is registered as a child
 * click, so the hosting screen receives it through the adapter's item-child click listener with
 * R.id.close.
 */
package com.prirevex.babyface.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.databinding.ItemCouponBinding;
import com.prirevex.babyface.entity.getCouponByMemberId;

import java.util.List;

public class Coupon3Adapter extends BaseQuickAdapter<getCouponByMemberId.ExpireBean, Coupon3Adapter.MovieViewHolder> {

    public Coupon3Adapter(int layoutResId, @Nullable List<getCouponByMemberId.ExpireBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, getCouponByMemberId.ExpireBean item) {
        helper.binding.nameTv.setText(item.getCouponName());
        helper.binding.priceTv.setText(item.getIntegerDigit()+".");
        helper.binding.price2Tv.setText(item.getDecimalDigit());
        // The background and the close visibility are set on every bind, so each row in this list
        // gets this styling whatever the layout defaults are.
        helper.binding.rl.setBackgroundResource(R.mipmap.timed_coupon_back);
        helper.binding.timeTv.setText("有效期至："+item.getUseEndTime());
        helper.binding.close.setVisibility(View.VISIBLE);
        if (item.getCouponDescribe()!=null){
            helper.binding.points2Tv.setText(item.getCouponDescribe());}

        if (item.getType()==0){
            helper.binding.pointsTv.setText("此优惠券只可使用一次");
        }else {
            helper.binding.pointsTv.setText("此优惠券可以重复使用");
        }

        // Registering the click on each bind attaches it to whichever holder now shows this item.
        helper.addOnClickListener(R.id.close);
    }




    public class MovieViewHolder extends BaseViewHolder {

        ItemCouponBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
