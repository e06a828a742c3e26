package com.prirevex.babyface.entity;

/**
 * Payload of express; info is JSON text holding the array of Trace2.
 */
public class Trace {
    private String info;

    public String getInfo() { return info; }
}
