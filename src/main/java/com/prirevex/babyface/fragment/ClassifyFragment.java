/*
 * classify() sends the request, and its reply fills three lists the fragment owns, each wrapped by
 * a RecyclerView adapter. A tap on the left list and a ToClassify broadcast both lead to chose(),
 * which highlights the category, scrolls to it and copies its sub-categories into the right list.
 * A broadcast may come before the reply, so fkId keeps the wanted id and the reply handler calls
 * choseById() once the left list is filled. The receiver is registered in setEvent and
 * unregistered in onDestroy.
 */
package com.prirevex.babyface.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.ActivityProductList;
import com.prirevex.babyface.adapter.ClassfiyLeftAdapter;
import com.prirevex.babyface.adapter.ClassifyBrandAdapter;
import com.prirevex.babyface.adapter.ClassifyRightAdapter;
import com.prirevex.babyface.databinding.FragmentClassfiyBinding;
import com.prirevex.babyface.entity.ClassifySort;
import com.prirevex.babyface.entity.classify;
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Classify tab: categories on the left; the chosen one's sub-categories on the right, above
 * the wall of all brands grouped by initial. A sub-category opens its product list, a brand
 * opens the brand's (in ClassifyBrandAdapter).
 */
public class ClassifyFragment extends BaseFragment {
    /**
     * Null until setLayout runs; setEvent reads the RecyclerViews from it.
     */
    FragmentClassfiyBinding binding;
    /**
     * Top-level categories; a row position in leftAdapter is the same index here.
     */
    List<classify.GoodsClassifiesBean> leftList = new ArrayList<>();
    /**
     * Sub-categories of the selected category; chose() refills it, and the right click handler
     * indexes it by row.
     */
    List<classify.GoodsClassifiesBean.TwoLevelBean> rightList = new ArrayList<>();
    /**
     * One ClassifySort per first letter, each holding that letter's brands, in ascending key
     * order.
     */
    List<ClassifySort> brandList = new ArrayList<>();
    ClassfiyLeftAdapter leftAdapter;
    ClassifyRightAdapter rightAdapter;
    ClassifyBrandAdapter brandAdapter;
    /**
     * Kept so onDestroy unregisters the same instance it registered.
     */
    BroadcastReceiver receiver;
    /**
     * Category to select, from the last ToClassify broadcast; 0 (or an unknown id) selects the
     * first one.
     */
    int fkId;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view comes back unattached, as a fragment's view must.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classfiy, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        // filter and broadcastManager used below are not declared here; they come from
        // BaseFragment.
        setRycvVertical(binding.leftRecy);
        setRycvVertical(binding.rightRecy);
        setRycvVertical(binding.brandRecy);
        leftAdapter = new ClassfiyLeftAdapter(R.layout.item_classfiy_left, leftList);
        binding.leftRecy.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is a row in leftList, so chose() can index with it directly.
                chose(position);
            }
        });
        // The adapters wrap these lists, so chose() only refills them and notifies.
        rightAdapter = new ClassifyRightAdapter(R.layout.item_classfiy_right, rightList);
        binding.rightRecy.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product list screen reads these extras by key: type marks a classify
                // listing, fkId is the sub-category id and title its name.
                Bundle bundle = new Bundle();
                bundle.putInt("type", Contact.TypeClassify);
                bundle.putInt("fkId", rightList.get(position).getClassifyId());
                bundle.putString("title", rightList.get(position).getClassifyName());
                toClass(mContext, ActivityProductList.class, bundle);
            }
        });
        brandAdapter = new ClassifyBrandAdapter(R.layout.item_brand_wall_item, brandList);
        binding.brandRecy.setAdapter(brandAdapter);

        // MainActivity switches to this tab on the same broadcast; this picks the category.
        filter.addAction(BoradcastType.ToClassify);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra gives 0, which selects the first category unless some category
                // really has id 0.
                fkId = intent.getIntExtra("fkId", 0);
                // Before the reply leftList is empty and this does nothing, but fkId stays set for
                // the reply handler.
                choseById();
            }
        };
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    protected void initData() {
        classify();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in setEvent; without it the receiver stays registered with
        // broadcastManager after the fragment is gone.
        unregister(receiver);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Selects the category whose id is fkId, or the first one. Nothing happens before the
     * categories have loaded; the load selects then.
     */
    private void choseById() {
        // The loop does not stop at a match, so with a repeated id the later row wins; ids [3, 7,
        // 9] with fkId 7 give position 1, and fkId 5 leaves 0.
        int position = 0;
        for (int i = 0; i < leftList.size(); i++) {
            if (leftList.get(i).getClassifyId() == fkId) {
                position = i;
            }
        }
        // Guards chose(0) against indexing an empty list while the reply is still pending.
        if (leftList.size() > 0) {
            chose(position);
        }
    }

    /**
     * Expects a valid index into leftList; both callers supply one.
     */
    private void chose(int position) {
        leftAdapter.changeSelected(position);
        // Scrolling matters for the broadcast path, where the chosen row may be off screen.
        binding.leftRecy.scrollToPosition(position);
        // Clears and refills the list object the adapter wraps, then notifies; assigning a new
        // list would leave the adapter showing the old one.
        rightList.clear();
        rightList.addAll(leftList.get(position).getTwoLevel());
        rightAdapter.notifyDataSetChanged();
    }

    public void classify() {
        // The tag records this request in RxActionManagerImpl until it ends.
        HttpRxObserver observer = new HttpRxObserver("classify") {
            @Override
            protected void onStart(Disposable d) {
                // Added so the request is disposed with the fragment's other subscriptions when
                // compositeDisposable is cleared.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // response is the payload as a JSON String, so it is parsed a second time here
                // into the typed bean.
                classify bean = new Gson().fromJson(response.toString(), classify.class);
                // Filled before the choseById() call below so the lookup has categories to search.
                leftList.addAll(bean.getGoodsClassifies());
                leftAdapter.notifyDataSetChanged();
                // Brands are grouped by the first letter of their name, upper-cased, in key order.
                Map<String, List<classify.AllGoodsBrandBean>> groups = new TreeMap<>();
                for (classify.AllGoodsBrandBean brand : bean.getAllGoodsBrand()) {
                    // brandName must be non-null and non-empty for substring(0, 1); "adidas" and
                    // "Apple" both map to key "A".
                    String sort = brand.getBrandName().substring(0, 1).toUpperCase();
                    if (!groups.containsKey(sort)) {
                        groups.put(sort, new ArrayList<classify.AllGoodsBrandBean>());
                    }
                    groups.get(sort).add(brand);
                }
                // Each map entry becomes one ClassifySort row, in the map's ascending key order.
                for (Map.Entry<String, List<classify.AllGoodsBrandBean>> group : groups.entrySet()) {
                    ClassifySort classifySort = new ClassifySort();
                    classifySort.setSort(group.getKey());
                    classifySort.setBean(group.getValue());
                    brandList.add(classifySort);
                }
                brandAdapter.notifyDataSetChanged();
                // Runs last so a ToClassify that came earlier is honoured; with fkId still 0 the
                // first category is shown.
                choseById();
            }
        };
        // Nothing is sent until subscribe; the observer's callbacks then run on the main thread,
        // so they can touch the adapters.
        HttpRxObservable.getObservable(dataManager.classify())
                .subscribe(observer);
    }
}
