/*
 * Binds each ordered goods entry into a row with image, name, quantity, prices and a fixed points
 * label. The prices are not direct fields. On every bind, the goodsPriceInfo JSON string is parsed
 * with Gson into a GoodsPriceInfoBean, and its current and display prices are formatted with
 * BigDecimalUtils.two.
 */
package com.prirevex.babyface.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.OrderDetails;
import com.prirevex.babyface.util.BigDecimalUtils;
import com.google.gson.Gson;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetails.GoodsVoListBean, BaseViewHolder> {
    public OrderDetailsAdapter(int layoutResId, @Nullable List<OrderDetails.GoodsVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetails.GoodsVoListBean item) {
        Glide.with(mContext).load(item.getGoodsImg()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name_tv, item.getGoodsName());
        // A new Gson parses the JSON on each bind, so scrolling repeats the parse for every row
        // shown.
        OrderDetails.GoodsVoListBean.GoodsPriceInfoBean priceInfoBean=new Gson().fromJson(item.getGoodsPriceInfo(),OrderDetails.GoodsVoListBean.GoodsPriceInfoBean.class);

        helper.setText(R.id.price_tv, mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(priceInfoBean.getGoodsNowPrice()));
        helper.setText(R.id.del_price_tv, mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(priceInfoBean.getShowPrice()));
        // Quantity is prefixed with X, so 3 shows as X3.
        helper.setText(R.id.buy_num_tv, "X" + item.getGoodsNum());
        helper.setText(R.id.unit_tv, item.getGoodsName());

        // integral_tv gets the same resource string on every row, independent of the item.
        helper.setText(R.id.integral_tv, mContext.getResources().getString(R.string.integral_x_2));
        ((TextView) helper.getView(R.id.del_price_tv)).getPaint().setStrikeThruText(true);
    }
}
