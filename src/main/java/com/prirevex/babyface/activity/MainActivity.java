/*
 * Home shell that keeps four fragments in a ViewPager in step with a bottom navigation bar. Menu
 * taps move the pager and page swipes check the matching menu item, so menu order must match the
 * fragment list order. setEvent and onResume register local broadcast receivers: one clears login
 * state on LOGINOUT, the other jumps to the category page on ToClassify, and onDestroy releases
 * both. The screen also handles a double-press back exit and the scan flow: a granted permission
 * starts CodeScanActivity, and the scanned code is resolved to a goods id that opens
 * GoodsDetailsActivity.
 */
package com.prirevex.babyface.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.MyFragAdapter;
import com.prirevex.babyface.fragment.CartsFragment;
import com.prirevex.babyface.fragment.ClassifyFragment;
import com.prirevex.babyface.fragment.HomeFragment;
import com.prirevex.babyface.fragment.MyProfileFragment;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.ActivityCollector;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.LanguageUtil;
import com.prirevex.babyface.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    ViewPager viewPager;
    BottomNavigationView navigation;

    //底部按钮
    private NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener
            = new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Item ids map to page indexes 0 to 3, the order in which onCreate adds the fragments.
            // An unknown id returns false, so that item is not selected.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_category:
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_shop_car:
                    viewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_my_profile:
                    viewPager.setCurrentItem(3);
                    return true;
            }
            return false;
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Uses position as a menu index; swiping to page 2, for example, checks the third menu
            // item.
            navigation.getMenu().getItem(position).setChecked(true);
        }
    };
    List<Fragment> listFragment;

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        // filter and broadcastManager come from the base activity, and LOGINOUT is added to that
        // filter before the receiver is registered.
        filter.addAction(BoradcastType.LOGINOUT);
        LoginOut = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Resets App and the saved token and id to logged-out values, so both the running
                // app and the stored state read as signed out.
                App.isLogin = false;
                App.token = "";
                App.memberId = 0;
                SPUtils.put(ctx, Contact.UserToken, "");
                SPUtils.put(ctx, Contact.UserId, 0);
                //自定义登录失败的广播
                Intent intent1 = new Intent(BoradcastType.RefreshCar);
                // Same local-plus-system RefreshCar pair that LoginActivity sends on login, so
                // listeners refresh on both transitions.
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent1);
                sendBroadcast(intent1);
                // A missing state extra reads as 0 and shows no toast. Only 307 and 302 each show
                // their own message.
                if (intent.getIntExtra("state", 0) == 307) {
                    Toasty.normal(ctx, R.string.you_have_logged_in_elsewher).show();
                }
                if (intent.getIntExtra("state", 0) == 302) {
                    Toasty.normal(ctx, R.string.login_out_time).show();
                }
            }
        };
        broadcastManager.registerReceiver(LoginOut, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister(LoginOut);
        unregister(receiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 11 is the scan permission request. Only a granted first result starts
        // CodeScanActivity, with request code 0, and its result comes back through
        // onActivityResult.
        if (requestCode == 11) {
            //扫描码Result
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(ctx, CodeScanActivity.class), 0);
            } else {
                Toasty.normal(ctx, R.string.this_feature_requires_permission).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //跳转到某界面
    BroadcastReceiver receiver;
    //退出登录
    BroadcastReceiver LoginOut;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the locale from LanguageUtil.getAppLocale, but only when the current one
        // differs from the setting.
        if (!LanguageUtil.isSameWithSetting(this)) {
            LanguageUtil.changeAppLanguage(this, LanguageUtil.getAppLocale(this), true);
        }
        // The null check registers the ToClassify receiver once, even though onResume runs on
        // every return to this screen.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    viewPager.setCurrentItem(1);
                }
            };
            broadcastManager.registerReceiver(receiver, new IntentFilter(BoradcastType.ToClassify));
        }
    }

    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is handled; repeats are filtered out by the repeat
        // count. That event is always consumed, so the default back handling never closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // The first press shows the toast and records the time; a second press within 2000 ms
        // closes every activity. For example, presses at t and t+1500 exit, while a press at
        // t+2500 toasts again and restarts the timer. Because mExitTime starts at 0, the very
        // first press always toasts.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toasty.normal(ctx, R.string.again_exit).show();
            mExitTime = System.currentTimeMillis();
        } else {
            ActivityCollector.getActivityStackManager().popAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any request code are checked, and only a non-empty result string in the
        // extras triggers the goods lookup.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("result");
            if (!TextUtils.isEmpty(result)) {
                //跳转到商品详情页
                getGoodsByGoodsCode(result);
            }
        }
    }

    //根据扫描码跳转到商品详情，得到商品id
    public void getGoodsByGoodsCode(String goodsCode) {
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("getGoodsByGoodsCode") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("response", o.toString() + "--");
                // The reply text is read as a float and truncated to int, so both "123" and
                // "123.0" give 123.
                int goodsId = (int) Float.valueOf(o.toString()).floatValue();
                Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsByGoodsCode(goodsCode)).subscribe(observer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here directly. viewPager and navigation must be found before the
        // listeners that read them can fire.
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(mOnNavigationItemSelectedListener);
        listFragment = new ArrayList<Fragment>();
        // This order fixes the page indexes that both navigation listeners rely on.
        listFragment.add(new HomeFragment());
        listFragment.add(new ClassifyFragment());
        listFragment.add(new CartsFragment());
        listFragment.add(new MyProfileFragment());
        viewPager.addOnPageChangeListener(onPageChangeListener);
        MyFragAdapter myFragAdapter = new MyFragAdapter(getSupportFragmentManager(), this, listFragment);
        viewPager.setAdapter(myFragAdapter);
        // A limit of 4 with four pages keeps every fragment alive instead of recreating them on
        // swipes.
        viewPager.setOffscreenPageLimit(4);
    }
}
