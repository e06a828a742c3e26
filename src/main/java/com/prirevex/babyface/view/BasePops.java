package com.prirevex.babyface.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prirevex.babyface.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Confirmation popup with a question, a commit and a cancel. Commit runs the callback set with
 * setClick and closes the popup; cancel only closes it.
 */
public class BasePops extends BasePopupWindow implements View.OnClickListener {
    clicke click;

    public BasePops(Context context, String text) {
        super(context);
        TextView content = (TextView) findViewById(R.id.content_tv);
        content.setText(text);
        setViewClickListener(this, findViewById(R.id.commit_tv), findViewById(R.id.cancel_tv));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_pop);
    }

    public void setClick(clicke click) {
        this.click = click;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:
                click.commit();
                dismiss();
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    public interface clicke {
        void commit();
    }
}
