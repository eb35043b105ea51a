package com.norvarix.apartmentsent21.utils;

import android.app.Activity;
import android.content.Intent;

import com.norvarix.apartmentsent21.module.login.LoginActivity;
import com.norvarix.mylibrary.utils.ActivityStackManager;
import com.norvarix.mylibrary.utils.PreferenceUtil;

/**
 * Account helpers.
 */
public class AccUtils {

    /**
     * Ends the login: forgets token and shop_id, opens the login page and finishes every other
     * screen. The saved account (USER_MOBILE_) stays, so the login page can refill it.
     */
    public static void logout(Activity activity) {
        // Both keys are removed before the login page opens, so it never reads a stale token or
        // shop.
        PreferenceUtil.remove("token");
        PreferenceUtil.remove("shop_id");
        // The login page is started before the stack is popped, so a screen is already on its way
        // while the others finish.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        ActivityStackManager.getActivityStackManager().popAllActivity();
    }
}
