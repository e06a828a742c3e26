/*
 * Binds points records into rows of date, remarks and an amount placed in either the expenditure
 * or the income column.
 */
package com.prirevex.babyface.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.Point;
import com.prirevex.babyface.util.BigDecimalUtils;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<Point.MemberIntegralRecordBean.RecordsBean, BaseViewHolder> {
    public PointAdapter(int layoutResId, @Nullable List<Point.MemberIntegralRecordBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Point.MemberIntegralRecordBean.RecordsBean item) {
        helper.setText(R.id.date_tv, item.getTime());
        helper.setText(R.id.remarks_tv, item.getRemarks());
        // Type -1 puts the amount under expenditure, and any other type counts as income. The
        // other column is cleared so a recycled row shows one amount. For example, integral 10
        // with type -1 puts BigDecimalUtils.two(10) plus "P" in expenditure_tv and empties
        // income_tv.
        if (item.getType() == -1) {
            helper.setText(R.id.expenditure_tv, BigDecimalUtils.two(item.getIntegral()) + "P");
            helper.setText(R.id.income_tv, "");
        } else {
            helper.setText(R.id.income_tv, BigDecimalUtils.two(item.getIntegral()) + "P");
            helper.setText(R.id.expenditure_tv, "");
        }
    }
}
