/*
 * Loads collected goods page by page through collect. Every page goes into one list that the
 * CollectionAdapter shows, and current holds the page number sent to the server. Row buttons
 * branch into separate requests: cartAdd, addNotice, goodsUnit followed by the choseStyle popup,
 * and cancelCollect after a confirm popup. Each request registers its subscription in
 * compositeDisposable and reports failure with a toast. Of these, only cancelCollect and
 * choseStyle change the list.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.CollectionAdapter;
import com.prirevex.babyface.adapter.GoodsUnitAdapter;
import com.prirevex.babyface.databinding.ActivityCollectionBinding;
import com.prirevex.babyface.entity.Collect;
import com.prirevex.babyface.entity.GoodsUnit;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.view.BasePops;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Paged list of collected goods. A row adds its unit to the cart (add_car_rl), registers an
 * arrival notice for it (add_car_rl2), changes the unit in a bottom popup (specification_rl),
 * cancels the collection (delete_rl) or opens the goods (content).
 */
public class CollectionActivity extends BaseActivity {
    ActivityCollectionBinding binding;
    /**
     * Created on the first page; later pages only notify this same instance.
     */
    CollectionAdapter adapter;
    /**
     * Holds all loaded pages in order. The adapter is built on this same list, so adding or
     * removing here and then notifying the adapter is what updates the rows.
     */
    List<Collect.RecordsBean> list = new ArrayList<>();
    /**
     * Page number for the next collect call. Load-more raises it before the request, and a failed
     * load-more lowers it back.
     */
    int current = 1;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection, null);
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
        collect(Contact.NewData);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * type NewData (1) builds the adapter for the first page. type MoreData (2) appends a page
     * requested by load-more.
     */
    public void collect(int type) {
        HttpRxObserver o = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // Only a load-more failure rolls the page back and marks the footer as failed; a
                // first-page failure shows just the toast.
                if (Contact.MoreData == type) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object value) {
                Collect bean = new Gson().fromJson(value.toString(), Collect.class);
                // Records are appended before the switch, so for both types the list already holds
                // the new page when the adapter is built or notified.
                list.addAll(bean.getRecords());
                switch (type) {
                    case Contact.NewData:
                        adapter = new CollectionAdapter(R.layout.item_collection, list);
                        binding.recy.setAdapter(adapter);
                        View view = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                        ImageView img = view.findViewById(R.id.img);
                        TextView text = view.findViewById(R.id.text);
                        Glide.with(ctx).load(R.mipmap.no_search).into(img);
                        text.setText(getString(R.string.no_collection));
                        adapter.setEmptyView(view);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // Raised before the call because collect reads current when it
                                // builds the request.
                                current++;
                                collect(Contact.MoreData);
                            }
                        }, binding.recy);
                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                switch (view.getId()) {
                                    case R.id.add_car_rl://加入购物车
                                        // Sends the row's current unit, which may be one picked
                                        // earlier in choseStyle.
                                        cartAdd(list.get(position));
                                        break;
                                    case R.id.add_car_rl2://到货提醒
                                        addNotice(list.get(position).getUnit().getUnitId());
                                        break;
                                    case R.id.specification_rl://更换规格
                                        goodsUnit(position);
                                        break;
                                    case R.id.delete_rl://取消收藏
                                        BasePops basePops = new BasePops(ctx, getString(R.string.confirm_cancel_collection));
                                        basePops.showPopupWindow();
                                        basePops.setClick(new BasePops.clicke() {
                                            @Override
                                            public void commit() {
                                                // position is the row tapped when the popup opened.
                                                cancelCollect(position);
                                            }
                                        });
                                        break;
                                    case R.id.content:
                                        Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                                        intent.putExtra("goodsId", list.get(position).getGoodsId());
                                        startActivity(intent);
                                        break;
                                }
                            }
                        });
                        break;
                    case Contact.MoreData:
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // Example: with total 25 and 25 rows loaded, 25 >= 25 ends load-more. A
                        // page of 0 records also ends it, whatever the total.
                        if (list.size() >= bean.getTotal() || bean.getRecords().size() == 0) {
                            adapter.loadMoreEnd();
                        }
                        // An empty page while records are still missing reloads from page 1.
                        if (list.size() < bean.getTotal() && bean.getRecords().size() == 0) {
                            // The list is cleared first because collect(NewData) appends to it
                            // before building the new adapter; without clearing, the reload would
                            // duplicate rows.
                            list.clear();
                            current = 1;
                            collect(Contact.NewData);
                            adapter.loadMoreComplete();
                        }
                        break;
                }
            }
        };
        // current is read here, when the request is built, so any change to it must come before
        // this call.
        HttpRxObservable.getObservable(dataManager.collect(current)).subscribe(o);
    }

    /**
     * Adds one piece of the row's unit to the cart, as GoodsDetailsActivity.cartAdd does.
     */
    public void cartAdd(Collect.RecordsBean bean) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("goodsId", bean.getGoodsId());
        map.put("unitId", bean.getUnit().getUnitId());
        // buyNum goes as the string "1": one piece per tap.
        map.put("buyNum", "1");
        HttpRxObserver observer = new HttpRxObserver("cartAdd") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Toasty.success(ctx, R.string.add_shopcar_success).show();
                // The same intent goes out both through LocalBroadcastManager and as a normal
                // broadcast, so receivers registered either way hear of the cart change.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
            }
        };
        HttpRxObservable.getObservable(dataManager.cartAdd(map)).subscribe(observer);
    }

    /**
     * Registers an arrival notice for one unit and shows the server's reply text as the success
     * toast.
     */
    public void addNotice(int unitId) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("unitId", unitId);
        HttpRxObserver observer = new HttpRxObserver("addNotice") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // The reply arrives as a JSON string, so its quote marks are stripped before
                // display. Example: a reply of "Done" wrapped in quotes shows as Done.
                Toasty.success(ctx, response.toString().replaceAll("\"", "")).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.addNotice(map)).subscribe(observer);
    }

    /**
     * Fetches every unit of the row's goods, then opens the unit popup for that row.
     */
    public void goodsUnit(int position) {
        HttpRxObserver observer = new HttpRxObserver("goodsUnit") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type listType = new TypeToken<LinkedList<GoodsUnit>>() {
                }.getType();
                List<GoodsUnit> units = new Gson().fromJson(response.toString(), listType);
                choseStyle(units, position);
            }
        };
        // The goodsId is taken from the row at request time.
        HttpRxObservable.getObservable(dataManager.goodsUnit(list.get(position).getGoodsId())).subscribe(observer);
    }

    /**
     * The unit popup of CartAdapter.ChoseStyle. It starts on the row's unit; units without stock
     * can't be picked. The collection keeps no unit on the server, so commit changes the row only,
     * and its cart and notice buttons then use the new unit.
     */
    private void choseStyle(List<GoodsUnit> units, int position) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_unit, null, false);
        TextView commitTv = contentView.findViewById(R.id.commit_tv);
        ImageView closeImg = contentView.findViewById(R.id.close_img);
        RecyclerView recy = contentView.findViewById(R.id.recy);
        Collect.RecordsBean.UnitBean unit = list.get(position).getUnit();
        // This is a one-element array because the anonymous listeners below can change an element
        // but cannot assign a local variable. It starts at 0, so the first unit is the fallback if
        // the row's unit is not in the fetched list.
        final int[] selected = {0};
        for (int i = 0; i < units.size(); i++) {
            // If the same unitId appeared twice, the later index wins.
            if (units.get(i).getUnitId() == unit.getUnitId()) {
                selected[0] = i;
            }
        }
        // The row's unitId is the one the adapter marks first.
        GoodsUnitAdapter goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit, units, unit.getUnitId());
        setRycvVertical(recy);
        recy.setAdapter(goodsUnitAdapter);
        goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (units.get(i).getUnitNum() > 0) {
                    goodsUnitAdapter.changeSelected(units.get(i).getUnitId());
                    selected[0] = i;
                }
            }
        });
        PopupWindow popupWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        // The recycler only anchors the popup at the window bottom with no offset.
        popupWindow.showAtLocation(binding.recy, Gravity.BOTTOM, 0, 0);
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four fields are copied onto the row's existing UnitBean in place. The list entry
                // itself therefore changes, and notifyDataSetChanged redraws it.
                GoodsUnit chosen = units.get(selected[0]);
                unit.setUnitId(chosen.getUnitId());
                unit.setTitle(chosen.getTitle());
                unit.setImgUrl(chosen.getImgUrl());
                unit.setGoodsNowPrice(chosen.getGoodsNowPrice());
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without commit keeps the row's original unit.
                popupWindow.dismiss();
            }
        });
    }

    public void cancelCollect(int position) {
        HttpRxObserver observer = new HttpRxObserver("cancelCollect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // The row is removed only after the server confirms; on failure it stays.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        };
        // The goodsId is read as the request is built, while position still names the tapped row.
        HttpRxObservable.getObservable(dataManager.cancelCollect(App.memberId, list.get(position).getGoodsId())).subscribe(observer);
    }
}
