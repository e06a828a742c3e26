/*
 * Gives each screen a context, a loading dialog that the user cannot cancel, a DataManager, a
 * CompositeDisposable for requests, an empty IntentFilter and the local broadcast manager, all set
 * before the subclass hooks run. onDestroy disposes pending requests, dismisses a dialog that is
 * still showing and drops the activity from ActivityCollector. Helpers start other activities,
 * optionally with a bundle under the extra "bundle". Others build popups that restore the window's
 * opacity when closed and send a logged-out user to LoginActivity.
 */
package com.prirevex.babyface.activity.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.LoginActivity;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.util.ActivityCollector;
import com.prirevex.babyface.util.FitUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Lifecycle order, as in BaseFragment: onCreate builds the shared helpers, then runs initView,
 * setEvent and initData. Every activity is kept on ActivityCollector's stack until it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context ctx;
    protected LoadingDailog dialog;
    protected DataManager dataManager;
    protected CompositeDisposable compositeDisposable;
    /**
     * Created empty, so it matches no action until actions are added to it.
     */
    protected IntentFilter filter;
    protected LocalBroadcastManager broadcastManager;//本地广播

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getActivityStackManager().pushActivity(this);
        FitUtil.autoFit(this, false);
        ctx = this;
        // Neither the back key nor an outside touch closes this dialog, so each show needs a
        // matching dismiss in code, as the observers in subclasses do.
        dialog = new LoadingDailog.Builder(this)
                .setMessage(getString(R.string.waiting))
                .setCancelable(false)
                .setCancelOutside(false).create();
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        filter = new IntentFilter();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // The subclass hooks run last, after every field above is set, so they may use dialog,
        // dataManager and the rest.
        initView();
        setEvent();
        initData();
    }

    protected abstract void initView();

    protected abstract void setEvent();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels requests still in flight, so their observers do not touch the views of
        // a destroyed screen; a dialog still showing is dismissed so its window does not outlive
        // the activity.
        compositeDisposable.dispose();
        if (dialog.isShowing()) dialog.dismiss();
        ActivityCollector.getActivityStackManager().removeActivity(this);
    }

    protected void skipAnotherActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    protected void skipAnotherActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    protected void toClass(Context context, Class<?> cls, Bundle data) {
        Intent intent = new Intent(context, cls);
        // With null data the intent carries no "bundle" extra at all.
        if (data != null) intent.putExtra("bundle", data);
        context.startActivity(intent);
    }

    /**
     * 解除广播
     */
    public void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * 设置RecyclerView垂直
     */
    protected void setRycvVertical(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    protected PopupWindow initViewPop(View contentView) {
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // it is open.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 透明背景，点击外部可取消
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity, undoing any dimming that setBackgroundAlpha applied while
                // the popup was open.
                setBackgroundAlpha(1f);
            }
        });
        return popupWindow;
    }

    /**
     * Sets the whole window's alpha: 1f is fully opaque, and smaller values such as 0.5f let what
     * lies behind it show through.
     */
    protected void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 未登录时去登录
     */
    protected boolean isLogin() {
        // When logged out, this opens LoginActivity and returns false, so a caller should stop its
        // action on false; when logged in, it only returns true.
        if (!App.isLogin) {
            skipAnotherActivity(this, LoginActivity.class);
        }
        return App.isLogin;
    }
}
