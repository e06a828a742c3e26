/*
 * Keeps one shared stack of live activities. Callers push each activity when it starts and remove
 * it when it ends, and popAllActivity finishes them from the top down to close the app.
 */
package com.prirevex.babyface.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities: BaseActivity pushes each one on create and removes it on destroy.
 */
public class ActivityCollector {
    private static final ActivityCollector instance = new ActivityCollector();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityCollector getActivityStackManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭某个界面，null 时不做什么
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            activityStack.remove(activity);
        }
    }

    /**
     * 关闭所有界面（退出应用）
     */
    public void popAllActivity() {
        while (!activityStack.isEmpty()) {
            // The loop relies on popActivity removing the peeked activity to shrink the stack,
            // rather than waiting for a later onDestroy, so it always ends.
            popActivity(activityStack.peek());
        }
    }
}
