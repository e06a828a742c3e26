/*
 * Binds one goods entry of a home module into a card with a rounded image, the current price, the
 * name and a struck-through display price. HomeMoudleAdapter creates one of these for each module
 * row.
 */
package com.prirevex.babyface.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.IndexMoudle;
import com.prirevex.babyface.util.BigDecimalUtils;

import java.util.List;

public class HomeMoudleItemAdapter extends BaseQuickAdapter<IndexMoudle.ContentsBean, BaseViewHolder> {
    public HomeMoudleItemAdapter(int layoutResId, @Nullable List<IndexMoudle.ContentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexMoudle.ContentsBean item) {
        Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into((ImageView) helper.getView(R.id.img));
        // The current price is formatted with BigDecimalUtils.two. The struck-through price below
        // is concatenated as getShowPrice returns it, without that formatting.
        helper.setText(R.id.price_tv, mContext.getString(R.string.symbol) + BigDecimalUtils.two(item.getGoodsNowPrice()));
        helper.setText(R.id.name_tv,item.getGoodsName());
        helper.setText(R.id.delete_price_tv,mContext.getString(R.string.symbol)+item.getShowPrice());
        TextView tv=helper.getView(R.id.delete_price_tv);
        // Strike-through is added to the paint's flags, keeping the others such as anti-aliasing.
        tv.getPaint().setStrikeThruText(true);
    }
}
