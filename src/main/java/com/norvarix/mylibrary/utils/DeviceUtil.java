package com.norvarix.mylibrary.utils;

import android.content.Context;

/**
 * Device measurements.
 */
public class DeviceUtil {

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        // Read from the current configuration, so the value changes on rotation.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
