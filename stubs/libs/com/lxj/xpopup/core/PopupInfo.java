/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): the settings a
   builder hands to a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Settings of one popup, filled by {@link com.lxj.xpopup.XPopup.Builder}.
 */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public View atView;
    public SimpleCallback xPopupCallback;
}
