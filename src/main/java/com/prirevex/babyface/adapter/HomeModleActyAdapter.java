/*
 * Feeds a ListView-style view with one row per goods entry from a sales ranking list, showing its
 * icon, name and price. getView inflates item_home_moudle_item only when no recycled view is
 * offered. It stores the found child views in a ViewHoder set as the view's tag, so later binds
 * skip findViewById. The list is kept by reference, and positions index it directly.
 */
package com.prirevex.babyface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.salesRanking;
import com.prirevex.babyface.util.BigDecimalUtils;

import java.util.List;

public class HomeModleActyAdapter extends BaseAdapter {
    private Context context;
    private List<salesRanking.GoodsListVosBean> imgs;

    public HomeModleActyAdapter(Context context, List<salesRanking.GoodsListVosBean> imgs) {
        this.context = context;
        this.imgs = imgs;
    }


    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the goods
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_moudle_item, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView) convertView.findViewById(R.id.img);
            hoder.titile = (TextView) convertView.findViewById(R.id.name_tv);
            hoder.price = (TextView) convertView.findViewById(R.id.price_tv);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }

        Glide.with(context).load(imgs.get(position).getGoodsIcon()).into(hoder.img);

        hoder.titile.setText(imgs.get(position).getGoodsName());
        // Price text is the currency symbol string followed by BigDecimalUtils.two of the current
        // price. The symbol is read from resources on each bind.
        hoder.price.setText(context.getResources().getString(R.string.symbol) + BigDecimalUtils.two(imgs.get(position).getGoodsNowPrice()));
        return convertView;
    }


    /**
     * Holds the three child views found once at inflation. As a non-static inner class, each
     * holder keeps a reference to its adapter.
     */
    public class ViewHoder {
        ImageView img;
        TextView titile;
        TextView price;
    }
}
