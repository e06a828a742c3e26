/*
 * Binds order records into data-bound rows showing count and total price, order number, time, and
 * a grid of product images from orderItemImgAdapter. MovieViewHolder binds the row view to
 * ItemOrderBinding once, when the holder is created. convert then writes every field through that
 * binding. The image grid is switched off for clicks, press and enabled state.
 */
package com.prirevex.babyface.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.databinding.ItemOrderBinding;
import com.prirevex.babyface.entity.OrderList;
import com.prirevex.babyface.util.BigDecimalUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderList.RecordsBean, OrderAdapter.MovieViewHolder> {
    public OrderAdapter(int layoutResId, @Nullable List<OrderList.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final MovieViewHolder helper, final OrderList.RecordsBean item) {
        helper.binding.numPriceTv.setText(item.getOrderNum() + "   " + mContext.getString(R.string.items_) + " " + mContext.getResources().getString(R.string.symbol) +
                BigDecimalUtils.two(item.getOrderPrice()));
        helper.binding.orderOn.setText(mContext.getResources().getString(R.string.order_en) + "   " + item.getOrderNo());
        helper.binding.timeTv.setText(item.getOrderTime());
        // With five or more images, the overflow label shows the count beyond four, so 7 images
        // give "+3". Fewer than five hide it.
        if (item.getImages().size() < 5) {
            helper.binding.moreGoodsRl.setVisibility(View.GONE);
        } else {
            helper.binding.moreGoodsRl.setVisibility(View.VISIBLE);
            helper.binding.moreGoodsTv.setText("+" + (item.getImages().size() - 4));
        }

        // A new grid adapter is made on every bind, replacing the one left on the recycled row.
        orderItemImgAdapter adapter = new orderItemImgAdapter(mContext, item.getImages());
        helper.binding.grid.setAdapter(adapter);
        // Turning off click, press and enabled state keeps the grid from handling taps itself.
        helper.binding.grid.setClickable(false);
        helper.binding.grid.setPressed(false);
        helper.binding.grid.setEnabled(false);
    }


    /**
     * The binding is created in the constructor, and convert uses it directly. The row layout must
     * therefore be a data-binding layout for ItemOrderBinding.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemOrderBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

    }
}
