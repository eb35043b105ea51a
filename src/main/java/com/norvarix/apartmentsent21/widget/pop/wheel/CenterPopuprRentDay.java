/*
 * Picks when rent is collected in a centered popup and hands the choice on through the default
 * EventBus. onCreate builds the wheel values, finds the views and wires the two type labels, the
 * wheel and both buttons; showType swaps the wheel's columns for the current kind, the wheel
 * listener stores the latest texts, and OK turns them into an event before dismissing. The texts
 * live in fields, so switching kinds keeps each kind's last pick.
 */
package com.norvarix.apartmentsent21.widget.pop.wheel;

import android.view.View;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillRentTimeEvent;
import com.norvarix.apartmentsent21.widget.wheel.PickValueView;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 收租日选择：按账单日提前几天收租（类型1），或固定在某月某号收租（类型2），确定后发送
 * LeaseBillRentTimeEvent
 */

public class CenterPopuprRentDay extends CenterPopupView {

    /**
     * Strips every non-digit, e.g. "提前10天" to "10" and "延后2月" to "2"; a month's sign is added
     * separately.
     */
    private static final Pattern NON_DIGIT = Pattern.compile("[^0-9]");

    private String title;
    private PickValueView mPickDateView;
    private TextView tvAdvance;
    private TextView tvFixed;
    private String[] advanceData;
    /**
     * Seven entries, three months earlier through three later, with "当月" in the middle.
     */
    private String[] monthData = {"提前3月", "提前2月", "提前1月", "当月", "延后1月", "延后2月", "延后3月"};
    private String[] dayData;
    /**
     * Defaults match the lease form: type "1", 0 days ahead; for type "2" the current month, the
     * 1st.
     */
    private String rentCollectionType = "1";
    /**
     * Each default is an entry of its array: "提前0天" is the first of advanceData, "当月" the fourth
     * of monthData and "1号" the first of dayData.
     */
    private String advanceText = "提前0天";
    private String monthText = "当月";
    private String dayText = "1号";

    public CenterPopuprRentDay(BaseActivity context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        // 31 entries, "提前0天" through "提前30天"; dayData below runs "1号" to "31号".
        advanceData = new String[31];
        for (int i = 0; i < advanceData.length; i++) {
            advanceData[i] = "提前" + i + "天";
        }
        dayData = new String[31];
        for (int i = 0; i < dayData.length; i++) {
            dayData[i] = (i + 1) + "号";
        }
        tvAdvance = findViewById(R.id.tv_advance);
        tvFixed = findViewById(R.id.tv_fixed);
        mPickDateView = findViewById(R.id.pickDate);
        // Must run after the arrays and views are set, since showType reads advanceData and all
        // three views.
        showType("1");
        tvAdvance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showType("1");
            }
        });
        tvFixed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showType("2");
            }
        });
        mPickDateView.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue) {
                // Only the columns in use are read: left for days ahead, left and middle for month
                // and day; rightValue is ignored.
                if (rentCollectionType.equals("1")) {
                    advanceText = (String) leftValue;
                } else {
                    monthText = (String) leftValue;
                    dayText = (String) middleValue;
                }
            }
        });
        findViewById(R.id.rtv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the stored texts, so if the wheel never moved the event carries the
                // defaults.
                EventBus.getDefault().post(buildEvent());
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

    /**
     * Switches the wheel between the two kinds, keeping each kind's last choice.
     */
    private void showType(String type) {
        rentCollectionType = type;
        boolean advance = type.equals("1");
        tvAdvance.setTextColor(getResources().getColor(advance ? R.color.theme_color : R.color.color_999999));
        tvFixed.setTextColor(getResources().getColor(advance ? R.color.color_999999 : R.color.theme_color));
        if (advance) {
            mPickDateView.setValueData(advanceData, advanceText);
        } else {
            mPickDateView.setValueData(monthData, monthText, dayData, dayText, null, null);
        }
    }

    /**
     * The text is what the lease form shows before "收租", e.g. "提前3天", "当月5号", "提前1月5号" or
     * "延后2月5号"; fixed_month is negative for an earlier month, e.g. "提前1月" gives "-1".
     */
    private LeaseBillRentTimeEvent buildEvent() {
        if (rentCollectionType.equals("1")) {
            String advanceDay = NON_DIGIT.matcher(advanceText).replaceAll("");
            // The fixed fields go as "0" and "1", the type-2 defaults, e.g. "提前3天" gives ("1",
            // "3", "0", "1", "提前3天").
            return new LeaseBillRentTimeEvent("1", advanceDay, "0", "1", advanceText);
        }
        String fixedDay = NON_DIGIT.matcher(dayText).replaceAll("");
        String fixedMonth;
        if (monthText.startsWith("提前")) {
            // An earlier month gets a minus sign, e.g. "提前1月" with "5号" gives fixedMonth "-1",
            // fixedDay "5" and text "提前1月5号"; FeeUtil.rentDayText rebuilds that text from ("2",
            // "0", "-1", "5").
            fixedMonth = "-" + NON_DIGIT.matcher(monthText).replaceAll("");
        } else if (monthText.startsWith("延后")) {
            fixedMonth = NON_DIGIT.matcher(monthText).replaceAll("");
        } else {
            // Only "当月" reaches here, the one monthData entry with neither prefix.
            fixedMonth = "0";
        }
        return new LeaseBillRentTimeEvent("2", "0", fixedMonth, fixedDay, monthText + dayText);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must hold tv_title, tv_advance, tv_fixed, pickDate, rtv_ok and rtv_cancel,
        // which onCreate looks up.
        return R.layout.pop_cener_rent_day;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }
}
