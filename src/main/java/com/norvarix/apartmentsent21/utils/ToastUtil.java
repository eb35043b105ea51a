/*
 * Shows a toast through the context each caller passes, keeping no state between calls; showInfo,
 * showSuccess, showError and showToast differ only in name, each showing the text for the short
 * duration.
 */
package com.norvarix.apartmentsent21.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toasts for information, success and error messages.
 */
public class ToastUtil {

    public static void showInfo(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The one method using the long duration, for text that needs more time to read.
     */
    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
