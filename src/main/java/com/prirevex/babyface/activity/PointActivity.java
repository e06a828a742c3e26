/*
 * Integral appends each page of point records to list, builds the PointAdapter on the first page
 * and notifies it on later ones, with current as the page number sent. The rows get no click
 * handling, so the screen only displays and pages.
 */
package com.prirevex.babyface.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.PointAdapter;
import com.prirevex.babyface.databinding.ActivityPointBinding;
import com.prirevex.babyface.entity.Point;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the member's point records, paged as MyOrderActivity pages its orders.
 */
public class PointActivity extends BaseActivity {
    ActivityPointBinding binding;
    /**
     * Built on the first page; later pages notify this same instance.
     */
    PointAdapter adapter;
    /**
     * Rows come from the memberIntegralRecord object nested in each response, not from its top
     * level.
     */
    List<Point.MemberIntegralRecordBean.RecordsBean> list = new ArrayList<>();
    /**
     * Page number for the next request: raised by load-more and lowered again when a load-more
     * fails.
     */
    int current = 1;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point, null);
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
        setRycvVertical(binding.recy);
    }

    @Override
    protected void initData() {
        // Requests page 1, since current starts at 1.
        integral(Contact.NewData);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * type NewData (1) builds the adapter for the first page. type MoreData (2) appends a page
     * requested by load-more.
     */
    public void integral(int type) {
        HttpRxObserver o = new HttpRxObserver("integral") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // Only a load-more failure rolls the page back and marks the footer as failed.
                if (Contact.MoreData == type) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object value) {
                // The whole Point object is parsed, and only its nested record bean is kept; both
                // total and records come from that bean.
                Point.MemberIntegralRecordBean bean = new Gson().fromJson(value.toString(), Point.class).getMemberIntegralRecord();
                // Appended before the switch, so the list already holds the page when the adapter
                // is built or notified.
                list.addAll(bean.getRecords());
                switch (type) {
                    case Contact.NewData:
                        adapter = new PointAdapter(R.layout.item_point, list);
                        binding.recy.setAdapter(adapter);
                        View view = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                        ImageView img = view.findViewById(R.id.img);
                        TextView text = view.findViewById(R.id.text);
                        Glide.with(ctx).load(R.mipmap.no_info).into(img);
                        text.setText(getString(R.string.no_point_record));
                        adapter.setEmptyView(view);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // Raised before the call because integral reads current when it
                                // builds the request.
                                current++;
                                integral(Contact.MoreData);
                            }
                        }, binding.recy);
                        break;
                    case Contact.MoreData:
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // Example: total 40 with 40 rows loaded ends load-more, as does any page
                        // of 0 records.
                        if (list.size() >= bean.getTotal() || bean.getRecords().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                        // An empty page while records are still missing reloads from page 1.
                        if (list.size() < bean.getTotal() && bean.getRecords().size() == 0) {
                            // Cleared first because integral(NewData) appends before building the
                            // new adapter; without this, the reload would duplicate rows.
                            list.clear();
                            current = 1;
                            integral(Contact.NewData);
                            adapter.loadMoreComplete();
                        }
                        break;
                }
            }
        };
        // current is read here, so changes to it must come before this call.
        HttpRxObservable.getObservable(dataManager.integral(current)).subscribe(o);
    }
}
