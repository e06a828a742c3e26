/*
 * Coupon screen with two tabs: coupons still to be claimed, and the member's own coupons split
 * into a received list and a timed list. Loading starts two independent requests, one per data
 * set, and each success builds a fresh adapter that replaces the one on its RecyclerView. Claiming
 * a coupon or deleting a timed one sends its id. On success it reruns both loading requests, so
 * both tabs reflect the server's new state. The static flag lets the caller choose the opening
 * tab.
 */
package com.prirevex.babyface.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.Coupon2Adapter;
import com.prirevex.babyface.adapter.Coupon3Adapter;
import com.prirevex.babyface.adapter.CouponAdapter;
import com.prirevex.babyface.databinding.ActivityCouponBinding;
import com.prirevex.babyface.entity.GetNewCoupon;
import com.prirevex.babyface.entity.getCouponByMemberId;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    ActivityCouponBinding binding;
    /**
     * A caller sets this to true before starting the screen to open it on the pending tab. It is
     * read once and cleared in setEvent, so a later launch does not inherit it.
     */
    public static boolean ShowReceived = false;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon, null);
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
        // Each of the three lists is configured through the base helper before any adapter from
        // the network callbacks is attached.
        setRycvVertical(binding.receivedRecy);
        setRycvVertical(binding.receivedTimedRecy);
        setRycvVertical(binding.pendingRecy);
        if (ShowReceived) {
            binding.receivedLl.setVisibility(View.GONE);
            binding.pendingLl.setVisibility(View.VISIBLE);
            binding.pendingTv.setTextColor(getResources().getColor(R.color.rose_pink));
            binding.pendingView.setVisibility(View.VISIBLE);
            binding.receivedView.setVisibility(View.GONE);
            binding.receivedTv.setTextColor(getResources().getColor(R.color.gary_66));
            // Cleared right after use because the flag is static and outlives this activity
            // instance.
            ShowReceived = false;
        }
    }

    @Override
    protected void initData() {
        getNewCoupon();
        getCouponByMemberId();
    }

    @Override
    public void onClick(View v) {
        // The two tab headers toggle the same six views in opposite ways. The chosen tab's list
        // and underline become visible and its label turns rose_pink, while the other tab's are
        // hidden and its label is set to gary_66.
        switch (v.getId()) {
            case R.id.received_rl:
                binding.receivedLl.setVisibility(View.VISIBLE);
                binding.pendingLl.setVisibility(View.GONE);
                binding.pendingTv.setTextColor(getResources().getColor(R.color.gary_66));
                binding.pendingView.setVisibility(View.GONE);
                binding.receivedView.setVisibility(View.VISIBLE);
                binding.receivedTv.setTextColor(getResources().getColor(R.color.rose_pink));
                break;
            case R.id.pending_rl:
                binding.receivedLl.setVisibility(View.GONE);
                binding.pendingLl.setVisibility(View.VISIBLE);
                binding.pendingTv.setTextColor(getResources().getColor(R.color.rose_pink));
                binding.pendingView.setVisibility(View.VISIBLE);
                binding.receivedView.setVisibility(View.GONE);
                binding.receivedTv.setTextColor(getResources().getColor(R.color.gary_66));
                break;
        }

    }

    //新优惠券
    private void getNewCoupon() {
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
            protected void onSuccess(Object t) {
                // The server returns a JSON array, so a TypeToken gives Gson the generic element
                // type; without it the items would be parsed as maps rather than GetNewCoupon
                // objects.
                Type type = new TypeToken<LinkedList<GetNewCoupon>>() {
                }.getType();
                List<GetNewCoupon> newCoupons = new Gson().fromJson(t.toString(), type);
                Log.e("respon,s", t.toString());
                // A new adapter is created on every load, so reloading after a claim replaces the
                // whole list instead of updating rows in place.
                CouponAdapter couponAdapter = new CouponAdapter(R.layout.item_coupon, newCoupons);
                binding.pendingRecy.setAdapter(couponAdapter);
                // The placeholder is inflated without a parent and shown by the adapter only while
                // its list has no items.
                View view = LayoutInflater.from(ctx).inflate(R.layout.nodata


                        , null, false);
                ImageView img = view.findViewById(R.id.img);
                TextView textView = view.findViewById(R.id.text);
                Glide.with(ctx).load(R.mipmap.no_coupon).into(img);
                textView.setText(getString(R.string.no_coupon));
                couponAdapter.setEmptyView(view);
                couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes the list captured by this callback, which is the
                        // same list the adapter displays, so a child click in a row claims the
                        // coupon at that row.
                        receiveCoupon(newCoupons.get(position).getCouponId());

                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.getNewCoupon())
                .subscribe(observer);
    }

    //我的优惠卷
    private void getCouponByMemberId() {
        HttpRxObserver observer = new HttpRxObserver("getCouponByMemberId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // The response is a single object holding two lists: the coupon list feeds the
                // received list and the expire list feeds the timed list.
                getCouponByMemberId getCouponByMemberId = new Gson().fromJson(t.toString(), com.prirevex.babyface.entity.getCouponByMemberId.class);
                List<getCouponByMemberId.CouponBean> couponBeans = getCouponByMemberId.getCoupon();
                List<getCouponByMemberId.ExpireBean> expireBeanList = getCouponByMemberId.getExpire();
                Coupon2Adapter couponAdapter = new Coupon2Adapter(R.layout.item_coupon, couponBeans);
                binding.receivedRecy.setAdapter(couponAdapter);
                // The timed section is hidden whenever the expire list is empty; for example, an
                // empty expire array gives size 0 and GONE.
                if (expireBeanList.size() < 1) {
                    binding.timedRl.setVisibility(View.GONE);
                } else {
                    binding.timedRl.setVisibility(View.VISIBLE);
                }
                Coupon3Adapter couponAdapter1 = new Coupon3Adapter(R.layout.item_coupon, expireBeanList);
                binding.receivedTimedRecy.setAdapter(couponAdapter1);
                couponAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A child click on a timed row deletes that coupon by its id.
                        delCouponById(expireBeanList.get(position).getCouponId());

                    }
                });
                // The no-coupon placeholder is attached only when both lists are empty, and only
                // to the received adapter. If one list is empty and the other is not, no
                // placeholder appears.
                if (expireBeanList.size() < 1 && couponBeans.size() < 1) {
                    View view = LayoutInflater.from(ctx).inflate(R.layout.nodata


                            , null, false);
                    ImageView img = view.findViewById(R.id.img);
                    TextView textView = view.findViewById(R.id.text);
                    Glide.with(ctx).load(R.mipmap.no_coupon).into(img);
                    textView.setText(getString(R.string.no_coupon));
                    couponAdapter.setEmptyView(view);
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.getCouponByMemberId())
                .subscribe(observer);
    }

    //领取优惠劵
    private void receiveCoupon(int couponId) {
        HttpRxObserver observer = new HttpRxObserver("receiveCoupon") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // After a claim, both lists are reloaded because the coupon leaves the pending
                // list and joins the member's lists.
                Toasty.success(ctx, "领取成功").show();
                getNewCoupon();
                getCouponByMemberId();
            }
        };
        HttpRxObservable.getObservable(dataManager.receiveCoupon(couponId))
                .subscribe(observer);
    }

    //删除已过期优惠劵
    private void delCouponById(int couponId) {
        HttpRxObserver observer = new HttpRxObserver("receiveCoupon") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // Both loads rerun so the timed section can hide itself when the last timed coupon
                // was removed.
                Toasty.success(ctx, "删除成功").show();
                getNewCoupon();
                getCouponByMemberId();
            }
        };
        HttpRxObservable.getObservable(dataManager.delCouponById(couponId))
                .subscribe(observer);
    }

}
