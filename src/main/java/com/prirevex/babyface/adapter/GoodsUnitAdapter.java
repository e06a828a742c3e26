/*
 * Lists the units of a goods item, each with a check box, and checks the one whose id equals the
 * stored unitId. changeSelected replaces that id and redraws the list. convert also marks units
 * with a unit number of zero or less using pale text and the disabled check box drawable.
 */
package com.prirevex.babyface.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.GoodsUnit;

import java.util.List;

public class GoodsUnitAdapter extends BaseQuickAdapter<GoodsUnit, BaseViewHolder> {

    int unitId;

    public GoodsUnitAdapter(int layoutResId, @Nullable List<GoodsUnit> data,int unitId) {
        super(layoutResId, data);
        this.unitId=unitId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsUnit item) {
        TextView name_tv = helper.getView(R.id.name_tv);
        CheckBox check=helper.getView(R.id.check);
        name_tv.setText(item.getTitle());
        // Matching is by unit id, not position. An id that no item has leaves every box unchecked.
        if (unitId==item.getUnitId()){
            check.setChecked(true);
        }else {
            check.setChecked(false);
        }
        // A unit number above 0 gets the normal style. A number of 0 or below gets the disabled
        // look, but the box is still checked when its id matches.
        if (item.getUnitNum()>0){
            name_tv.setTextColor(mContext.getResources().getColor(R.color.medium_black));
            check.setButtonDrawable(R.drawable.checkbox_style);
        }else {
            name_tv.setTextColor(mContext.getResources().getColor(R.color.very_light_pink));
            check.setButtonDrawable(R.drawable.checkbox_disable_style);
        }

    }


    public void changeSelected(int unitId) {
        // An equal id is ignored. Any other id redraws every row, because the previously checked
        // row is not tracked by position.
        if (unitId != this.unitId) {
            this.unitId = unitId;
            notifyDataSetChanged();
        }
    }
}
