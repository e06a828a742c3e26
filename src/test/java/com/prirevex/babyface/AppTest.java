/*
 * Robolectric tests of the app's start and its network path. One saves a token and a member id,
 * reruns App.onCreate and checks that the session fields come from them. The other sends the about
 * request to the local ShopServer and checks that Gson can read the observer's string answer into
 * About.
 */
package com.prirevex.babyface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prirevex.babyface.entity.About;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startRestoresTheSavedLogin() {
        App app = (App) RuntimeEnvironment.getApplication();
        // This holds only when no earlier run left a login set, which is why the fields are reset
        // at the end.
        assertFalse(App.isLogin);
        SPUtils.put(app, Contact.UserToken, "saved-token");
        SPUtils.put(app, Contact.UserId, 42);
        // Running onCreate again makes App read the saved values, as on a fresh start.
        app.onCreate();
        assertTrue(App.isLogin);
        assertEquals(42, App.memberId);
        assertEquals("saved-token", App.token);
        App.isLogin = false;
        App.token = "";
        App.memberId = 0;
    }

    @Test
    public void aRequestReachesItsObserverAsTheJsonItsEntityReads() {
        ServerTestSupport.startServer();
        // A one-slot array lets the anonymous observer store its answer, and null means no answer
        // yet.
        Object[] answer = new Object[1];
        HttpRxObservable.getObservable(new DataManager(null).about()).subscribe(new HttpRxObserver("about") {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                answer[0] = e;
            }

            @Override
            protected void onSuccess(Object o) {
                answer[0] = o;
            }
        });
        // Answers arrive on the main looper, which waitFor keeps running.
        ServerTestSupport.waitFor(() -> answer[0] != null);
        assertTrue(answer[0] instanceof String);
        About about = new Gson().fromJson(answer[0].toString(), About.class);
        assertFalse(about.getEmail().isEmpty());
    }
}
