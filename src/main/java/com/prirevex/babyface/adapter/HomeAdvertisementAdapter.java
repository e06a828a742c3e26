package com.prirevex.babyface.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.IndexAdvertisement;

import java.util.List;

public class HomeAdvertisementAdapter extends BaseQuickAdapter<IndexAdvertisement,BaseViewHolder> {
    List<IndexAdvertisement> data;

    public HomeAdvertisementAdapter(int layoutResId, @Nullable List<IndexAdvertisement> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexAdvertisement item) {
        // Logs the wrapped index on every bind.
        Log.e("helper.getPosition() ",helper.getPosition()%data.size()+"xxxx");
        ImageView img = helper.getView(R.id.img);
        // The huge virtual position is folded back into the list, e.g. 3 ads and position 7 give
        // index 1. An empty list has no items, so it never reaches here.
        Glide.with(mContext).load(data.get(helper.getPosition()%data.size()).getImgUrl()).into(img);
    }

    // endless carousel: positions wrap around the data list; none when it is empty
    @Override
    public int getItemCount()
    {
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
