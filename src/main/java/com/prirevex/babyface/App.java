/*
 * Sets up process-wide state when the app starts: it applies the saved app language, restores the
 * login token and member ID through SPUtils into static fields, and starts the JPush SDK, keeping
 * its registration ID. The static fields token, isLogin, memberId, RegisterId and getInstance are
 * shared with the rest of the app and are filled in onCreate, so they hold their defaults until
 * then. A lifecycle callback re-applies the saved language to each activity created later whose
 * locale no longer matches it. setLocale and refreshSelf let a screen switch language and then
 * rebuild the task starting from MainActivity.
 */
package com.prirevex.babyface;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.prirevex.babyface.activity.MainActivity;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.LanguageUtil;
import com.prirevex.babyface.util.SPUtils;

import java.util.Locale;

public class App extends Application {

    /**
     * Assigned in onCreate after the language and login state are restored; it is null before
     * that.
     */
    public static App getInstance;
    public static String token = "";
    public static boolean isLogin;
    /**
     * Loaded only when a saved token exists; otherwise it keeps the int default 0.
     */
    public static int memberId;
    public static String RegisterId;
    public static String client_id = "baby_face_app";

    /**
     * Only onActivityCreated does any work: when an activity's language differs from the saved
     * setting, it switches that activity to the saved locale.
     */
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!LanguageUtil.isSameWithSetting(activity)) {
                LanguageUtil.changeAppLanguage(activity, LanguageUtil.getAppLocale(activity), true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The language is applied to the application context first; the callback registered next
        // covers each activity created after this.
        LanguageUtil.changeAppLanguage(this, LanguageUtil.getAppLocale(this), true);
        registerActivityLifecycleCallbacks(callbacks);
        //获取登录保存的Token
        token = (String) SPUtils.get(this, Contact.UserToken, "");
        // A non-empty saved token is what marks the user as logged in; an empty one leaves isLogin
        // false and memberId at 0.
        if (token.length() != 0) {
            isLogin = true;
            //获取登录的UserId
            memberId = (int) SPUtils.get(this, Contact.UserId, 0);
        }
        getInstance = this;

/*推极光*/
        JPushInterface.setDebugMode(true);// 设置开启日志
        JPushInterface.init(this);
        // RegisterId is assigned only when the SDK returns a non-null ID, so otherwise it keeps
        // its previous value, null at first start.
        if (JPushInterface.getRegistrationID(this) != null) {
            RegisterId = JPushInterface.getRegistrationID(this);
            Log.e("resgister", RegisterId);
        }
        // String concatenation prints a null RegisterId as "null", so this log line also runs when
        // no ID was obtained.
        Log.e("resgister", RegisterId + "re");
        /*推极光结束*/

    }

    /**
     * 设置语言
     *
     * @param locale
     */
    public void setLocale(Locale locale)
    {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // 更新locale
        config.locale = locale;
        // updateConfiguration changes the resources in place; screens already shown keep their old
        // text until recreated, which refreshSelf does by restarting from MainActivity.
        resources.updateConfiguration(config, dm);
        LanguageUtil.saveLanguageSetting(this, locale);
    }

    /**
     * 在新的任务栈中重新启动MainActivity
     */
    public void refreshSelf() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK is needed to start an activity from the Application context, and CLEAR_TASK
        // removes the existing activities so MainActivity becomes the only screen in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
