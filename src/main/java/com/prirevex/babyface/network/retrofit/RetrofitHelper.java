package com.prirevex.babyface.network.retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service for the app. The server is RetrofitService.baseUrl unless the setting
 * babyface.baseUrl (a system property) points it elsewhere, such as a server on this machine.
 * The Context is not used, so it may be null.
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private final RetrofitService server;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        server = new Retrofit.Builder()
                .baseUrl(System.getProperty("babyface.baseUrl", RetrofitService.baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    public static synchronized RetrofitHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public RetrofitService getServer() {
        return server;
    }
}
