/*
 * Lists newly offered coupons with the shared coupon layout and a visible receive button. A tap on
 * the button is reported as a child click on R.id.receive_button, and whatever sets the adapter's
 * item-child click listener handles the claim.
 */
package com.prirevex.babyface.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.databinding.ItemCouponBinding;
import com.prirevex.babyface.entity.GetNewCoupon;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<GetNewCoupon, CouponAdapter.MovieViewHolder> {

    public CouponAdapter(int layoutResId, @Nullable List<GetNewCoupon> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, GetNewCoupon item) {
        helper.binding.nameTv.setText(item.getCouponName());
        // The price is split as in the other coupon lists: the integer digits plus a dot go in one
        // view and the decimal digits in the next. For example, 5 and 00 read as "5.00".
        helper.binding.priceTv.setText(item.getIntegerDigit()+".");
        helper.binding.price2Tv.setText(item.getDecimalDigit());
        helper.binding.timeTv.setText("有效期至："+item.getUseEndTime());
        // The visibility is set on every bind, so the button shows whatever its default is in the
        // shared layout.
        helper.binding.receiveButton.setVisibility(View.VISIBLE);
        if (item.getCouponDescribe()!=null){
            helper.binding.points2Tv.setText(item.getCouponDescribe());}

        if (item.getType()==0){
            helper.binding.pointsTv.setText("此优惠券只可使用一次");
        }else {
            helper.binding.pointsTv.setText("此优惠券可以重复使用");
        }

        helper.addOnClickListener(R.id.receive_button);
    }




    public class MovieViewHolder extends BaseViewHolder {

        ItemCouponBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
