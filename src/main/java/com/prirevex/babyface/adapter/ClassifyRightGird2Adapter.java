/*
 * Serves one group's brands to an AdapterView, reusing a recycled cell when one is given and
 * otherwise inflating item_brand_wall_grid_item.
 */
package com.prirevex.babyface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.classify;

import java.util.List;

/**
 * Brand names of one brand-wall group, one per grid cell.
 */
public class ClassifyRightGird2Adapter extends BaseAdapter {
    private Context context;
    /**
     * Kept as given and read on each call, so the list's current size drives getCount.
     */
    private List<classify.AllGoodsBrandBean> brands;

    public ClassifyRightGird2Adapter(Context context, List<classify.AllGoodsBrandBean> brands) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a null view is inflated; a recycled one just has its text replaced.
        if (view == null) {
            view = View.inflate(context, R.layout.item_brand_wall_grid_item, null);
        }
        ((TextView) view.findViewById(R.id.tv)).setText(brands.get(i).getBrandName());
        return view;
    }
}
