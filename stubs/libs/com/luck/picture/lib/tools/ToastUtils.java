/* Replacement for PictureSelector 2.x (com.luck.picture.lib, not served by any reachable
 * registry): its short toast helper. */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void s(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
