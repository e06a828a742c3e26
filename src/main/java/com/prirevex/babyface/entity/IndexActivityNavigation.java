package com.prirevex.babyface.entity;

/**
 * Element of the getActivityNavigation payload (a JSON array).
 */
public class IndexActivityNavigation {
    private int activityId;
    private String activityName;
    private String activityIco;

    public int getActivityId() { return activityId; }
    public String getActivityName() { return activityName; }
    public String getActivityIco() { return activityIco; }
}
