package com.prirevex.babyface.entity;

/**
 * One tracking step of an express order.
 */
public class Trace2 {
    private String time;
    private String context;

    public String getTime() { return time; }
    public String getContext() { return context; }
}
