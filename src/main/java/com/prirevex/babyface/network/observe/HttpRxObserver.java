/*
 * Base observer for requests: onSubscribe stores the Disposable under the tag and then calls
 * onStart, onNext passes each value to onSuccess, and both onError and onComplete remove the tag.
 * An error that is not already an ApiException is wrapped with ExceptionEngine.UN_KNOWN_ERROR, so
 * subclasses handle a single type.
 */
package com.prirevex.babyface.network.observe;

import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.exception.ExceptionEngine;
import com.prirevex.babyface.network.retrofit.HttpRequestListener;
import com.prirevex.babyface.network.retrofit.RxActionManagerImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscribes under a tag kept in RxActionManagerImpl until the request ends, so cancel() can stop it.
 */
public abstract class HttpRxObserver<T> implements Observer<T>, HttpRequestListener {
    private final String mTag;

    public HttpRxObserver(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before onStart so the request can already be cancelled by tag when the subclass
        // first sees the Disposable.
        RxActionManagerImpl.getInstance().add(mTag, d);
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        RxActionManagerImpl.getInstance().remove(mTag);
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e, ExceptionEngine.UN_KNOWN_ERROR));
    }

    @Override
    public void onComplete() {
        RxActionManagerImpl.getInstance().remove(mTag);
    }

    @Override
    public void cancel() {
        RxActionManagerImpl.getInstance().cancel(mTag);
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onError(ApiException e);

    protected abstract void onSuccess(T t);
}
