package com.prirevex.babyface;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.prirevex.babyface.entity.Login;
import com.prirevex.babyface.entity.base.baseBean;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.network.retrofit.RetrofitHelper;
import com.prirevex.babyface.network.retrofit.RetrofitService;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.MD5;
import com.prirevex.babyface.util.SPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okio.Buffer;

import shop.ShopServer;

/**
 * Runs the shop server stand-in once for all tests and points the app at it with the setting
 * babyface.baseUrl; waits for the app's requests, which answer on the main looper.
 */
public final class ServerTestSupport {
    public static ShopServer server;

    private ServerTestSupport() {
    }

    public static synchronized ShopServer startServer() {
        if (server == null) {
            try {
                server = ShopServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("babyface.baseUrl", server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Registers a new member on the stand-in with this email and password and keeps its session as
     * LoginActivity does (App's fields and the saved token, id and email).
     */
    public static Login loginNewMember(String email, String password) {
        startServer();
        Map<String, Object> map = new HashMap<>();
        map.put("memberName", email);
        map.put("password", MD5.md5Decode(password));
        baseBean answer = (baseBean) new DataManager(null).register(map).blockingFirst();
        Login login = new Gson().fromJson(answer.getobject(), Login.class);
        App.isLogin = true;
        App.memberId = login.getId();
        App.token = login.getToken();
        SPUtils.put(App.getInstance, Contact.UserEmail, email);
        SPUtils.put(App.getInstance, Contact.UserToken, login.getToken());
        SPUtils.put(App.getInstance, Contact.UserId, login.getId());
        return login;
    }

    /**
     * Makes the calls of this RetrofitService method whose arguments (a request body as its text)
     * pass the test fail as on a lost connection, until restoreService(); the count tells how many
     * did. Only screens built after this call use the failing service.
     */
    public static AtomicInteger failCalls(String method, Predicate<String> arguments) {
        RetrofitService real = RetrofitHelper.getInstance(null).getServer();
        AtomicInteger failed = new AtomicInteger();
        InvocationHandler handler = (proxy, m, args) -> {
            StringBuilder call = new StringBuilder();
            for (Object arg : args == null ? new Object[0] : args) {
                Buffer body = new Buffer();
                if (arg instanceof RequestBody) {
                    ((RequestBody) arg).writeTo(body);
                }
                call.append(arg instanceof RequestBody ? body.readUtf8() : arg).append(' ');
            }
            if (m.getName().equals(method) && arguments.test(call.toString())) {
                failed.incrementAndGet();
                return Observable.error(new ConnectException("connection lost"));
            }
            return m.invoke(real, args);
        };
        setService((RetrofitService) Proxy.newProxyInstance(RetrofitService.class.getClassLoader(), new Class<?>[]{RetrofitService.class}, handler));
        realService = realService == null ? real : realService;
        return failed;
    }

    private static RetrofitService realService;

    /** Undoes failCalls. */
    public static void restoreService() {
        if (realService != null) setService(realService);
        realService = null;
    }

    private static void setService(RetrofitService service) {
        try {
            Field server = RetrofitHelper.class.getDeclaredField("server");
            server.setAccessible(true);
            server.set(RetrofitHelper.getInstance(null), service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the session in App's static fields, which outlive each test. */
    public static void logout() {
        App.isLogin = false;
        App.token = "";
        App.memberId = 0;
    }
}
