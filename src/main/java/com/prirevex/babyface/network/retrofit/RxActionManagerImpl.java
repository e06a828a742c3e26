/*
 * A registry of tags mapped to Disposables, shared across the process and created lazily as a
 * singleton. add stores or replaces the subscription for a tag. cancel disposes it if it is still
 * live and then drops the entry, while remove drops the entry without disposing it. ArrayMap does
 * not lock itself and no method here locks it; only creating the instance is synchronized.
 */
package com.prirevex.babyface.network.retrofit;

import android.util.ArrayMap;

import io.reactivex.disposables.Disposable;

public class RxActionManagerImpl implements RxActionManager<Object> {

   private static volatile RxActionManagerImpl mInstance ;
    private ArrayMap<Object, Disposable> mMaps;


    /**
     * Double-checked locking: the volatile field and the second null check inside the lock mean
     * that only one instance is built, even when several threads race here.
     */
    public static RxActionManagerImpl getInstance(){
        if(null == mInstance){
            synchronized (RxActionManagerImpl.class){
                if(null == mInstance){
                    mInstance = new RxActionManagerImpl() ;
                }
            }
        }
        return mInstance;
    }


    private RxActionManagerImpl(){
        mMaps = new ArrayMap<>();
    }

    @Override
    public void add(Object tag, Disposable disposable) {
       // A second add with an equal tag replaces the earlier Disposable without disposing it.
       mMaps.put(tag, disposable) ;
    }

    @Override
    public void remove(Object tag) {
        if (!mMaps.isEmpty()) {
            mMaps.remove(tag);
        }
    }

    @Override
    public void cancel(Object tag) {
        // Disposing comes before removal, so once cancel returns the subscription is stopped and
        // the tag is gone. A tag that is unknown or was already removed returns with no effect.
        if (mMaps.isEmpty()) {
            return;
        }
        if (mMaps.get(tag) == null) {
            return;
        }
        if (!mMaps.get(tag).isDisposed()) {
            mMaps.get(tag).dispose();
        }
        mMaps.remove(tag);
    }

    /**
     * Returns true when the tag has no entry, so a tag that was cancelled or removed reads the
     * same as one whose subscription is finished.
     */
    public boolean isDisposed(Object tag){
        if(mMaps.isEmpty()){
            return true;
        }

        if(null == mMaps.get(tag)){
            return true ;
        }
        return mMaps.get(tag).isDisposed() ;
    }

}
