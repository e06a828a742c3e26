/*
 * Binds each home-page module to a row with its title, an optional rounded header image and a
 * horizontal nested RecyclerView of that module's goods. Each bind builds a new
 * HomeMoudleItemAdapter over item.getContents() and wires two kinds of navigation. Tapping a
 * nested goods item opens GoodsDetailsActivity with that goods fkId. Tapping more_ll opens
 * ActivityProductList with a Bundle whose type and fkId depend on the module's jump type. Clicks
 * on the header image are only registered as child clicks for the adapter's child click listener.
 */
package com.prirevex.babyface.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.ActivityProductList;
import com.prirevex.babyface.activity.GoodsDetailsActivity;
import com.prirevex.babyface.entity.IndexMoudle;
import com.prirevex.babyface.util.Contact;

import java.util.List;

public class HomeMoudleAdapter extends BaseQuickAdapter<IndexMoudle, BaseViewHolder> {

    public HomeMoudleAdapter(int layoutResId, @Nullable List<IndexMoudle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexMoudle item) {
        Log.e("item", "jumpType" + item.getJumpType() + " fkid: " + item.getFkId());
        helper.setText(R.id.title_tv, item.getMoudleName());
        // The header image is loaded only when module content exists, and cleared otherwise. 16 is
        // the RoundedCorners radius in pixels.
        if (item.getIndexMoudleContent() != null) {
            Glide.with(mContext).load(item.getIndexMoudleContent().getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into((ImageView) helper.getView(R.id.img));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.img));
        }
        // The layout manager and nested adapter are replaced on every bind, so a recycled row does
        // not keep the previous module's goods list.
        setRycvHorizontal((RecyclerView) helper.getView(R.id.recy));
        HomeMoudleItemAdapter adapter = new HomeMoudleItemAdapter(R.layout.item_home_moudle_item, item.getContents());
        ((RecyclerView) helper.getView(R.id.recy)).setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                // position indexes item.getContents(), the same list handed to the nested adapter,
                // so the click maps to the goods that was shown.
                intent.putExtra("goodsId", item.getContents().get(position).getFkId());
                mContext.startActivity(intent);
            }
        });


        helper.getView(R.id.more_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Jump type 1 sends the module's fkId with Contact.ClassfiyType. Any other value
                // sends the module id with Contact.HomeMoreType. Both send the module name as the
                // title.
                if (item.getJumpType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", Contact.ClassfiyType);
                    bundle.putString("title", item.getMoudleName());
                    bundle.putInt("fkId", item.getFkId());
                    Intent intent = new Intent(mContext, ActivityProductList.class);
                    intent.putExtra("bundle", bundle);
                    mContext.startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", Contact.HomeMoreType);
                    bundle.putString("title", item.getMoudleName());
                    bundle.putInt("fkId", item.getMoudleId());
                    Intent intent = new Intent(mContext, ActivityProductList.class);
                    intent.putExtra("bundle", bundle);
                    mContext.startActivity(intent);
                }


            }
        });


        // The image click reaches whatever child click listener is set on this adapter; nothing
        // here navigates on it.
        helper.addOnClickListener(R.id.img);

    }


    /**
     * A new LinearLayoutManager is vertical by default, so it is switched to horizontal to make
     * the goods scroll sideways.
     */
    private void setRycvHorizontal(RecyclerView recyclerView) {
        LinearLayoutManager ms=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(ms);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);

    }
}
