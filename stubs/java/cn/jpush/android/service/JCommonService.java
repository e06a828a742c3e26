/*
 * Stand-in for the JPush SDK's JCommonService, a plain stand-in for the push service: the app
 * declares a subclass of it in the manifest, but nothing runs in it and nothing binds to it.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
