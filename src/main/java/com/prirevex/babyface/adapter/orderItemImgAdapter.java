/*
 * Feeds one order's image URLs to a grid: getView reuses a recycled cell or inflates
 * item_order_img, then loads the URL into its img view with Glide.
 */
package com.prirevex.babyface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.babyface.R;

import java.util.List;

/**
 * Goods images of one order in the order list's grid, one URL per cell.
 */
public class orderItemImgAdapter extends BaseAdapter {
    private Context context;
    private List<String> imgs;

    public orderItemImgAdapter(Context context, List<String> imgs) {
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
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_order_img, null);
        }
        // Glide is tied to the adapter's context, and loading into a reused cell replaces the
        // request that cell held for an earlier URL.
        Glide.with(context).load(imgs.get(i)).into((ImageView) view.findViewById(R.id.img));
        return view;
    }
}
