/*
 * Error-recovery function: it logs the failure and replaces it with an error Observable whose
 * throwable is the ApiException built by ExceptionEngine, so subscribers downstream receive an
 * ApiException.
 */
package com.prirevex.babyface.network.exception;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable)  {
        Log.e("HttpResultFunction","->"+throwable);
        return Observable.error(ExceptionEngine.handleException(throwable));
    }

}
