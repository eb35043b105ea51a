/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): the animation a
   popup may return from getPopupAnimator(). */
package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Animates a popup's content when it shows. The popups' own window animation is used when a popup
 * returns none.
 */
public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    /** Puts the target into its start state, before the popup shows. */
    public abstract void initAnimator();

    /** Runs the show animation, right after the popup shows. */
    public abstract void animateShow();
}
