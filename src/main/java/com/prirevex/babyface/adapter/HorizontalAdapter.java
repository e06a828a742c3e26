package com.prirevex.babyface.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.IndexAdvertisement;

import java.util.List;

/**
 * Endless carousel. It reports Integer.MAX_VALUE items (none when brands is empty) and maps each
 * position onto brands by modulo. With 3 brands, position 7 shows brands.get(1).
 */
public class HorizontalAdapter extends BaseAdapter {
    private Context context;
    private List<IndexAdvertisement> brands;


    public HorizontalAdapter(Context context, List<IndexAdvertisement> brands) {
        this.context = context;
        this.brands = brands;
    }


    @Override
    public int getCount() {
        return brands.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // brands is not empty here, since an empty list reports no items.
        return brands.get(position % brands.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;
        // The holder is created once per inflated view and reused through the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_img, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }


        Log.e("i%brands.size()", position % brands.size() + "xxxxx");

        Glide.with(context).load(brands.get(position % brands.size()).getImgUrl()).into(hoder.img);

        return convertView;
    }


    public class ViewHoder {
        ImageView img;
    }
}
