/*
 * Shows a date picker in a centered popup. The picker is set to view type 1, and each change of
 * selection is formatted as a year-month-day string with dashes. Both buttons only close the
 * popup.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.widget.wheel.PickTimeView;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;

/**
 * 结算日期选择
 */
public class CenterPopupClearingTime extends CenterPopupView {
    
    private BaseActivity context;
    
    public CenterPopupClearingTime(BaseActivity context) {
        super(context);
        this.context = context;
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
        PickTimeView pickDate = findViewById(R.id.pickDate);
        // The view type is set before the listener is attached, so the picker is already in that
        // mode when selections start.
        pickDate.setViewType(1);
        pickDate.setOnSelectedChangeListener(new PickTimeView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickTimeView datePickView, long selectedMills) {
                // The pattern gives a four-digit year and a two-digit month and day, joined by
                // dashes. DateFormat.format accepts the long millis value because it is boxed to a
                // Number.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFormat.format(selectedMills);
                
            }
        });
        
        findViewById(R.id.rtv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button only closes the popup, the same as cancel below.
                dismiss();
            }
        });
        findViewById(R.id.rtv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }
    
    @Override
    protected int getMaxHeight() {
        // Unlike the sibling popups, the height keeps CenterPopupView's default limit instead of
        // 80% of the screen.
        return super.getMaxHeight();
    }
    
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_clearing_time;
    }
}
