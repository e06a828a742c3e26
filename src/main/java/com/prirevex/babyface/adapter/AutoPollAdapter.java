package com.prirevex.babyface.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.IndexAdvertisement;

import java.util.List;

/**
 * Endless list of advertisement images for the auto-scrolling home row: it reports
 * Integer.MAX_VALUE items and maps each position onto the list by modulo.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    private List<IndexAdvertisement> data;
    private Activity activity;

    public AutoPollAdapter(List<IndexAdvertisement> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list must not be empty, or the modulo throws ArithmeticException.
        Glide.with(activity).load(data.get(position % data.size()).getImgUrl()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
