/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): the popup
   callback the project overrides. */
package com.lxj.xpopup.interfaces;

/**
 * Told when a popup shows and when it is dismissed; override what is needed.
 */
public class SimpleCallback {

    /** Called each time the popup has been shown. */
    public void onShow() {
    }

    /** Called when the popup has been dismissed. */
    public void onDismiss() {
    }
}
