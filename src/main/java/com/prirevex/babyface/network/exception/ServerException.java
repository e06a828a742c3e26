package com.prirevex.babyface.network.exception;

/**
 * A reply whose success is false: the server's status and info.
 */
public class ServerException extends RuntimeException {
    private final int status;
    private final String info;

    public ServerException(int status, String info) {
        super(info);
        this.status = status;
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
