/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): window size
   helpers. */
package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Size helpers for popups.
 */
public class XPopupUtils {

    private XPopupUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the screen in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
