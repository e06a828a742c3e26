/*
 * Shows the second-level category list. Each row loads its item's image with Glide and fills an
 * embedded MyGridView. The constructor keeps its own reference to the list it was given, and each
 * row's grid adapter is built from that whole list.
 */
package com.prirevex.babyface.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.classify;
import com.prirevex.babyface.view.MyGridView;

import java.util.List;

public class ClassifyRightAdapter extends BaseQuickAdapter<classify.GoodsClassifiesBean.TwoLevelBean,BaseViewHolder> {
    List<classify.GoodsClassifiesBean.TwoLevelBean> data;

    public ClassifyRightAdapter(int layoutResId, @Nullable List<classify.GoodsClassifiesBean.TwoLevelBean> data) {
        super(layoutResId, data);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, classify.GoodsClassifiesBean.TwoLevelBean item) {
        ImageView img = helper.getView(R.id.img);
        Glide.with(mContext).load(item.getClassifyImg()).into(img);
        MyGridView grid = helper.getView(R.id.grid);
        // A new ClassifyRightGird3Adapter is made on every bind and replaces the adapter the
        // recycled grid held before.
        ClassifyRightGird3Adapter gridAdapter=new ClassifyRightGird3Adapter(mContext,data);
        grid.setAdapter(gridAdapter);

    }
}
