package com.norvarix.apartmentsent21.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone call helpers.
 */
public class TelPhoneUtil {

    /**
     * Opens the dialer with the number filled in; the user starts the call.
     */
    public static void telPhoneInActivity(Activity activity, String phone) {
        // ACTION_DIAL needs no CALL_PHONE permission. The number goes into the uri as given,
        // without encoding.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
