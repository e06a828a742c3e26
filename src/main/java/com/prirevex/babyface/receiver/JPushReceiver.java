/*
 * Dispatches JPush broadcasts by their action string. A registration broadcast stores the new
 * registration id in App.RegisterId. When App.isLogin is set, it also uploads that id with
 * App.memberId through DataManager.updateAuroraId. Custom messages and notification arrivals are
 * only logged. Opening a notification parses the extra JSON and starts InformationDetalisActivity
 * for the message id it carries. Any other action is logged as unhandled.
 */
package com.prirevex.babyface.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.prirevex.babyface.App;
import com.prirevex.babyface.activity.InformationDetalisActivity;
import com.prirevex.babyface.entity.jpsh;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * Built in the registration branch of onReceive, and used by updateAuroraId to create the
     * upload request.
     */
    DataManager dataManager;
    Context context;
    /**
     * Receives the Disposable of the upload subscription in the observer's onStart. Like
     * dataManager, it is only created by a registration broadcast.
     */
    CompositeDisposable compositeDisposable;

    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收 Registration Id : " + regId);
            // Saved before the login check, so the id is kept even when no upload follows.
            // updateAuroraId reads it back as auroraId.
            App.RegisterId = regId;

            compositeDisposable = new CompositeDisposable();
            dataManager = new DataManager(context);
            if (App.isLogin) {
                updateAuroraId();
            }

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));
            Log.d(TAG, "收到了自定义消息。消息内容是2：" + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");

            Gson gson = new Gson();
            // EXTRA is read as jpsh JSON; its object's messageId is passed to the detail screen as
            // "id" inside the nested "bundle" extra. Without that object there is no message to open.
            jpsh jpshEntity = gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"), jpsh.class);
            if (jpshEntity == null || jpshEntity.getObject() == null) return;
            Intent intent1 = new Intent(context, InformationDetalisActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("id", jpshEntity.getObject().getMessageId());
            intent1.putExtra("bundle", bundle1);
            // Required because the receiver's context is not an Activity, so the detail screen has
            // to start in a new task.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);

        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Sends memberId and the stored registration id as auroraId. It needs dataManager and
     * compositeDisposable, which only the registration branch assigns, so it must run after that
     * setup.
     */
    public void updateAuroraId() {

        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", App.memberId);
        request.put("auroraId", App.RegisterId);
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("updateAuroraId") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object msg) {

            }

            @Override
            protected void onError(ApiException e) {

            }


        };
        HttpRxObservable.getObservable(dataManager.updateAuroraId(request)).subscribe(observer);
    }
}
