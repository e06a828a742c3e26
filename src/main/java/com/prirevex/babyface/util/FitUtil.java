/*
 * Overrides the activity's display density so the screen width equals 375 dp, or 750 dp when is750
 * is set.
 */
package com.prirevex.babyface.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class FitUtil {

    private static float nativeWidth = 0;

    public static void autoFit(Activity activity,boolean is750) {
        if (nativeWidth == 0) {
            nativeWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // 如果375, 则compatDensity为nativeWidth / 375.0f
        // 若是750，则compatDensity = (nativeWidth / 375.0f) / (750.0f / 375.0f));
        if (is750) {
            // Example: for a screen 1080 pixels wide with is750, density is 1080 / 375 / 2 = 1.44
            // and densityDpi is 230. The width is cached from the first call only.
            dm.density = (nativeWidth / 375.0f) / (750.0f / 375.0f);
        } else {
            dm.density = nativeWidth / 375.0f;
        }
        dm.densityDpi = (int) (dm.density * 160);
    }
}
