/*
 * Callback contract with a single cancel() hook for a request that is still running.
 */
package com.prirevex.babyface.network.retrofit;

public interface HttpRequestListener {
    void cancel();
}
