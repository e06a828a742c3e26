/*
 * Lists the member's messages in a paged RecyclerView and controls their push-notification switch.
 * initData loads the first page with collect and also reads the push setting with pushStatus.
 * collect appends each page to the shared list that the adapter displays. The first response
 * builds the adapter with its empty view and its load-more, item-click and delete handlers, and
 * later responses extend it. delmessage removes a row after the server confirms deletion, and
 * updatePush sends the switch state and then sets the switch to what the server returns.
 */
package com.prirevex.babyface.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.InformationAdapter;
import com.prirevex.babyface.databinding.ActivityInformationBinding;
import com.prirevex.babyface.entity.message;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.view.BasePops;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InformationActivity extends BaseActivity {
    ActivityInformationBinding binding;
    InformationAdapter adapter;
    /**
     * Shared backing list: the adapter is built on this same instance, so each addAll, set, remove
     * or clear here shows up after notifyDataSetChanged.
     */
    List<message.RecordsBean> list = new ArrayList<>();
    /**
     * 1-based page number passed to dataManager.message. It is incremented before each load-more
     * request, stepped back when that request fails, and reset to 1 when the list is refetched.
     */
    int current = 1;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information, null);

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
        // The NewData response is what creates adapter; until it arrives, adapter is null, and the
        // load-more and delete handlers do not yet exist.
        collect(Contact.NewData);
        pushStatus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.information_switch:
                // Each tap on the switch sends its current checked state to the server through
                // updatePush.
                updatePush();
                break;
        }
    }

    /**
     * type NewData (1) is the first load: it builds the adapter and its listeners. type MoreData (2)
     * appends a load-more page. Records are appended to list before either branch, so a fresh load
     * needs list cleared first.
     */
    public void collect(int type) {
        HttpRxObserver o = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // Only a load-more failure steps the page back and touches the adapter. On a failed
                // first load the adapter may not exist yet.
                if (Contact.MoreData == type) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object o) {

                message bean = new Gson().fromJson(o.toString(), message.class);
                list.addAll(bean.getRecords());
                switch (type) {
                    case Contact.NewData:
                        // Built on list itself rather than a copy, so the records already appended
                        // above are what it shows.
                        adapter = new InformationAdapter(R.layout.item_information, list);
                        binding.recy.setAdapter(adapter);
                        // The inflated nodata layout, with the no_info image and the no-news text,
                        // becomes the adapter's empty view, shown while the list holds no records.
                        View view = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                        ImageView img = view.findViewById(R.id.img);
                        TextView text = view.findViewById(R.id.text);
                        Glide.with(ctx).load(R.mipmap.no_info).into(img);
                        text.setText(getString(R.string.No_news_at_this_time));
                        adapter.setEmptyView(view);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // current is advanced before the request so that
                                // dataManager.message reads the next page, and collect's error
                                // path steps it back if that request fails. Example: after page 1,
                                // scrolling to the end sets current to 2 and requests page 2.
                                current++;
                                collect(Contact.MoreData);
                            }
                        }, binding.recy);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                Bundle bundle = new Bundle();
                                // The message id is taken from list at the clicked position and
                                // passed in the bundle under "id".
                                bundle.putInt("id", list.get(i).getMessageId());
                                toClass(InformationActivity.this, InformationDetalisActivity.class, bundle);
                                message.RecordsBean b = list.get(i);
                                // The record is marked read locally, without a server call, and
                                // the whole list is redrawn so the row's read state updates.
                                b.setRead(true);
                                list.set(i, b);
                                adapter.notifyDataSetChanged();

                            }
                        });
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.delete_img) {
                                    // Deletion runs only from the popup's commit callback, so
                                    // dismissing the confirmation leaves the message in place.
                                    BasePops basePops = new BasePops(ctx, ctx.getString(R.string.confirm_delete));
                                    basePops.showPopupWindow();
                                    basePops.setClick(new BasePops.clicke() {
                                        @Override
                                        public void commit() {
                                            delmessage(position);
                                        }
                                    });

                                }
                            }
                        });
                        break;
                    case Contact.MoreData:
                        // The new records were already added to list above, so a refresh followed
                        // by loadMoreComplete shows them and re-enables loading.
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        Log.e("list,size", list.size() + "xx");
                        // Stops paging once the held records reach the server total or a page
                        // comes back empty. Example: with total 25, holding 25 ends paging. With
                        // total 25, holding 20 and getting an empty page ends paging here and then
                        // also triggers the reload below.
                        if (list.size() >= bean.getTotal() || bean.getRecords().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                        // An empty page while fewer than total records are held triggers a full
                        // reload. The list is cleared, current goes back to 1, and type NewData builds
                        // a fresh adapter.
                        if (list.size() < bean.getTotal() && bean.getRecords().size() == 0) {
                            list.clear();
                            current = 1;
                            collect(Contact.NewData);
                            // Runs on the adapter that exists now; the NewData request above is
                            // asynchronous and replaces the adapter only when its response
                            // arrives.
                            adapter.loadMoreComplete();
                        }

                        break;
                }

            }
        };
        // current is read when the request is built, so it has to be set before collect is called
        // for the page it should fetch.
        HttpRxObservable.getObservable(dataManager.message(current))
                .subscribe(o);
    }


    public void delmessage(int i) {
        HttpRxObserver o = new HttpRxObserver("getmessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object o) {
                // Removes by the position captured at confirmation, which is the row whose id was
                // sent as long as list is unchanged in between.
                list.remove(i);
                adapter.notifyDataSetChanged();

            }
        };
        // The message id is read from list now, at request time, not when the response arrives.
        HttpRxObservable.getObservable(dataManager.delmessage(list.get(i).getMessageId()))
                .subscribe(o);
    }

    public void pushStatus() {
        HttpRxObserver o = new HttpRxObserver("pushStatus") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object o) {

                // The server value is parsed as a float and truncated to int, so a numeric string
                // such as "0.0" still counts as 0. 0 turns the switch on and any other value turns
                // it off.
                int s = (int) Float.valueOf(o.toString()).floatValue();
                if (s == 0) {
                    binding.informationSwitch.setChecked(true);
                } else {
                    binding.informationSwitch.setChecked(false);
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.pushStatus())
                .subscribe(o);
    }

    public void updatePush() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        if (binding.informationSwitch.isChecked()) {
            // A checked switch is sent as isOpen 0 and an unchecked one as -1, matching the
            // 0-means-on reading in pushStatus.
            map.put("isOpen", 0);
        } else {
            map.put("isOpen", -1);
        }
        HttpRxObserver o = new HttpRxObserver("updatePush") {
            @Override
            protected void onStart(Disposable disposable) {
                // The inherited progress dialog is shown for this request only; both the error and
                // the success paths dismiss it.
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // The switch is reset from the server's reply, so it ends up in the state the
                // server reports rather than the one the user tapped.
                int s = (int) Float.valueOf(o.toString()).floatValue();
                if (s == 0) {
                    binding.informationSwitch.setChecked(true);
                } else {
                    binding.informationSwitch.setChecked(false);
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.updatePush(map))
                .subscribe(o);
    }
}
