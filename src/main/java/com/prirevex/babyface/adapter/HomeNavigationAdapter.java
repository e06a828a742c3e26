/*
 * Backs a grid or list of home navigation entries, each shown as an icon loaded by Glide and a
 * name. getView reuses a recycled view when given one, reading its ViewHoder from the tag.
 * Otherwise it inflates item_home_navigation and stores the found child views in a new holder. The
 * list is held by reference, and positions index it directly.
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
import com.prirevex.babyface.entity.IndexActivityNavigation;

import java.util.List;

public class HomeNavigationAdapter extends BaseAdapter {
    private Context context;
    private List<IndexActivityNavigation> imgs;

    public HomeNavigationAdapter(Context context, List<IndexActivityNavigation> imgs) {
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
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_navigation, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView) convertView.findViewById(R.id.navigation_img);
            hoder.tv = (TextView) convertView.findViewById(R.id.navigation_tv);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }

        // The icon is requested on every bind. Loading into the same ImageView replaces any
        // request left from the row's previous position.
        Glide.with(context).load(imgs.get(position).getActivityIco()).into(hoder.img);

        hoder.tv.setText(imgs.get(position).getActivityName());
        return convertView;
    }


    /**
     * Caches the icon and name views so recycled rows skip findViewById.
     */
    public class ViewHoder {
        ImageView img;
        TextView tv;
    }
}
