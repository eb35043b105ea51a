/*
 * Callback that reports whether the soft keyboard is shown or hidden.
 */
package com.norvarix.apartmentsent21.utils.keyboard;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean visible);
}
