/*
 * Shows a centered dialog for picking a begin and end date, using two preset buttons and two text
 * fields that each open a wheel picker. The status string ties them together: "1" marks the 7-day
 * preset, "2" the 30-day preset, and an empty string a custom pick. The two buttons' stroke and
 * text colors always follow status. onCreate fills the fields from the constructor values or from
 * today's date, then wires the click handlers; each handler updates status, colors and field text
 * together. The confirm button hands status and both field texts to the OnItemClickListener.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Date;

public class CenterPopupCoustomTime extends CenterPopupView {
private BaseActivity context;
private OnItemClickListener onItemClickListener=null;
/**
 * Starts as "1", but the constructor always overwrites it, so a null status argument would make
 * the equals checks in onCreate throw.
 */
private String status="1";
/**
 * Optional preset texts for the two fields; an empty or null value makes onCreate compute a
 * default instead.
 */
private String beginTime;
private String endTime;
public CenterPopupCoustomTime(BaseActivity context,String beginTime,String endTime,String status ,OnItemClickListener onItemClickListener) {
        super(context);
        this.context=context;
        this.beginTime=beginTime;
        this.endTime=endTime;
        this.status=status;
        this.onItemClickListener=onItemClickListener;
        }
/**
 * Receives the final selection: the status code and both date strings exactly as they appear in
 * the two fields.
 */
public interface OnItemClickListener {
    void onClick(String status,String beginTime,String endTime);
}

@Override
protected void onCreate() {
        super.onCreate();
        // Today's date is taken from the current time in milliseconds, passed as a string; it
        // becomes the end date whenever none is supplied.
        String strTime31 = TimeUtil.getStrTime3(System.currentTimeMillis() + "");
        TextView tvBegin = findViewById(R.id.tv_begin_time);
        TextView tvEnd = findViewById(R.id.tv_end_time);
        if(TextUtils.isEmpty(endTime)){
            tvEnd.setText(strTime31);
        }else {
            tvEnd.setText(endTime);
        }
        // With no begin time, the begin date is derived from the end field's text, read back with
        // the "yyyy-MM-dd" pattern, and offset by -7 days for status "1" or -30 days for status
        // "2". For any other status the begin field keeps its layout text.
        if(TextUtils.isEmpty(beginTime)){
            if(status.equals("1")){
                tvBegin.setText(TimeUtil.getOldDateByDay(new Date(TimeUtil.getStringToDate(tvEnd.getText().toString(), "yyyy-MM-dd")), -7,null));
            }else if(status.equals("2")){
                tvBegin.setText(TimeUtil.getOldDateByDay(new Date(TimeUtil.getStringToDate(tvEnd.getText().toString(), "yyyy-MM-dd")), -30,null));
            }
        }else {
            tvBegin.setText(beginTime);
        }


        RoundTextView rtvMonth=findViewById(R.id.rtv_month);
        RoundTextView rtv7day=findViewById(R.id.rtv_7day);
        RoundViewDelegate monthDelegate = rtvMonth.getDelegate();
        RoundViewDelegate day7delegate =rtv7day.getDelegate();
        // The selected preset is drawn in theme_color and the other in color_999999; any status
        // other than "1" or "2" greys out both buttons.
        if(status.equals("1")){
            monthDelegate.setStrokeColor(getResources().getColor(R.color.color_999999));
            rtvMonth.setTextColor(getResources().getColor(R.color.color_999999));
            day7delegate.setStrokeColor(getResources().getColor(R.color.theme_color));
            rtv7day.setTextColor(getResources().getColor(R.color.theme_color));
        }else if(status.equals("2")){
            monthDelegate.setStrokeColor(getResources().getColor(R.color.theme_color));
            rtvMonth.setTextColor(getResources().getColor(R.color.theme_color));
            day7delegate.setStrokeColor(getResources().getColor(R.color.color_999999));
            rtv7day.setTextColor(getResources().getColor(R.color.color_999999));
        }else {
            monthDelegate.setStrokeColor(getResources().getColor(R.color.color_999999));
            rtvMonth.setTextColor(getResources().getColor(R.color.color_999999));
            day7delegate.setStrokeColor(getResources().getColor(R.color.color_999999));
            rtv7day.setTextColor(getResources().getColor(R.color.color_999999));
        }
        rtvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The month preset always resets the end to today before deriving the begin date.
                // The -30 offset is applied to the freshly set end text, so the setText order
                // matters.
                status="2";
                monthDelegate.setStrokeColor(getResources().getColor(R.color.theme_color));
                rtvMonth.setTextColor(getResources().getColor(R.color.theme_color));
                day7delegate.setStrokeColor(getResources().getColor(R.color.color_999999));
                rtv7day.setTextColor(getResources().getColor(R.color.color_999999));
                String strTime3 = TimeUtil.getStrTime3(System.currentTimeMillis() + "");
                tvEnd.setText(strTime3);
                tvBegin.setText(TimeUtil.getOldDateByDay(new Date(TimeUtil.getStringToDate(tvEnd.getText().toString(), "yyyy-MM-dd")), -30,null));
            }
        });
        rtv7day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the month preset, but with status "1" and a -7 day offset. tvEnd is set
                // before tvBegin reads it back.
                status="1";
                monthDelegate.setStrokeColor(getResources().getColor(R.color.color_999999));
                rtvMonth.setTextColor(getResources().getColor(R.color.color_999999));
                String strTime3 = TimeUtil.getStrTime3(System.currentTimeMillis() + "");
                tvEnd.setText(strTime3);
                day7delegate.setStrokeColor(getResources().getColor(R.color.theme_color));
                rtv7day.setTextColor(getResources().getColor(R.color.theme_color));
                tvBegin.setText(TimeUtil.getOldDateByDay(new Date(TimeUtil.getStringToDate(tvEnd.getText().toString(), "yyyy-MM-dd")), -7,null));
            }
        });

        findViewById(R.id.rtv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either field being empty shows a toast and stops, so the listener never receives
                // an empty date.
                if(TextUtils.isEmpty(tvBegin.getText().toString())){
                    ToastUtil.showInfo(context,"请选择起始时间");
                    return;
                }   if(TextUtils.isEmpty(tvEnd.getText().toString())){
                    ToastUtil.showInfo(context,"请选择结束时间");
                    return;
                }

                // The callback and the dismiss both sit inside the null check.
                if(onItemClickListener!=null){
                    onItemClickListener.onClick(status,tvBegin.getText().toString(),tvEnd.getText().toString());
                    dismiss();
                }
            }
        });

        tvBegin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(context, "起始时间", new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String date) {
                                tvBegin.setText(date);
                                // A manual pick clears status, so the confirm callback reports an
                                // empty status and neither preset stays highlighted.
                                status="";
                                monthDelegate.setStrokeColor(getResources().getColor(R.color.color_999999));
                                rtvMonth.setTextColor(getResources().getColor(R.color.color_999999));
                                day7delegate.setStrokeColor(getResources().getColor(R.color.color_999999));
                                rtv7day.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                        })).show();
            }
        });
        tvEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(context, "结束时间", tvBegin.getText().toString(),new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String date) {
                                tvEnd.setText(date);
                                // Mirrors the begin picker: a chosen end date clears status and
                                // greys out both presets.
                                status="";
                                monthDelegate.setStrokeColor(getResources().getColor(R.color.color_999999));
                                rtvMonth.setTextColor(getResources().getColor(R.color.color_999999));
                                day7delegate.setStrokeColor(getResources().getColor(R.color.color_999999));
                                rtv7day.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                        })).show();
            }
        });

        }

@Override
protected int getImplLayoutId() {
        return R.layout.pop_cener_coustom_time;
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
}
