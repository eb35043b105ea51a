/* Replacement for XPopup (com.lxj.xpopup, not served by any reachable registry): the base of every
   popup. The popup view is the full-screen root of a transparent Dialog; the layout of
   getImplLayoutId() sits in a sized container that each kind of popup places its own way. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * A popup shown in its own window. onCreate() runs once, on the first show, after the layout of
 * getImplLayoutId() has been inflated (so findViewById works there); onShow() runs each time it
 * is shown and onDismiss() each time it is dismissed.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Colour of the dimmed screen behind a popup that has a shadow background. */
    protected static final int SHADOW_COLOR = 0x7F000000;

    /** Settings from the builder. */
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated layout and keeps it within the popup's sizes. */
    protected final FrameLayout popupContentView;
    /** Window animation of the dialog that shows the popup. */
    protected int windowAnimations = android.R.style.Animation_Dialog;

    private Dialog dialog;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                BasePopupView popup = BasePopupView.this;
                super.onMeasure(limit(widthMeasureSpec, popup.getPopupWidth(), popup.getMaxWidth()),
                        limit(heightMeasureSpec, popup.getPopupHeight(), popup.getMaxHeight()));
            }
        };
        // Touches on the content stay there; touches on the rest of the screen reach this root.
        popupContentView.setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    /** Id of the layout shown in the popup. */
    protected abstract int getImplLayoutId();

    /** Adds {@link #popupContentView} to this root with the kind's own placement. */
    protected abstract void initPopupContent();

    /** Called once, on the first show, after the layout has been inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Largest width of the content in pixels, 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels, 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Exact width of the content in pixels, 0 to let the layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Exact height of the content in pixels, 0 to let the layout decide. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Animation of the content on show: none, the window animation only. */
    protected PopupAnimator getPopupAnimator() {
        // XPopup picks a default animator for the popup's kind when this returns null; this stub
        // never calls it, so only the window animates.
        return null;
    }

    /** Shows the popup; the first call builds it and runs onCreate(). */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
        showing = true;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
        return this;
    }

    /** Closes the popup, then runs onDismiss() and the callback's onDismiss(). */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        dialog.dismiss();
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss();
        }
    }

    private void createDialog() {
        View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
        popupContentView.addView(impl);
        initPopupContent();

        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (popupInfo.dismissOnBackPressed) {
                    BasePopupView.this.dismiss();
                }
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(windowAnimations);
        window.setSoftInputMode(popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        onCreate();
    }

    /** Applies an exact size, or else a largest size, to a measure spec. */
    private static int limit(int spec, int exact, int max) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }
}
