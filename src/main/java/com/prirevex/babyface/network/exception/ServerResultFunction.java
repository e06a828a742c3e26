/*
 * Unwraps a baseBean response. A failed result is thrown as a ServerException with the server's
 * status and info, and a successful one returns its payload, which Gson turns back into a JSON
 * string. A 302 failure first clears the login fields held in App and the token and user id stored
 * through SPUtils.
 */
package com.prirevex.babyface.network.exception;

import android.util.Log;

import com.prirevex.babyface.App;
import com.prirevex.babyface.entity.base.baseBean;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.SPUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

public class ServerResultFunction implements Function<baseBean, Object> {

    @Override
    public Object apply(baseBean baseResult) throws Exception {
        Log.e("ServerResultFunction", baseResult.toString());
        // The session is cleared before the throw, so it is reset whatever later handles the
        // error. Only status 302 clears it here, while ExceptionEngine broadcasts for both 302 and
        // 307.
        if (!baseResult.isSuccess()) {
            if(baseResult.getStatus() == 302){
                Log.e("baseResult.getStatus()", baseResult.getStatus()+"==");
                App.isLogin = false;
                App.token = "";
                App.memberId = 0;
                SPUtils.put(App.getInstance, Contact.UserToken, "");
                SPUtils.put(App.getInstance, Contact.UserId, 0);
            }
            throw new ServerException(baseResult.getStatus(), baseResult.getInfo());
        }

        // The declared return type is Object, but the value is a String; a null payload becomes
        // the text "null".
        return new Gson().toJson(baseResult.getobject());
    }
}
