/*
 * Shows a paged product list sorted by price from low to high. The filter comes from the fragment
 * arguments and from brand choices received by broadcast. setEvent wires up the adapter, asks for
 * the first page, and registers the load-more, brand-filter and item-click handlers, while
 * getGoodsList makes every request. The page number current and the list are shared state:
 * load-more advances current, a failed load-more steps it back, and a brand change clears the list
 * and restarts at page 1.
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

import androidx.annotation.Nullable;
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

public class PriceLowToHighFragment extends BaseFragment {

    FragmentProductBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read here so that type, fkId and keyWords are set before any request is
        // built. getArguments must not be null; type and fkId fall back to 0 and keyWords to null
        // when absent.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        fkId = bundle.getInt("fkId", 0);
        keyWords = bundle.getString("searchKeyWords");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_product, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);
        // The adapter is built over the same list object that getGoodsList appends to and the
        // brand receiver clears.
        adapter = new ProductListAdapter(R.layout.item_product, list);
        binding.recy.setAdapter(adapter);
        View v = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
        ImageView img = v.findViewById(R.id.img);
        TextView text = v.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        adapter.setEmptyView(v);
        // types NewData replaces the adapter data with the list; MoreData appends a further page.
        getGoodsList(Contact.NewData);
        // current is advanced before the request, so page 2 is asked for after page 1. onError
        // steps it back if that request fails.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                current++;
                getGoodsList(Contact.MoreData);
            }
        }, binding.recy);

        filter.addAction(BoradcastType.ChoseBrandCommit);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A brand selection replaces brandIds with the broadcast list, empties the shown
                // results at once, and reloads from page 1 as new data.
                Bundle bundle = intent.getBundleExtra("bundle");
                brandIds = bundle.getIntegerArrayList("brandIds");
                list.clear();
                adapter.notifyDataSetChanged();
                current = 1;
                getGoodsList(Contact.NewData);

            }
        };
        broadcastManager.registerReceiver(receiver, filter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens GoodsDetailsActivity with the goods id of the record at the tapped
                // position in list.
                toClass(mContext, GoodsDetailsActivity.class, "goodsId", list.get(position).getGoodsId());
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
    public void onDestroy() {
        super.onDestroy();
        unregister(receiver);
    }

    ProductListAdapter adapter;
    int type;
    int fkId;
    String keyWords;
    List<Integer> brandIds = new ArrayList<>();

    /**
     * Records from every page loaded so far; current is the 1-based page number of the latest
     * request.
     */
    List<ProductList.RecordsBean> list = new ArrayList<>();
    int current = 1;

    BroadcastReceiver receiver;

    /**
     * Builds the JSON request body from the stored filters and the page number, always sorting on
     * Contact.ColumnShowPrice with Contact.ASC, and sends it.
     */
    public void getGoodsList(int types) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("type", type);
        map.put("searchKeyWords", keyWords);
        map.put("fkId", fkId);
        map.put("brandIds", brandIds);
        map.put("size", Contact.size);
        map.put("memberId", App.memberId);
        map.put("column", Contact.ColumnShowPrice);
        map.put("orderBy", Contact.ASC);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json", JSON.toJSONString(map));


        HttpRxObserver httpRxObserver = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
                // Only a failed extra page steps current back and marks load-more as failed, so a
                // retry asks for the same page again. A failed first load just shows the toast.
                if (Contact.MoreData == types) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object data) {
                ProductList productList = new Gson().fromJson(data.toString(), ProductList.class);
                // Records are appended in both cases. For NewData the list is already empty,
                // either at start or because the brand receiver cleared it.
                list.addAll(productList.getRecords());
                switch (types) {
                    case Contact.NewData:
                        adapter.setNewData(list);
                        break;
                    case Contact.MoreData:
                        adapter.loadMoreComplete();
                        break;
                }
                // Paging stops once the collected count reaches the server total. With a total of
                // 25 and pages of 10, the size goes 10, 20, 25, and the third page ends it.
                if (list.size() >= productList.getTotal()) {
                    adapter.loadMoreEnd();
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsList(body)).subscribe(httpRxObserver);
    }

}
