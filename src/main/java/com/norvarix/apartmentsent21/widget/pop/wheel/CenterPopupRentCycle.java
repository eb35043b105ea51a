/*
 * Shows a centred wheel dialog whose mode is chosen only by its title. "账单起始日" shows one wheel of
 * the lease-start option plus days 1 to 31. "提醒时间" shows three wheels: days in advance, hour and
 * minute. The wheel listener turns each selection into the string fields, and OK posts them on the
 * default EventBus as a LeaseBillStartEvent or a LeaseBillNotifyEvent, then closes. No callback is
 * taken, so results reach other code only through the posted events. The field defaults match the
 * wheels' starting positions, so confirming without scrolling still sends consistent values.
 */
package com.norvarix.apartmentsent21.widget.pop.wheel;

import android.view.View;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillNotifyEvent;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillStartEvent;
import com.norvarix.apartmentsent21.widget.wheel.PickValueView;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 定义出租周期类型
 */

public class CenterPopupRentCycle extends CenterPopupView {

    private BaseActivity context;
    private String title;
    /**
     * "0" stands for the lease-start option. Otherwise the field holds the chosen day number as
     * text, from "1" to "31".
     */
    private String bill_begin="0";
    private String bill_begin_Text="起租日";    // 账单起始日
    /**
     * Days in advance as text: "0" for 当天 and "1" to "30" for the 提前N天 entries.
     */
    private String remind_day="1";
    private String remind_hour="00";
    private String remind_minute="00";
    private String notifyText="提前1天 00：00";

    // 类型
    public CenterPopupRentCycle(BaseActivity context, String title) {
        super(context);
        this.context=context;
        this.title=title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 设置界面的title文字
        TextView tv_title=findViewById(R.id.tv_title);
        tv_title.setText(title);
        PickValueView mPickDateView=findViewById(R.id.pickDate);
        // 选择账单起始日
        if (title.equalsIgnoreCase("账单起始日")){
            // Holds 32 entries: index 0 is the lease-start option and indexes 1 to 31 are the
            // days, which the listener maps to bill_begin.
            String[] dateData = {"起租日","1号","2号","3号","4号","5号","6号","7号","8号","9号","10号","11号","12号","13号","14号","15号","16号","17号","18号","19号","20号","21号","22号","23号","24号","25号","26号","27号","28号","29号","30号","31号"};
            mPickDateView.setValueData(dateData, dateData[0]);
        }else if (title.equalsIgnoreCase("提醒时间")){
            // 设置【天】
            List<String> lstOne=new ArrayList<>();
            lstOne.add("当天");
            // Together with 当天, this gives 31 entries: 当天, then 提前1天 to 提前30天.
            for (int i = 0; i < 30; i++) {
                lstOne.add("提前"+(i+1)+"天");
            }
            String[] dateDataOne =lstOne.toArray(new String[lstOne.size()]);
            // 设置小时
            List<String> lstTwo=new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                // Pads single digits with a zero so that hours read "00" to "23" and can go
                // straight into the event.
                if (i<10){
                    lstTwo.add("0"+i);
                }else {
                    lstTwo.add(""+i);
                }
            }
            String[] dateDataTwo =lstTwo.toArray(new String[lstTwo.size()]);
            // 设置分钟
            List<String> lstThree=new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                // Pads minutes the same way, so they read "00" to "59".
                if (i<10){
                    lstThree.add("0"+i);
                }else {
                    lstThree.add(""+i);
                }
            }
            String[] dateDataThree =lstThree.toArray(new String[lstThree.size()]);
            // The day wheel starts at index 1 (提前1天), not at 当天, matching remind_day "1". Hour and
            // minute start at "00".
            mPickDateView.setValueData(dateDataOne,dateDataOne[1],dateDataTwo,dateDataTwo[0],dateDataThree,dateDataThree[0]);
        }
        mPickDateView.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView view, Object data, Object middleData, Object rightData) {
                if (title.equalsIgnoreCase("账单起始日")){
                    bill_begin_Text=(String) data;
                    if (bill_begin_Text.equalsIgnoreCase("起租日")){
                        bill_begin="0";
                    }else {
                        // Removes every non-digit, so "15号" becomes "15".
                        Pattern pattern= Pattern.compile("[^0-9]");
                        Matcher matcher=pattern.matcher(bill_begin_Text);
                        // 提取具体时间
                        bill_begin=matcher.replaceAll("").trim();
                    }
                }else if (title.equalsIgnoreCase("提醒时间")){
                    // Builds display text from all three wheels. For example, "提前3天", "08" and
                    // "30" give "提前3天 08:30".
                    notifyText=(String) data+" "+(String)middleData+":"+(String)rightData;
                    Pattern pattern= Pattern.compile("[^0-9]");
                    Matcher matcher=pattern.matcher((String)data);
                    // 提取具体时间
                    remind_day=matcher.replaceAll("").trim();
                    if (remind_day.isEmpty()){
                        remind_day="0";
                    }

                    // Hour and minute are already zero-padded wheel strings, so they are stored as
                    // they are.
                    remind_hour=(String)middleData;
                    remind_minute=(String)rightData;
                }
            }
        });
        findViewById(R.id.rtv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (title.equalsIgnoreCase("账单起始日")){
                    // 选择账单起始日发送通知
                    EventBus.getDefault().post(new LeaseBillStartEvent(bill_begin_Text, bill_begin));
                }else if (title.equalsIgnoreCase("提醒时间")){
                    // The reminder event carries the numeric day, hour and minute strings along
                    // with the display text.
                    EventBus.getDefault().post(new LeaseBillNotifyEvent(remind_day, remind_hour, remind_minute,notifyText));
                }
                // Closes after either branch, and also for titles that posted nothing.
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
    protected int getImplLayoutId() {
        return R.layout.pop_cener_rent;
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
