/*
 * Shipment tracking screen for one order. setEvent reads orderNo from the intent, and initData
 * calls express, which asks dataManager for that order's trace. The reply is parsed twice: first
 * into Trace, then its info text, itself JSON, into a list of Trace2 steps. Those steps are shown
 * in the RecyclerView, with an empty-state view when there are none.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.TraceListAdapter;
import com.prirevex.babyface.databinding.ActivityLogisticsBinding;
import com.prirevex.babyface.entity.Trace;
import com.prirevex.babyface.entity.Trace2;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

//物流详情
public class LogisticsDetailsActivity extends BaseActivity {
    ActivityLogisticsBinding binding;
    /**
     * Each successful reply replaces this list outright; the empty ArrayList only holds until
     * then.
     */
    private List<Trace2> traceList = new ArrayList<>();
    private TraceListAdapter adapter;
    String orderNo;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics, null);
    }

    @Override
    protected void initData() {
        // express sends orderNo, which setEvent stores. If this ran before setEvent, the request
        // would carry null.
        express();//物流查询
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public void onClick(View v) {

    }

    //物流查询
    public void express() {
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("express") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // Errors only show a toast; the list and the empty-state view keep whatever state
                // they had.
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                Trace trace = new Gson().fromJson(o.toString(), Trace.class);
                // The TypeToken keeps the generic LinkedList<Trace2> type at runtime, so Gson
                // builds Trace2 objects rather than maps.
                Type type = new TypeToken<LinkedList<Trace2>>() {
                }.getType();
                Gson gson = new Gson();
                traceList = gson.fromJson(trace.getInfo(), type);
                // An empty array, e.g. info "[]", shows nodataRl, while one or more steps hide it.
                if (traceList.size() > 0) {
                    binding.nodataRl.setVisibility(View.GONE);
                } else {
                    binding.nodataRl.setVisibility(View.VISIBLE);
                }

                // Every success builds a new adapter and layout instead of updating the previous
                // adapter.
                adapter = new TraceListAdapter(ctx, traceList);
                setRycvVertical(binding.recy);
                binding.recy.setAdapter(adapter);
            }
        };
        HttpRxObservable.getObservable(dataManager.express(orderNo)).subscribe(observer);
    }
}
