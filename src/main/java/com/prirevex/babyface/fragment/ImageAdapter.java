/*
 * Binds each banner page by passing its URL to Glide; Glide.with(holder.itemView) scopes the load
 * to the view's host, so it stops with that screen.
 */
package com.prirevex.babyface.fragment;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages, one image URL each, loaded with Glide.
 */
public class ImageAdapter extends BannerImageAdapter<String> {

    public ImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        Glide.with(holder.itemView).load(url).into(holder.imageView);
    }
}
