/*
 * Base for the app's fragments that fixes when subclass hooks run: onCreateView returns
 * setLayout's view, onViewCreated calls initView, and onActivityCreated then builds the
 * CompositeDisposable, a DataManager, the broadcast manager and four empty filters before calling
 * setEvent and then initData. Because initView runs first, it cannot rely on dataManager,
 * broadcastManager or the filters on a first view. onDestroy disposes the shared disposable.
 */
package com.prirevex.babyface.fragment.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.network.DataManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Declares View.OnClickListener without defining onClick, so every concrete subclass must supply
 * the click handler along with the abstract hooks.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected CompositeDisposable compositeDisposable;
    protected LocalBroadcastManager broadcastManager;//本地广播
    /**
     * filter to filter4 are replaced by empty filters on every onActivityCreated, so actions a
     * subclass added on an earlier pass are lost.
     */
    protected IntentFilter filter;
    protected IntentFilter filter2;
    protected IntentFilter filter3;
    protected IntentFilter filter4;
    protected Context mContext;
    protected DataManager dataManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return setLayout(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    /**
     * 适配全面屏
     */
    protected void setLayoutPadding(View view) {
        // Overwrites all four paddings, so any left, right or bottom padding from the layout
        // becomes 0 and only the status-bar height remains on top.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * dp转px
     */
    public int Dp2Px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive values to nearest: at density 1.5, 15dp
        // gives 22.5 + 0.5 = 23.0, so 23 px rather than 22.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the system dimen is absent, and the check then yields a
        // height of 0 instead of looking up resource 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return (resourceId > 0) ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A recreated view runs this again; the old view's requests end here.
        if (this.compositeDisposable != null) this.compositeDisposable.dispose();
        this.compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(getActivity());
        this.broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        this.filter = new IntentFilter();
        this.filter2 = new IntentFilter();
        this.filter3 = new IntentFilter();
        this.filter4 = new IntentFilter();
        // setEvent runs before initData, so handlers and filters exist before any data request
        // starts.
        setEvent();
        initData();
    }

    protected abstract void setEvent();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 解除广播
     */
    public void unregister(BroadcastReceiver receiver) {
        // A null receiver is ignored; broadcastManager is set only in onActivityCreated, so calls
        // must come after that.
        if (receiver != null) {
            this.broadcastManager.unregisterReceiver(receiver);
        }
    }

    protected void toClass(Context context, Class<? extends BaseActivity> activity) {
        toClass(context, activity, null);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> activity, Bundle data) {
        Intent intent = new Intent(context, activity);
        // The Bundle is nested under the key "bundle", so the started activity reads it with
        // getBundleExtra, not as top-level extras; a null Bundle adds nothing.
        if (data != null) intent.putExtra("bundle", data);
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> activity, String key, String value) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> activity, String key, int value) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    protected void toClass(Context context, Class<? extends BaseActivity> activity, Bundle data, int requestCode) {
        Intent intent = new Intent(context, activity);
        // Unlike the other overloads, this copies the Bundle's entries as top-level extras and
        // starts from getActivity(), so the result is delivered to the host activity.
        intent.putExtras(data);
        getActivity().startActivityForResult(intent, requestCode);
    }

    protected void toLoginToClass(Context context, Class<? extends BaseActivity> activity) {
        // Forwards with no extras, so it behaves exactly like toClass(context, activity).
        toClass(context, activity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable disposes anything added later right away, so
        // subscriptions made after this do not run on.
        if (this.compositeDisposable != null) this.compositeDisposable.dispose();
    }

    /**
     * 设置RecyclerView垂直
     */
    protected void setRycvVertical(RecyclerView view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        view.setLayoutManager(linearLayoutManager);
        // A new LinearLayoutManager is already vertical; the effect here is replacing whatever
        // layout manager the view had.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    }

    /**
     * 设置RecyclerView横向
     */
    protected void setRycvHorizontal(RecyclerView view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        view.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    }
}
