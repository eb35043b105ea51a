/*
 * Shows a centred date-wheel dialog. The chosen date lives in time: onCreate seeds it from the
 * current clock, each wheel change rewrites it as "yyyy-MM-dd", and the OK button reads it. When a
 * begin time is given through the second constructor, OK rejects an earlier date with a toast and
 * keeps the dialog open. Otherwise OK passes the date to the listener and closes. The title "拖欠"
 * also reveals the message line and centres the title.
 */
package com.norvarix.apartmentsent21.widget.pop.wheel;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.wheel.PickTimeView;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;

/**
 * 日期选择滚轮弹窗
 */

public class CenterPopupTime extends CenterPopupView {

    private BaseActivity context;
    private String title;
    /**
     * Starts as the current time formatted by TimeUtil.getStrTime3. After any wheel change it
     * holds "yyyy-MM-dd" text.
     */
    private String time;
    /**
     * When null or empty, the begin-time check on OK is skipped entirely.
     */
    private String beginTime;
    private OnItemClickListener onItemClickListener = null;

    public CenterPopupTime(BaseActivity context, String title, OnItemClickListener onItemClickListener) {
        super(context);
        this.context=context;
        this.title=title;
        this.onItemClickListener=onItemClickListener;
    }
    // 结束时间标题，并且开始时间不能大于结束时间
    public CenterPopupTime(BaseActivity context, String title, String beginTime, OnItemClickListener onItemClickListener) {
        super(context);
        this.context=context;
        this.title=title;
        this.beginTime=beginTime;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 设置界面的title文字
        TextView tv_title=findViewById(R.id.tv_title);
        TextView tv_message=findViewById(R.id.tv_message);
        tv_title.setText(title);
        // 设置默认选择今天日期
        time= TimeUtil.getStrTime3(""+System.currentTimeMillis());
        if (title.equalsIgnoreCase("拖欠")){
            // 如果是逾期的话，提示信息是可以看到的
            tv_message.setVisibility(View.VISIBLE);
            tv_title.setGravity(Gravity.CENTER);
        }
        PickTimeView mPickDateView=findViewById(R.id.pickDate);
        mPickDateView.setViewType(1);
        mPickDateView.setOnSelectedChangeListener(new PickTimeView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickTimeView view, long newDate) {
                // Formats the picked milliseconds with the device's default time zone into text
                // such as "yyyy-MM-dd".
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                time=format.format(newDate);
            }
        });
        findViewById(R.id.rtv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(beginTime)){
                    // Both dates are parsed with the same day-level pattern. Only a strictly
                    // earlier end date is rejected, so a date equal to the begin time passes.
                    long beginTimeX=TimeUtil.getStringToDate(beginTime,"yyyy-MM-dd");
                    long endTime=TimeUtil.getStringToDate(time,"yyyy-MM-dd");
                    if (endTime<beginTimeX){
                        // The dialog stays open here, so the user can pick again.
                        ToastUtil.showInfo(context,title+"不能小于开始时间");
                    }else {
                        // With no listener, a valid date is neither reported nor closes the
                        // dialog.
                        if (onItemClickListener != null) {
                            // The position argument is always 1, since a date pick has no list
                            // index.
                            onItemClickListener.onClick(1, time);
                            dismiss();
                        }
                    }
                }else {
                    if (onItemClickListener != null) {
                        // The path without a begin time accepts any date.
                        onItemClickListener.onClick(1, time);
                        dismiss();
                    }
                }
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
    protected int getImplLayoutId() {
        return R.layout.pop_cener_time;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
    // 弹窗的点击事件
    public interface OnItemClickListener {
        /**
         * code receives the chosen date text, and position is always 1.
         */
        void onClick(int position,String code);
    }
}
