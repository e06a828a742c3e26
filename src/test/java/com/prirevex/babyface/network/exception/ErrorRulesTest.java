/*
 * Checks how failures of the app's network calls become ApiException codes and messages, and which
 * of those failures end the session. A receiver registered before each test collects the state of
 * every LOGINOUT local broadcast into loginOut. That lets a test assert both the returned code and
 * whether a logout was sent. One test runs a real request against the test server with a stale
 * session, and the others call ExceptionEngine.handleException directly.
 */
package com.prirevex.babyface.network.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonParseException;
import com.prirevex.babyface.App;
import com.prirevex.babyface.ServerTestSupport;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The error rules every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class ErrorRulesTest {
    /**
     * Holds each LOGINOUT broadcast's state in order of arrival; JUnit makes a new test instance
     * for each test, so the list starts empty every time.
     */
    private final List<Integer> loginOut = new ArrayList<>();

    @Before
    public void listen() {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without a state extra is recorded as 0.
                loginOut.add(intent.getIntExtra("state", 0));
            }
        }, new IntentFilter(BoradcastType.LOGINOUT));
    }

    @Test
    public void aStaleTokenClearsTheSessionAndLogsOut() {
        ServerTestSupport.startServer();
        // Sets up a logged-in session with the token "stale" both in App and in SharedPreferences,
        // so the assertions below can see each part cleared.
        App.isLogin = true;
        App.token = "stale";
        App.memberId = 1;
        SPUtils.put(App.getInstance, Contact.UserToken, "stale");
        // A one-element array lets the anonymous observer hand the error out, because a captured
        // local must stay effectively final.
        ApiException[] error = new ApiException[1];
        HttpRxObservable.getObservable(new DataManager(null).getNum()).subscribe(new HttpRxObserver("getNum") {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                error[0] = e;
            }

            @Override
            protected void onSuccess(Object o) {
            }
        });
        ServerTestSupport.waitFor(() -> error[0] != null);
        assertEquals(302, error[0].getCode());
        assertFalse(App.isLogin);
        assertEquals(0, App.memberId);
        // The default "x" tells a token stored as "" apart from a missing key, so this check needs
        // the key kept with an empty value.
        assertEquals("", SPUtils.get(App.getInstance, Contact.UserToken, "x"));
        ServerTestSupport.waitFor(() -> !loginOut.isEmpty());
        assertEquals(Integer.valueOf(302), loginOut.get(0));
    }

    @Test
    public void failuresBecomeCodesAndMessages() {
        // An HTTP 500 keeps its status as the code but gets the fixed network-error text, not the
        // empty response body.
        ApiException http = ExceptionEngine.handleException(new HttpException(
                Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), ""))));
        assertEquals(500, http.getCode());
        assertEquals("网络错误", http.getMsg());
        ApiException server = ExceptionEngine.handleException(new ServerException(404, "商品不存在"));
        assertEquals(404, server.getCode());
        assertEquals("商品不存在", server.getMsg());
        assertEquals(1001, ExceptionEngine.handleException(new JsonParseException("bad")).getCode());
        assertEquals(1003, ExceptionEngine.handleException(new ConnectException()).getCode());
        assertEquals(1004, ExceptionEngine.handleException(new SocketTimeoutException()).getCode());
        // Any other exception type falls to UN_KNOWN_ERROR.
        assertEquals(ExceptionEngine.UN_KNOWN_ERROR, ExceptionEngine.handleException(new IllegalStateException()).getCode());
        // None of these failures sends a logout.
        assertEquals(0, loginOut.size());
    }

    @Test
    public void aLoginElsewhereSendsLoginOut() {
        // handleException alone both returns 307 as the code and broadcasts a logout with state
        // 307.
        ApiException e = ExceptionEngine.handleException(new ServerException(307, "已在别处登录"));
        assertEquals(307, e.getCode());
        ServerTestSupport.waitFor(() -> !loginOut.isEmpty());
        assertEquals(Integer.valueOf(307), loginOut.get(0));
    }
}
