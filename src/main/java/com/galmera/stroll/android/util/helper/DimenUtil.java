/*
 * Stateless static helpers: one turns dp into whole pixels using the system's display metrics, the
 * other joins the Build manufacturer, model and release into one readable device label.
 */
package com.galmera.stroll.android.util.helper;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

public class DimenUtil {

    /**
     * Uses the system display metrics, so no Context is needed. Example: 40 dp at density 2.0
     * gives 80 px.
     */
    public static int dpToPx(int dp) {
        // applyDimension gives a float, and Math.round turns it into whole pixels: 3 dp at density
        // 1.5 (4.5 px) becomes 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * The device name sent with the registration, e.g. "Google Pixel 4 (Android 11)".
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
