/*
 * A plain BaseAdapter for a grid of categories, where each cell shows a Glide-loaded image and a
 * name. The count and the items come straight from the list passed in, and the position serves as
 * the id. getView uses the view-holder pattern: a cell is inflated once and its child views are
 * cached in its tag.
 */
package com.prirevex.babyface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevex.babyface.R;
import com.prirevex.babyface.entity.classify;

import java.util.List;

public class ClassifyRightGird3Adapter extends BaseAdapter {
    private Context context;
    private List<classify.GoodsClassifiesBean.TwoLevelBean> imgs;

    public ClassifyRightGird3Adapter(Context context, List<classify.GoodsClassifiesBean.TwoLevelBean> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHoder viewHoder = null;
        // Only a null view is inflated. A recycled view reuses the holder stored in its tag and
        // skips the findViewById lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_classfiy_right_item, null);
            viewHoder = new ViewHoder();
            viewHoder.img=(ImageView) view.findViewById(R.id.img);
            viewHoder.tv=(TextView) view.findViewById(R.id.tv);
            view.setTag(viewHoder);
        } else {
            viewHoder = (ViewHoder) view.getTag();
        }
        // The image and the text are both set on every call, so a reused cell shows the item at
        // its current position.
        Glide.with(context).load(imgs.get(i).getClassifyImg()).into(viewHoder.img);
        viewHoder.tv.setText(imgs.get(i).getClassifyName());

        return view;
    }

    public class ViewHoder {
        ImageView img;
        TextView tv;

    }

}
