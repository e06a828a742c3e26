/*
 * Binds message records into rows of title and update time. Unread messages get a bold title and a
 * visible style view, and the delete icon is exposed as a child click.
 */
package com.prirevex.babyface.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.message;

import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<message.RecordsBean, BaseViewHolder> {
    public InformationAdapter(int layoutResId, @Nullable List<message.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, message.RecordsBean item) {
        helper.setText(R.id.content_tv, item.getMessageTitle());
        helper.setText(R.id.time_tv, item.getUpdateTime());
        // Both branches set the bold flag and the style visibility, so a recycled row keeps
        // nothing from its last message.
        TextPaint tp=((TextView)helper.getView(R.id.content_tv)).getPaint();
        //设置是否已读
        if (item.isRead()){
            tp.setFakeBoldText(false);
            helper.getView(R.id.style).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.style).setVisibility(View.VISIBLE);
            tp.setFakeBoldText(true);
        }
        // Deletion is not done here. The click on delete_img goes to the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.delete_img);
    }
}
