package com.prirevex.babyface.network.exception;

/**
 * What a request's observer gets on failure: a code (a server status, an HTTP code or one of
 * ExceptionEngine's) and a message to show.
 */
public class ApiException extends Exception {
    private final int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
