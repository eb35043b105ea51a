/*
 * Shows a dialog with two check-in choices. A tap reports a fixed index and label to the listener
 * passed in, then closes the dialog.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterPopupSigning extends CenterPopupView {
    private BaseActivity context;
    /**
     * When this is null, taps on either choice do nothing and the dialog stays open.
     */
    private OnItemClickListener onItemClickListener = null;

    public CenterPopupSigning(BaseActivity context, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_signing;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_zhijie).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Index 0 goes with this label and index 1 with the other, so callers can
                    // switch on either value.
                    onItemClickListener.onClick(0, "直接入住");
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_yuding).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(1, "预定转入住");
                    dismiss();
                }
            }
        });
    }

    /**
     * The listener receives the chosen index together with the label shown for it.
     */
    public interface OnItemClickListener {
        void onClick(int pos, String msg);
    }

}
