/*
 * Binds invitation records into rows of member name and formatted time. The jifen view is shown or
 * hidden according to the static showSuccess flag on InvitationListActivity.
 */
package com.prirevex.babyface.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.InvitationListActivity;
import com.prirevex.babyface.entity.InvitationListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<InvitationListBean.RecordsBean, BaseViewHolder> {
    public InvitationAdapter(int layoutResId, @Nullable List<InvitationListBean.RecordsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, InvitationListBean.RecordsBean item) {
        helper.setText(R.id.name_tv, item.getMemberName());
        // getTime is read as epoch milliseconds and formatted in the device's default time zone.
        // For example, 0 gives 1970-01-01 00:00:00 in UTC.
        helper.setText(R.id.time_tv, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getTime())));
        // The flag is read at bind time, so a change only affects rows bound after it.
        if(InvitationListActivity.showSuccess){
            helper.getView(R.id.jifen).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.jifen).setVisibility(View.VISIBLE);
        }
    }
}
