/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): a popup whose
   content drops down under the view given to the builder's atView(), with the shadow only below
   that view. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Content across the screen right under the anchor view; the screen below is dimmed, the part
 * above stays clear. A touch anywhere outside the content dismisses it (per the builder).
 */
public abstract class PartShadowPopupView extends BasePopupView {
    private final View shadowView;

    public PartShadowPopupView(Context context) {
        super(context);
        windowAnimations = android.R.style.Animation_Toast;
        shadowView = new View(context);
    }

    @Override
    protected void initPopupContent() {
        shadowView.setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        addView(shadowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(popupContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int y = 0;
        if (popupInfo.atView != null) {
            int[] anchor = new int[2];
            int[] root = new int[2];
            popupInfo.atView.getLocationOnScreen(anchor);
            getLocationOnScreen(root);
            y = Math.max(0, Math.min(getHeight(), anchor[1] - root[1] + popupInfo.atView.getHeight()));
        }
        shadowView.layout(0, y, getWidth(), getHeight());
        popupContentView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight() - y, MeasureSpec.AT_MOST));
        popupContentView.layout(0, y, getWidth(), y + popupContentView.getMeasuredHeight());
    }
}
