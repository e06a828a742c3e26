/*
 * Lists the goods of an order being confirmed: image, name, current price, quantity, unit, a fixed
 * integral label and a struck-through shown price. Every value is written with
 * BaseViewHolder.setText by view id.
 */
package com.prirevex.babyface.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.OrderGenerator;
import com.prirevex.babyface.util.BigDecimalUtils;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<OrderGenerator.GoodsListBean, BaseViewHolder> {

    public ConfirmOrderAdapter(int layoutResId, @Nullable List<OrderGenerator.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGenerator.GoodsListBean item) {
        ImageView img = helper.getView(R.id.img);
        Glide.with(mContext).load(item.getUnitImg()).into(img);
        helper.setText(R.id.name_tv, item.getGoodsName());
        helper.setText(R.id.price_tv, mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getGoodsNowPrice()));
        // The quantity gets an X prefix, so a buy number of 3 shows "X3".
        helper.setText(R.id.buy_num_tv, "X" + item.getBuyNum());
        helper.setText(R.id.unit_tv, item.getUnitName());
        helper.setText(R.id.integral_tv, mContext.getResources().getString(R.string.integral_x_2));
        // The shown price uses the same symbol-plus-BigDecimalUtils.two format as the current
        // price.
        helper.setText(R.id.del_price_tv, mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getShowPrice()));
        // The flag lives on the view's paint, which a recycled row keeps, so setting it on every
        // bind keeps it consistent.
        TextView textView = helper.getView(R.id.del_price_tv);
        // Strike-through is added to the paint's flags, keeping the others such as anti-aliasing.
        textView.getPaint().setStrikeThruText(true); //中间线

    }
}
