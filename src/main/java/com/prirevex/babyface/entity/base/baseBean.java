package com.prirevex.babyface.entity.base;

import com.google.gson.JsonElement;

/**
 * Envelope of every response. object is kept as a JsonElement, so ServerResultFunction writes the
 * payload back with its numbers and strings exactly as the server sent them.
 */
public class baseBean {
    private boolean success;
    private int status;
    private String info;
    private JsonElement object;

    public boolean isSuccess() { return success; }
    public int getStatus() { return status; }
    public String getInfo() { return info; }
    public JsonElement getobject() { return object; }

    @Override
    public String toString() {
        return "baseBean{success=" + success + ", status=" + status + ", info='" + info + "', object=" + object + "}";
    }
}
