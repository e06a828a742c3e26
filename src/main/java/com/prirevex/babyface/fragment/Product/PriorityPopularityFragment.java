/*
 * Shows a paged, vertically scrolling product list fetched from the server, sorted descending on
 * the Contact.ColumnPopulation column and narrowed by type, fkId, search keywords and selected
 * brands. onCreateView stores the arguments, and setEvent wires the shared list into the adapter,
 * requests the first page and installs the load-more, brand-broadcast and item-click listeners.
 * getGoodsList posts the filters with the page counter current and appends the results to the
 * list. Load-more advances current, a brand broadcast resets it to 1, and onDestroy unregisters
 * the receiver.
 */
package com.prirevex.babyface.fragment.Product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.GoodsDetailsActivity;
import com.prirevex.babyface.adapter.ProductListAdapter;
import com.prirevex.babyface.databinding.FragmentProductBinding;
import com.prirevex.babyface.entity.ProductList;
import com.prirevex.babyface.fragment.base.BaseFragment;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PriorityPopularityFragment extends BaseFragment {
    FragmentProductBinding binding;
    int type;
    int fkId;
    List<Integer> brandIds = new ArrayList<>();
    /**
     * The adapter is built on this same list object, so clearing or adding here changes the
     * adapter's data directly.
     */
    List<ProductList.RecordsBean> list = new ArrayList<>();
    ProductListAdapter adapter;
    /**
     * This is the 1-based page number sent to the server. Load-more raises it before requesting, a
     * failed load-more lowers it again, and a brand change resets it to 1.
     */
    int current = 1;
    String keyWords;
    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_product,container,false);
        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);
        // The adapter is given the fragment's own list rather than a copy, which is why later
        // list.addAll and list.clear calls reach it.
        adapter=new ProductListAdapter(R.layout.item_product,list);
        binding.recy.setAdapter(adapter);
        View nodata=LayoutInflater.from(mContext).inflate(R.layout.nodata,null,false);
        ImageView img=nodata.findViewById(R.id.img);
        TextView text=nodata.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        // The adapter shows this "no related products" view when the list has no items.
        adapter.setEmptyView(nodata);
        getGoodsList(Contact.NewData);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised first so the request asks for the next page; after page 1
                // has loaded, this sends current 2.
                current++;
                getGoodsList(Contact.MoreData);
            }
        }, binding.recy);
        // filter, broadcastManager and receiver are kept on the fragment so onDestroy can
        // unregister the same receiver.
        filter.addAction(BoradcastType.ChoseBrandCommit);
        receiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle=intent.getBundleExtra("bundle");
                brandIds=bundle.getIntegerArrayList("brandIds");
                // Clearing and notifying first removes the old brand's items at once, and
                // resetting current makes the reload start from page 1.
                list.clear();
                adapter.notifyDataSetChanged();
                current=1;
                getGoodsList(Contact.NewData);
            }
        };
        broadcastManager.registerReceiver(receiver,filter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the fragment's list, the same list the adapter displays.
                toClass(mContext,GoodsDetailsActivity.class,"goodsId",list.get(position).getGoodsId());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle=getArguments();
         // type defaults to 0 and fkId to 0 when absent, and keyWords is null when no search
         // keywords were passed; getGoodsList sends all three, so they are set before the view is
         // returned.
         type=bundle.getInt("type");
         fkId=bundle.getInt("fkId",0);
         keyWords=bundle.getString("searchKeyWords");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    BroadcastReceiver receiver;
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(receiver);
    }
    // types: NewData reloads the list, MoreData appends the next page
    public void getGoodsList(int types){
        Map<String,Object> params=new HashMap<>();
        // The map is serialized as the JSON request body, with size giving the page length and
        // column with orderBy choosing the sort.
        params.put("current",current);
        params.put("type",type);
        params.put("searchKeyWords",keyWords);
        params.put("fkId",fkId);
        params.put("brandIds",brandIds);
        params.put("size", Contact.size);
        params.put("memberId", App.memberId);
        params.put("column", Contact.ColumnPopulation);
        params.put("orderBy", Contact.DESC);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(params));
        Log.e("json", JSON.toJSONString(params));
        HttpRxObserver rxObserver=new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                // The subscription is added to compositeDisposable so it can be disposed with the
                // fragment's other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext,e.getMsg()).show();
                // Only a failed load-more rolls the page back. If loading page 3 fails, current
                // returns to 2, so the next load-more asks for page 3 again. A failed NewData
                // request leaves the list as it was.
                if (Contact.MoreData==types){
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object o) {
                ProductList entry=new Gson().fromJson(o.toString(),ProductList.class);
                // Records are appended in both modes. For NewData the list is empty at that point,
                // either at start or after the receiver cleared it, so appending acts as a
                // replace.
                list.addAll(entry.getRecords());
                switch (types){
                    case Contact.MoreData:
                        adapter.loadMoreComplete();
                        break;
                    case Contact.NewData:
                        adapter.setNewData(list);
                        break;
                }
                // Load-more stops once the collected items reach the server's total. With size 10
                // and a total of 25, page 3 brings the list to 25, which ends paging.
                if (list.size()>=entry.getTotal()){
                    adapter.loadMoreEnd();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsList(body)).subscribe(rxObserver);
    }
}
