/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): a popup whose
   content sits in the middle of the screen over a dimmed background. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Content centred on the screen, at most 86% of the screen wide unless a subclass says otherwise;
 * a layout that is match_parent wide fills that width.
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        // A match_parent layout takes the popup's width (getPopupWidth(), else getMaxWidth()); others wrap.
        int width = popupContentView.getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT
                ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(popupContentView, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.86f);
    }
}
