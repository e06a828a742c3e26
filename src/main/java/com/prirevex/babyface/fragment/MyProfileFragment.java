/*
 * Shows the user profile screen and switches between a signed-in and a signed-out layout based on
 * the global App.isLogin flag. initState applies that switch. It runs on the first data load, on
 * every onResume, after a successful logout and when a LOGINOUT broadcast arrives. Signing out
 * works the same way whether it comes from the confirmed logout request or from the broadcast: it
 * clears App's token and member id and the persisted token and user id, then sends RefreshCar.
 * Each tappable row goes through onClick to another screen, and the signed-in layout also fetches
 * a count badge through getNum.
 */
package com.prirevex.babyface.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.ChangePasswordActivity;
import com.prirevex.babyface.activity.CollectionActivity;
import com.prirevex.babyface.activity.ContactUsActivity;
import com.prirevex.babyface.activity.CouponActivity;
import com.prirevex.babyface.activity.DeleteAccountActivity;
import com.prirevex.babyface.activity.InformationActivity;
import com.prirevex.babyface.activity.InvitationActivity;
import com.prirevex.babyface.activity.LanguageSettingActivity;
import com.prirevex.babyface.activity.LoginActivity;
import com.prirevex.babyface.activity.MyAccountActivity;
import com.prirevex.babyface.activity.MyOrderActivity;
import com.prirevex.babyface.activity.PointActivity;
import com.prirevex.babyface.activity.QuestionConventionActivity;
import com.prirevex.babyface.activity.RegisterActivity;
import com.prirevex.babyface.databinding.FragmentMyProfileBinding;
import com.prirevex.babyface.fragment.base.BaseFragment;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.SPUtils;
import com.prirevex.babyface.view.BasePops;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MyProfileFragment extends BaseFragment {

    /**
     * Data-binding object for fragment_my_profile. It is set in setLayout and used by every later
     * method, so none of them may run before the view has been inflated.
     */
    FragmentMyProfileBinding binding;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_my_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout done on another screen (which only changes
        // the static App state) shows up here when the user comes back.
        initState();
    }

    @Override
    protected void setEvent() {
        // The fragment itself listens to all sixteen views below, and onClick tells them apart by
        // view id. A new row therefore needs both a line here and a case there.
        binding.myAccountRl.setOnClickListener(this);
        binding.changePassRl.setOnClickListener(this);
        binding.languageRl.setOnClickListener(this);
        binding.policyRl.setOnClickListener(this);
        binding.questionRl.setOnClickListener(this);
        binding.contactRl.setOnClickListener(this);
        binding.loginOutBtn.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.orderLl.setOnClickListener(this);
        binding.pointsLl.setOnClickListener(this);
        binding.collectLl.setOnClickListener(this);
        binding.informationLl.setOnClickListener(this);
        binding.myCouponRl.setOnClickListener(this);
        binding.yqhyImg.setOnClickListener(this);
        binding.deleteAccountRl.setOnClickListener(this);

        // The receiver is created and registered here and unregistered in onDestroy, so setEvent
        // must run once per fragment instance to keep the two balanced.
        filter.addAction(BoradcastType.LOGINOUT);
        // Logs the user out locally without any server call. It repeats the clearing done on
        // logout's success path and then redraws through initState.
        LoginOut = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both the in-memory App fields and the SPUtils copies are reset. Clearing only
                // App would leave the stored token and user id behind.
                App.isLogin = false;
                App.token = "";
                App.memberId = 0;
                SPUtils.put(mContext, Contact.UserToken, "");
                SPUtils.put(mContext, Contact.UserId, 0);
                Intent intent1 = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent1);
                // The same RefreshCar intent goes to both local and Context-registered receivers,
                // as on the logout success path.
                mContext.sendBroadcast(intent1);
                initState();

            }
        };
        broadcastManager.registerReceiver(LoginOut, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(LoginOut);
    }

    @Override
    protected void initData() {
        initState();

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_account_rl:
                toClass(mContext, MyAccountActivity.class);
                break;
            case R.id.change_pass_rl:
                toClass(mContext, ChangePasswordActivity.class, "title", getResources().getString(R.string.change_pass));
                break;
            case R.id.language_rl:
                toClass(mContext, LanguageSettingActivity.class);
                break;
            case R.id.policy_rl:
                // QuestionConventionActivity serves both the policy row and the question row. Only
                // the "title" extra, read from a string resource, tells them apart.
                toClass(mContext, QuestionConventionActivity.class, "title", getResources().getString(R.string.policy));
                break;
            case R.id.question_rl:
                toClass(mContext, QuestionConventionActivity.class, "title", getResources().getString(R.string.question));
                break;
            case R.id.contact_rl:
                toClass(mContext, ContactUsActivity.class);
                break;
            case R.id.login_out_btn:
                // Logout takes two steps. The popup only asks for confirmation, and logout() runs
                // only when its commit callback fires; any other way of leaving the popup keeps
                // the session.
                BasePops pops = new BasePops(mContext, getString(R.string.sure_login_out));
                pops.showPopupWindow();
                pops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        logout();
                    }
                });
                break;
            case R.id.register_btn:
                toClass(mContext, RegisterActivity.class);

                break;
            case R.id.login_btn:
                toClass(mContext, LoginActivity.class);

                break;
            case R.id.order_ll:
                toClass(mContext, MyOrderActivity.class);
                break;
            case R.id.points_ll:
                toClass(mContext, PointActivity.class);
                break;
            case R.id.collect_ll:
                toClass(mContext, CollectionActivity.class);
                break;
            case R.id.information_ll:
                toClass(mContext, InformationActivity.class);
                break;
            case R.id.my_coupon_rl:
                toClass(mContext, CouponActivity.class);
                break;
            case R.id.yqhy_img:
                toClass(mContext, InvitationActivity.class);
                break;
            case R.id.delete_account_rl:
                toClass(mContext, DeleteAccountActivity.class);
                break;

            default:
                break;
        }
    }

    private void initState() {
        // Views are toggled in matching sets: the signed-in rows with their companion views in one
        // branch, and the no-login block in the other. Each new row has to be handled in both
        // branches.
        if (App.isLogin) {
            binding.loginRl.setVisibility(View.VISIBLE);
            binding.noLoginLl.setVisibility(View.GONE);
            binding.myAccountRl.setVisibility(View.VISIBLE);
            binding.changePassRl.setVisibility(View.VISIBLE);
            binding.myAccountView.setVisibility(View.VISIBLE);
            binding.changePassView.setVisibility(View.VISIBLE);
            binding.loginOutBtn.setVisibility(View.VISIBLE);
            binding.myCouponRl.setVisibility(View.VISIBLE);
            binding.myCouponView.setVisibility(View.VISIBLE);
            binding.yqhyImg.setVisibility(View.VISIBLE);
            // The displayed name is the email stored under Contact.UserEmail, or an empty string
            // when none is saved.
            binding.name.setText((String) SPUtils.get(mContext, Contact.UserEmail, ""));
            // The count is fetched only while signed in and again on each resume, so the badge is
            // refreshed every time the screen reappears.
            getNum();

        } else {
            binding.loginOutBtn.setVisibility(View.GONE);
            binding.myAccountView.setVisibility(View.GONE);
            binding.changePassView.setVisibility(View.GONE);
            binding.loginRl.setVisibility(View.GONE);
            binding.noLoginLl.setVisibility(View.VISIBLE);
            binding.myAccountRl.setVisibility(View.GONE);
            binding.changePassRl.setVisibility(View.GONE);
            binding.myCouponRl.setVisibility(View.GONE);
            binding.myCouponView.setVisibility(View.GONE);
            binding.yqhyImg.setVisibility(View.GONE);
            // Only the signed-out block is pushed down by the status bar height. If that lookup
            // fails, the top margin becomes 0.
            setViewMargin(binding.noLoginLl, 0, getStatusBarHeight(), 0, 0);
        }

    }

    /**
     * Asks the server for a count and shows it in the numRl badge when it is positive.
     */
    public void getNum() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getNum") {
            @Override
            protected void onStart(Disposable d) {
                // The subscription is kept in compositeDisposable from the base fragment.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // An error only shows a toast, and the badge keeps whatever visibility it had
                // before.
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                // The reply is read through its text form as a float and truncated, so "3.0" gives
                // 3 and "2.7" gives 2. A value of 0 or below hides the badge.
                int s = (int) Float.valueOf(data.toString()).floatValue();
                if (s > 0) {
                    binding.numRl.setVisibility(View.VISIBLE);
                    binding.numTv.setText(s + "");
                } else {
                    binding.numRl.setVisibility(View.GONE);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getNum()).subscribe(httpRxObserver);
    }

    /**
     * Asks the server to end the session for the stored email. Local state is cleared only after
     * the server reports success, so a failed request leaves the user signed in and only shows a
     * toast.
     */
    public void logout() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("logout") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                App.isLogin = false;
                App.token = "";
                App.memberId = 0;
                SPUtils.put(mContext, Contact.UserToken, "");
                SPUtils.put(mContext, Contact.UserId, 0);
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                mContext.sendBroadcast(intent);
                // initState reads App.isLogin, so it has to come after the reset above to switch
                // to the signed-out layout.
                initState();
            }
        };

        Observable observable = dataManager.logout((String) SPUtils.get(mContext, Contact.UserEmail, ""));
        HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);
    }


    /**
     * Reads the status bar height through reflection: it looks up the status_bar_height field of
     * the platform's internal dimen class and resolves that resource id to pixels. Any exception
     * along the way is printed and 0 is returned.
     */
    private int getStatusBarHeight() {

        int statusHeight = 0;

        try {

            Class<?> clazz = Class.forName("com.android.internal.R$dimen");

            Object object = clazz.newInstance();

            int field = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());

            statusHeight = getContext().getResources().getDimensionPixelSize(field);

        } catch (Exception e) {

            e.printStackTrace();

        }

        return statusHeight;

    }

    /**
     * Sets all four margins of v in pixels and requests a new layout. Views whose layout params
     * carry no margins are left unchanged.
     */
    private void setViewMargin(View v, int start, int top, int end, int bottom) {
        if (!(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(start, top, end, bottom);
        v.requestLayout();
    }

    /**
     * Receiver for BoradcastType.LOGINOUT; it stays null until setEvent runs.
     */
    BroadcastReceiver LoginOut;
}
