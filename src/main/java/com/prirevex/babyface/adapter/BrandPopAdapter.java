/*
 * Supplies brand views to an AdapterView. getView reuses a recycled view, sets the name and picks
 * the background from isChose. It then attaches a listener that only sends a local broadcast, so
 * the brand list itself stays as it is until someone else changes it.
 */
package com.prirevex.babyface.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.Brand;
import com.prirevex.babyface.util.BoradcastType;

import java.util.List;

/**
 * Brand tiles of the product list's brand popup. A tap does not change the list itself: it
 * broadcasts ChoseBrand with the tile's "position" and the new "isCheckd", and the screen's
 * receiver updates the brand and redraws.
 */
public class BrandPopAdapter extends BaseAdapter {
    private Context context;
    private List<Brand> brands;

    public BrandPopAdapter(Context context, List<Brand> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, so the text, background and listener below are all
        // reset to leave none of an earlier brand's state.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_brand_tv, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        tv.setText(brands.get(position).getBrandName());
        if (brands.get(position).isChose()) {
            tv.setBackgroundResource(R.drawable.rose_4_text_background);
        } else {
            tv.setBackgroundResource(R.drawable.white_two_4_search_backgroud);
        }
        // The listener is replaced on each bind, because a recycled view may now show another
        // position.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BoradcastType.ChoseBrand);
                intent.putExtra("position", position);
                // Sends the inverse of the current state, and position is the brand's index in
                // brands: an unchosen brand sends true and a chosen one sends false.
                intent.putExtra("isCheckd", !brands.get(position).isChose());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
        return convertView;
    }
}
