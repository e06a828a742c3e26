/*
 * Builds a brand wall grouped by sort. Each ClassifySort row shows its heading and a nested grid
 * of the brands in its bean list. Tapping a grid cell opens ActivityProductList with a bundle that
 * holds the brand type constant, the brand id and the brand name as the title.
 */
package com.prirevex.babyface.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.activity.ActivityProductList;
import com.prirevex.babyface.databinding.ItemBrandWallItemBinding;
import com.prirevex.babyface.entity.ClassifySort;
import com.prirevex.babyface.entity.classify;
import com.prirevex.babyface.util.Contact;

import java.util.List;

public class ClassifyBrandAdapter extends BaseQuickAdapter<ClassifySort, ClassifyBrandAdapter.MovieViewHolder> {

    public ClassifyBrandAdapter(int layoutResId, @Nullable List<ClassifySort> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MovieViewHolder helper, ClassifySort item) {
        helper.binding.tv.setText(item.getSort());
        // A new grid adapter is made on every bind, so a recycled row always shows the brands of
        // the item now bound to it.
        ClassifyRightGird2Adapter adapter = new ClassifyRightGird2Adapter(mContext, item.getBean());
        helper.binding.myGrid.setAdapter(adapter);
        helper.binding.myGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", Contact.TypeBrand);
                // The bean list elements are cast to classify.AllGoodsBrandBean. The position
                // indexes the same list the grid adapter was given, so cell n maps to element n.
                bundle.putInt("fkId", ((classify.AllGoodsBrandBean) item.getBean().get(position)).getBrandId());
                bundle.putString("title", ((classify.AllGoodsBrandBean) item.getBean().get(position)).getBrandName());
                Intent intent = new Intent(mContext, ActivityProductList.class);
                // All values travel inside the one extra named "bundle", not as separate extras.
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        });


    }


    public class MovieViewHolder extends BaseViewHolder {

        ItemBrandWallItemBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
