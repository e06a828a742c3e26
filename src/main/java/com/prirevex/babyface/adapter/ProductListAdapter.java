/*
 * Binds product list records into rows with a goods image, an optional label icon, name, optional
 * develop text, sales, current price, an optional struck-through old price and a stock state. The
 * stock state comes from the sku text. It decides whether the goods image is blurred and whether
 * the img2 and img3 views are shown. Most optional parts are shown in one branch and hidden in the
 * other, so rows recycled from another product do not keep stale views.
 */
package com.prirevex.babyface.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.ProductList;
import com.prirevex.babyface.util.BigDecimalUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ProductListAdapter extends BaseQuickAdapter<ProductList.RecordsBean, BaseViewHolder> {
    public ProductListAdapter(int layoutResId, @Nullable List<ProductList.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductList.RecordsBean item) {
        // Only a null label icon hides icon_img; an empty string still counts as present and is
        // loaded.
        if (item.getLabelIcon() != null) {
            Glide.with(mContext).load(item.getLabelIcon()).into((ImageView) helper.getView(R.id.icon_img));
            helper.getView(R.id.icon_img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.icon_img).setVisibility(View.GONE);
        }

        // The plain image is loaded first. When sku is non-null, a branch below loads it again,
        // blurred when out of stock, and that later request replaces this one on the same
        // ImageView.
        Glide.with(mContext).load(item.getGoodsIcon()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv, item.getGoodsName());
        // Non-null develop text always shows type_tv. The divider view is hidden only for empty
        // text, so "" shows an empty type_tv without a divider, while null hides both.
        if (item.getDevelop() != null) {
            helper.getView(R.id.type_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.type_tv, item.getDevelop());
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            if (item.getDevelop().isEmpty()) {
                helper.getView(R.id.view).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.type_tv).setVisibility(View.GONE);
            helper.getView(R.id.view).setVisibility(View.GONE);
        }
        // The sales label is directly followed by the virtual sales count, with no separator
        // added.
        helper.setText(R.id.sales_volume_tv, mContext.getResources().getString(R.string.sales) + item.getGoodsVirtualSales());
        helper.setText(R.id.price_tv, mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getGoodsNowPrice()));
        // sku is matched against exact server text: "库存充足" means in stock and "库存紧张" means low
        // stock. Any other non-null text is treated as out of stock. A null sku hides the overlays
        // and clears the stock text, so a recycled row keeps nothing of its last item.
        if(item.getSku() != null){
            if (item.getSku().equals("库存充足")) {
                //库存充足
                Glide.with(mContext).load(item.getGoodsIcon()).into((ImageView) helper.getView(R.id.img));
                helper.getView(R.id.img2).setVisibility(View.GONE);
                helper.getView(R.id.img3).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.stock_tv)).setText(mContext.getResources().getString(R.string.in_stock));
                ((TextView) helper.getView(R.id.stock_tv)).setTextColor(mContext.getResources().getColor(R.color.medium_black));
            } else if (item.getSku().equals("库存紧张")) {
                //库存紧张
                Glide.with(mContext).load(item.getGoodsIcon()).into((ImageView) helper.getView(R.id.img));
                helper.getView(R.id.img2).setVisibility(View.GONE);
                helper.getView(R.id.img3).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.stock_tv)).setText(mContext.getResources().getString(R.string.out_of_stock));
                ((TextView) helper.getView(R.id.stock_tv)).setTextColor(mContext.getResources().getColor(R.color.darkish_pink));
            } else {
                //库存不足
                Glide.with(mContext).load(item.getGoodsIcon()).apply(RequestOptions.bitmapTransform(new BlurTransformation(2))).into((ImageView) helper.getView(R.id.img));
                // BlurTransformation with radius 2 is applied only in this branch, and img2 and
                // img3 become visible only here.
                helper.getView(R.id.img2).setVisibility(View.VISIBLE);
                helper.getView(R.id.img3).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.stock_tv)).setText(mContext.getResources().getString(R.string.our_of_stock));
                ((TextView) helper.getView(R.id.stock_tv)).setTextColor(mContext.getResources().getColor(R.color.very_light_pink));
            }
        } else {
            // With a null sku, the unblurred image from the first load stays, and the stock text
            // color keeps whatever it had before.
            helper.getView(R.id.img2).setVisibility(View.GONE);
            helper.getView(R.id.img3).setVisibility(View.GONE);
            helper.setText(R.id.stock_tv, "");
        }
        // Only a positive display price shows old_price_tv, while zero or a negative value hides
        // it. The strike-through below is set on every row either way.
        if(item.getShowPrice() > 0){
            helper.getView(R.id.old_price_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.old_price_tv, mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getShowPrice()));
        }else{
            helper.getView(R.id.old_price_tv).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.old_price_tv)).getPaint().setStrikeThruText(true);
    }
}
