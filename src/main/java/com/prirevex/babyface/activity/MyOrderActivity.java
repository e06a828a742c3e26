/*
 * Shows the user's orders as a paged list requested with dataManager.order(current), where current
 * is the page number and starts at 1. order(NewData) builds the adapter with an empty view, a
 * load-more listener and a row tap that opens OrderDetailsActivity. order(MoreData) appends the
 * next page to that same list. Pages accumulate in the shared list, which both the adapter and the
 * row-tap handler read, so the list is cleared only before a full reload and never replaced.
 * current is raised before each load-more request and lowered again if that request fails.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.OrderAdapter;
import com.prirevex.babyface.databinding.ActivityOrderBinding;
import com.prirevex.babyface.entity.OrderList;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    /**
     * The page sent with the next request, and it is read when order() is called, not when the
     * response arrives.
     */
    int current = 1;
    OrderAdapter adapter;
    /**
     * A single list backs the adapter, and each successful page is appended to it, so the adapter
     * sees new rows without being handed a new list.
     */
    List<OrderList.RecordsBean> list = new ArrayList<>();
    ActivityOrderBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout manager is set once here, while the adapter is only created later, when the
        // first page arrives.
        setRycvVertical(binding.recy);
    }

    @Override
    protected void initData() {
        order(Contact.NewData);
    }

    /**
     * type NewData (1) builds the adapter for the first page. type MoreData (2) appends a further
     * page requested by load-more.
     */
    public void order(int type) {
        HttpRxObserver o = new HttpRxObserver("order") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // Only a load-more request steps the page back and has a pending load-more state
                // to fail. After a first-page error the adapter may still be unset, so it is not
                // touched.
                if (Contact.MoreData == type) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object value) {
                OrderList bean = new Gson().fromJson(value.toString(), OrderList.class);
                // Records are appended before the switch, so for MoreData they are already in the
                // adapter's list when notifyDataSetChanged runs.
                list.addAll(bean.getRecords());
                switch (type) {
                    case Contact.NewData:
                        adapter = new OrderAdapter(R.layout.item_order, list);
                        binding.recy.setAdapter(adapter);
                        View view1 = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                        ImageView img = view1.findViewById(R.id.img);
                        TextView text = view1.findViewById(R.id.text);
                        Glide.with(ctx).load(R.mipmap.no_order).into(img);
                        text.setText(getString(R.string.no_order_yet));
                        // The adapter shows this view while the list has no rows, for example when
                        // the first page returns zero records.
                        adapter.setEmptyView(view1);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // current advances before the request, so order(MoreData) asks for
                                // the next page.
                                current = current + 1;
                                order(Contact.MoreData);
                            }
                        }, binding.recy);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(ctx, OrderDetailsActivity.class);
                                // position indexes the shared list directly, which is the list the
                                // adapter displays, and the order id is passed under "id".
                                intent.putExtra("id" , list.get(position).getOrderId());
                                startActivity(intent);
                            }
                        });
                        break;
                    case Contact.MoreData:
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // Loading stops once the list reaches the server total, or when a page
                        // comes back empty; for example, with a total of 25 and pages of 10, 10
                        // and 5, the third page brings the list to 25 and ends further requests.
                        if (list.size() >= bean.getTotal() || bean.getRecords().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                        // 当前页没数据，但是前面还有数据时从第一页重新加载
                        if (list.size() < bean.getTotal() && bean.getRecords().size() == 0) {
                            // Clearing the list and resetting current before order(NewData) makes
                            // the reload fetch page 1 into an empty list. Its success then builds a
                            // new adapter.
                            list.clear();
                            current = 1;
                            order(Contact.NewData);
                            // order(NewData) only sends its request here, so this completes the
                            // pending load-more on the current adapter before the reload's success
                            // replaces it.
                            adapter.loadMoreComplete();
                        }
                        break;
                }
            }
        };
        // The page number is taken from current at the moment of the call, which is why callers
        // change current first.
        HttpRxObservable.getObservable(dataManager.order(current)).subscribe(o);
    }

    /**
     * No views are wired to this handler; rows are handled by the adapter's listeners.
     */
    @Override
    public void onClick(View view) {

    }
}
