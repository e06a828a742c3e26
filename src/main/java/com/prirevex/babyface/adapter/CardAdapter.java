package com.prirevex.babyface.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.Card;

import java.util.List;

/**
 * Bank cards. The default card's box is checked; tapping a box (make default) or delete is a
 * child click that the screen handles.
 */
public class CardAdapter extends BaseQuickAdapter<Card.SourcesBean.DataBean, BaseViewHolder> {
    private String defaultSource;

    public CardAdapter(int layoutResId, @Nullable List<Card.SourcesBean.DataBean> data, String defaultSource) {
        super(layoutResId, data);
        this.defaultSource = defaultSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, Card.SourcesBean.DataBean item) {
        // For example "**** **** **** 4242   12/2030".
        helper.setText(R.id.card_tv, "**** **** **** " + item.getLast4() + "   " + item.getExpMonth() + "/" + item.getExpYear());
        CheckBox check = helper.getView(R.id.check);
        check.setChecked(item.getId().equals(defaultSource));
        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.delete);
    }
}
