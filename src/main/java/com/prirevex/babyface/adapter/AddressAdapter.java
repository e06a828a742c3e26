package com.prirevex.babyface.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.Address;

import java.util.List;

/**
 * Receiving addresses. Taps on the row, edit and delete are child clicks that the screen
 * handles; the screen's mode flag decides what a row tap does, so the rows look the same in both
 * modes.
 */
public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public AddressAdapter(int layoutResId, @Nullable List<Address> data, boolean type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.name_tv, item.getMemberName());
        helper.setText(R.id.phone_tv, item.getReceivePhone());
        helper.setText(R.id.address_tv, item.getAddress() + ", " + item.getDictrictName() + " "
                + item.getState() + " " + item.getPostalCode());
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.edit_rl);
        helper.addOnClickListener(R.id.delete_tv);
    }
}
