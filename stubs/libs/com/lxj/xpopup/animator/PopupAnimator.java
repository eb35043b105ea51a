/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): the animation a
   popup may return from getPopupAnimator(). */
package com.lxj.xpopup.animator;

/**
 * Animation of a popup's content. The popups here return none, so only the type is kept.
 */
public abstract class PopupAnimator {
}
