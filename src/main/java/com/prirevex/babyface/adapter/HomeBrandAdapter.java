/*
 * A grid adapter that shows one brand image per cell. Each cell is inflated from item_brand_white,
 * and its image is loaded with Glide from the IndexBrand's brand image. The count is the list size
 * and the item id is the position. The ImageView is cached in the view tag so recycled cells skip
 * the lookup.
 */
package com.prirevex.babyface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.IndexBrand;

import java.util.List;

public class HomeBrandAdapter extends BaseAdapter {
    // 取图片的时候使用
    private Context context;
    // 图片的数据存放的list
    private List<IndexBrand> imgs;

    // 构造方法
    public HomeBrandAdapter(Context context,
                            List<IndexBrand> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    // 通过下标获得图片资源
    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    // 返回项目的id
    @Override
    public long getItemId(int position) {
        return position;
    }

    // 返回一个视图
    // 系统根据传回的视图条目的list的位置来获取数据
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHoder viewHoder = null;
        // Only a null convertView is inflated. Otherwise the holder in its tag is reused, which
        // relies on every recycled view having been created by this method.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_brand_white, null);
            viewHoder = new ViewHoder();
            viewHoder.img = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(viewHoder);
        } else {
            viewHoder = (ViewHoder) convertView.getTag();
        }
        // The image is loaded on every call, so a reused cell shows the brand for its current
        // position.
        Glide.with(context).load(imgs.get(position).getBrandImg()).into(viewHoder.img);
        return convertView;
    }

    public class ViewHoder {
        ImageView img;
    }
}
