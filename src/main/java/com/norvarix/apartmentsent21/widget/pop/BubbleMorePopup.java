/*
 * Attached bubble with three rows, and each row closes the bubble before anything else. The first
 * then shows the clearing-time center dialog, the second calls showBaoDi, and the third only
 * closes.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;

public class BubbleMorePopup extends AttachPopupView {

    private BaseActivity context;

    public BubbleMorePopup(BaseActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.bubble_more_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_tuizu).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the next popup is built. That popup's builder takes the host
                // activity, not this view, so it does not rely on the bubble staying attached.
                dismiss();
                showClearingTime();
            }
        });
        findViewById(R.id.ll_baddi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showBaoDi();
            }
        });
        findViewById(R.id.ll_zuyue).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
    private void showBaoDi(){
    }

    /**
     * Back press and outside touch both close the clearing-time dialog.
     */
    private void showClearingTime() {
        new XPopup.Builder(context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(new CenterPopupClearingTime(context))
                .show();
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.bg_touming);
    }
}
