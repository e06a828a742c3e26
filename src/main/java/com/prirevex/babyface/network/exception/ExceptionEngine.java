/*
 * Turns any error from a network call into an ApiException that carries a numeric code and a short
 * Chinese message, so callers handle only one exception type. HTTP failures keep the HTTP status
 * code, a ServerException keeps the server's own status and text, and failures raised on the
 * device get the codes 1000 to 1004 below. A ServerException with status 302 or 307 also sends a
 * logout broadcast.
 */
package com.prirevex.babyface.network.exception;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.App;
import com.prirevex.babyface.util.BoradcastType;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {

    /**
     * Codes for failures that happen on the device rather than being reported by the server; only
     * the unknown-error code can be seen outside this class.
     */
    public static final int UN_KNOWN_ERROR = 1000;//未知错误
    private static final int ANALYTIC_SERVER_DATA_ERROR = 1001;//解析错误
    private static final int CONNECT_ERROR = 1003;//连接失败
    private static final int TIME_OUT_ERROR = 1004;//网络超时

    /**
     * Tests the throwable's type in a fixed order and builds a new ApiException, so the result is
     * never null. A null argument fails every instanceof test and ends in the unknown-error
     * branch. The method is package-private, so it is reached from inside this package, for
     * example through HttpResultFunction.
     */
    static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the code: a 404 response gives code 404 with the generic
            // network-error message.
            ApiException ex = new ApiException(e, httpException.code());
            ex.setMsg("网络错误");
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's status and info text pass through unchanged; ServerResultFunction
            // throws this type when a result reports failure.
            ApiException ex = new ApiException(resultException, resultException.getStatus());
            ex.setMsg(resultException.getInfo());
            // Status 302 or 307 announces a logout. The same LOGINOUT intent, with the status
            // under "state", goes both to in-process LocalBroadcastManager receivers and out as a
            // normal system broadcast, so receivers registered in either way get it.
            if (resultException.getStatus() == 307|| resultException.getStatus() == 302) {
                Intent intent = new Intent (BoradcastType.LOGINOUT);
                intent.putExtra ("state",resultException.getStatus ());
                LocalBroadcastManager.getInstance (App.getInstance).sendBroadcast (intent);
                App.getInstance.sendBroadcast (intent);
            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException|| e instanceof MalformedJsonException) {
            // Parse failures from Gson, org.json and java.text all collapse into code 1001.
            ApiException ex = new ApiException(e, ANALYTIC_SERVER_DATA_ERROR);
            ex.setMsg("解析错误");
            return ex;
        } else if (e instanceof ConnectException) {
            ApiException ex = new ApiException(e, CONNECT_ERROR);
            ex.setMsg("网络连接失败");
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ApiException ex = new ApiException(e, TIME_OUT_ERROR);
            ex.setMsg("网络连接超时");
            return ex;
        } else {
            ApiException ex = new ApiException(e, UN_KNOWN_ERROR);
            ex.setMsg("未知错误");
            return ex;
        }
    }
}
