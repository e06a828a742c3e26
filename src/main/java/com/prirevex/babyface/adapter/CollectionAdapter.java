/*
 * Lists the user's collected goods. Each record shows its unit's image, price and title, the goods
 * name and a stock label. Taps on the add-to-cart, specification, delete and content areas are
 * registered as child clicks, and the owning screen handles them through the adapter's item-child
 * click listener.
 */
package com.prirevex.babyface.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.databinding.ItemCollectionBinding;
import com.prirevex.babyface.entity.Collect;
import com.prirevex.babyface.util.BigDecimalUtils;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<Collect.RecordsBean, CollectionAdapter.MovieViewHolder> {

    public CollectionAdapter(int layoutResId, @Nullable List<Collect.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, Collect.RecordsBean item) {
        Glide.with(mContext).load(item.getUnit().getImgUrl()).into(helper.binding.img);
        helper.binding.contentTv.setText(item.getGoodsName());
        // The price is the symbol string followed by what BigDecimalUtils.two returns for the
        // unit's current price.
        helper.binding.priceTv.setText(mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getUnit().getGoodsNowPrice()));
        helper.binding.specificationTv.setText(item.getUnit().getTitle());
        // Only the exact sku text "库存充足" (stock sufficient) counts as in stock, shown in medium
        // black. Any other value shows the out-of-stock string in pink.
        if (item.getSku().equals("库存充足")) {
            ((TextView) helper.getView(R.id.stock_tv)).setText(mContext.getResources().getString(R.string.in_stock));
            ((TextView) helper.getView(R.id.stock_tv)).setTextColor(mContext.getResources().getColor(R.color.medium_black));
        } else {
            ((TextView) helper.getView(R.id.stock_tv)).setText(mContext.getResources().getString(R.string.out_of_stock));
            ((TextView) helper.getView(R.id.stock_tv)).setTextColor(mContext.getResources().getColor(R.color.darkish_pink));
        }


        // The clicks are registered on every bind so they attach to the holder now showing this
        // item. The two add-to-cart ids reach the same listener, which tells them apart by view
        // id.
        helper.addOnClickListener(R.id.add_car_rl);
        helper.addOnClickListener(R.id.add_car_rl2);
        helper.addOnClickListener(R.id.specification_rl);
        helper.addOnClickListener(R.id.delete_rl);
        helper.addOnClickListener(R.id.content);
    }

    public class MovieViewHolder extends BaseViewHolder {

        ItemCollectionBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
