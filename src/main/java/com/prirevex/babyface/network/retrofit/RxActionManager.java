/*
 * Contract for keeping RxJava Disposables under a tag chosen by the caller, so a request can be
 * stopped through that tag.
 */
package com.prirevex.babyface.network.retrofit;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {

    void add(T tag, Disposable disposable);

    void remove(T tag);

    void cancel(T tag);
}
