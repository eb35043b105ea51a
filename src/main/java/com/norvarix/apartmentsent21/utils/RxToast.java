package com.norvarix.apartmentsent21.utils;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Toasts through the application context given to init, which the Application class calls.
 */
public class RxToast {

    private static final long EXIT_INTERVAL = 2000L;

    private static Context appContext;
    private static long lastBackTime;

    /**
     * Must run before doubleClickExit; Toast.makeText with a null context throws.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * True when Back was pressed a second time within two seconds; otherwise it shows
     * "再按一次退出" and returns false.
     */
    public static boolean doubleClickExit() {
        // elapsedRealtime ignores wall-clock changes, so setting the time between two presses
        // cannot force or block an exit.
        long now = SystemClock.elapsedRealtime();
        if (lastBackTime != 0 && now - lastBackTime < EXIT_INTERVAL) {
            // Resetting means a third quick press starts a new pair instead of exiting again.
            lastBackTime = 0;
            return true;
        }
        lastBackTime = now;
        Toast.makeText(appContext, "再按一次退出", Toast.LENGTH_SHORT).show();
        return false;
    }
}
