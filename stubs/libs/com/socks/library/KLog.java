/* Replacement for KLog (com.socks.library, not served by any reachable registry): the log calls the
   project makes, handed on to android.util.Log. */
package com.socks.library;

import android.util.Log;

/**
 * Static log helpers.
 */
public final class KLog {
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    /** Logs a message at error level under the default tag. */
    public static void e(Object msg) {
        // The tag is fixed and holds no caller class or line, unlike KLog.
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    /** Logs the objects, separated by spaces, at error level. */
    public static void e(String tag, Object... objects) {
        Log.e(tag, join(objects));
    }

    /** Logs the objects, separated by spaces, at debug level. */
    public static void d(String tag, Object... objects) {
        Log.d(tag, join(objects));
    }

    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(objects[i]);
        }
        return sb.toString();
    }
}
