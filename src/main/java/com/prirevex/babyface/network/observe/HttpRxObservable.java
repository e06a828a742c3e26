package com.prirevex.babyface.network.observe;

import com.prirevex.babyface.network.exception.HttpResultFunction;
import com.prirevex.babyface.network.exception.ServerResultFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpRxObservable {
    /**
     * The request runs off the main thread; its payload (as a JSON string) or its ApiException
     * comes back on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static Observable<Object> getObservable(Observable apiObservable) {
        return apiObservable
                .map(new ServerResultFunction())
                .onErrorResumeNext(new HttpResultFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
