package com.norvarix.mylibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps a stack of the open activities. BaseActivity pushes itself in onCreate and pops itself in
 * onDestroy, so popAllActivity can finish every screen, e.g. on logout.
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    /**
     * The single shared instance.
     */
    public static synchronized ActivityStackManager getActivityStackManager() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    /**
     * Puts an activity on top of the stack.
     */
    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * Removes an activity from the stack and finishes it unless it is already finishing.
     */
    public void popActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removing an activity not on the stack does nothing.
        activityStack.remove(activity);
        // When called from onDestroy, the activity is already finishing, so finish is skipped.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public void popAllActivity() {
        // A copy is walked, since finishing may lead back to popActivity.
        List<Activity> activities = new ArrayList<>(activityStack);
        // Clearing before finishing means popActivity calls from onDestroy find nothing left to
        // remove.
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
