/*
 * Converts dp to whole pixels with the system density, rounded to nearest: 3dp at 1.5 gives 4.5 +
 * 0.5, so 5.
 */
package com.prirevex.babyface.util;

import android.content.res.Resources;

public class DensityUtil {
    /**
     * dp转px，用系统的屏幕密度
     */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
