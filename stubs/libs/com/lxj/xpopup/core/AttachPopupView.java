/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): a popup whose
   content is placed next to the view given to the builder's atView(). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Content under the anchor view, or above it when there is more room there; left edges aligned,
 * or right edges when the content would leave the screen.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        windowAnimations = android.R.style.Animation_Toast;
    }

    /** Background of the content; a white rounded card unless a subclass gives its own. */
    protected Drawable getPopupBackground() {
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        return card;
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        popupContentView.setBackground(getPopupBackground());
        addView(popupContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo.atView == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] root = new int[2];
        popupInfo.atView.getLocationOnScreen(anchor);
        getLocationOnScreen(root);
        int anchorLeft = anchor[0] - root[0];
        int anchorTop = anchor[1] - root[1];
        int anchorRight = anchorLeft + popupInfo.atView.getWidth();
        int anchorBottom = anchorTop + popupInfo.atView.getHeight();
        int w = popupContentView.getMeasuredWidth();
        int h = popupContentView.getMeasuredHeight();
        int x = anchorLeft + w <= getWidth() ? anchorLeft : Math.max(0, anchorRight - w);
        int y = anchorBottom + h <= getHeight() || anchorTop < getHeight() - anchorBottom
                ? anchorBottom : Math.max(0, anchorTop - h);
        popupContentView.layout(x, y, x + w, y + h);
    }
}
