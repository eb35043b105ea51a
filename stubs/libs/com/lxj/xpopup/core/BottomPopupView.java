/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): a popup whose
   content sits at the bottom of the screen over a dimmed background. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Content across the bottom of the screen.
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        windowAnimations = android.R.style.Animation_InputMethod;
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        // No drag-to-dismiss here, unlike XPopup.
        addView(popupContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
