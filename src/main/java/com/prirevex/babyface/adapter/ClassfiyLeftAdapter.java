/*
 * Drives the left-hand classification list and highlights one row at a time. selectedPosition
 * holds the highlighted adapter position and starts at 0, so the first row is highlighted before
 * any tap. changeSelected moves it and redraws the list, and convert compares each row's position
 * with it to pick the dark or the white styling.
 */
package com.prirevex.babyface.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.classify;

import java.util.List;

public class ClassfiyLeftAdapter extends BaseQuickAdapter<classify.GoodsClassifiesBean,BaseViewHolder> {

    public ClassfiyLeftAdapter(int layoutResId, @Nullable List<classify.GoodsClassifiesBean> data) {
        super(layoutResId, data);
    }

    int selectedPosition = 0;

    @Override
    protected void convert(BaseViewHolder helper, classify.GoodsClassifiesBean item) {
        helper.setText(R.id.tv, item.getClassifyName());
        TextView view = helper.getView(R.id.tv);
        // Both branches set the background and the text color, so a recycled row never keeps the
        // styling of the row it last showed.
        if (helper.getAdapterPosition()==selectedPosition){
            helper.getView(R.id.rl).setBackgroundResource(R.drawable.black_2_backgroud);
            view.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            helper.getView(R.id.rl).setBackgroundResource(R.color.white);
            view.setTextColor(mContext.getResources().getColor(R.color.medium_black));
        }
    }


    public void changeSelected(int position) {
        // Selecting the current row again does nothing. A new position redraws every row, because
        // both the old row and the new row need restyling.
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
