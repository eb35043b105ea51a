/*
 * Shows a three-wheel popup for choosing how rent is collected: the left wheel gives the pay count
 * or one full payment, the middle the cycle unit, and the right the deposit count or a custom
 * deposit. The wheels' onSelected callback copies the chosen texts into three fields. The confirm
 * button turns those fields into a RentCycleEvent, posts it on the default EventBus and closes the
 * popup, while cancel closes it without posting. The fields change only when a wheel is scrolled,
 * so confirming untouched wheels posts the field defaults.
 */
package com.norvarix.apartmentsent21.widget.pop.wheel;

import android.view.View;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.reserve.RentCycleEvent;
import com.norvarix.apartmentsent21.widget.wheel.PickValueView;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收租周期选择：付几期、周期单位（日/月/年）、押几期，确定后发送 RentCycleEvent
 */

public class CenterPopuprZhouqi extends CenterPopupView {

    /**
     * Shown as the first row of the left and right wheels and matched again in buildEvent, so the
     * wheel text and these checks must stay equal.
     */
    private static final String PAY_ONCE = "1次付清";
    private static final String DEPOSIT_CUSTOM = "押金自定义";

    private String title;
    /**
     * Defaults match the wheels' starting rows and the forms' own defaults: pay 1, deposit 1,
     * monthly.
     */
    private String payText = "付1";
    private String unitText = "月";
    private String depositText = "押1";

    public CenterPopuprZhouqi(BaseActivity context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        // 付几期："1次付清" 或 "付1" 到 "付12"
        List<String> pays = new ArrayList<>();
        pays.add(PAY_ONCE);
        // 押几期："押金自定义" 或 "押1" 到 "押12"
        List<String> deposits = new ArrayList<>();
        deposits.add(DEPOSIT_CUSTOM);
        // Both lists end with 13 entries: the special first row, then counts 1 to 12.
        for (int i = 1; i <= 12; i++) {
            pays.add("付" + i);
            deposits.add("押" + i);
        }
        String[] payData = pays.toArray(new String[pays.size()]);
        String[] unitData = {"日", "月", "年"};
        String[] depositData = deposits.toArray(new String[deposits.size()]);
        PickValueView mPickDateView = findViewById(R.id.pickDate);
        mPickDateView.setValueData(payData, payText, unitData, unitText, depositData, depositText);
        mPickDateView.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue) {
                payText = (String) leftValue;
                unitText = (String) middleValue;
                depositText = (String) rightValue;
            }
        });
        findViewById(R.id.rtv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Builds the text the forms show, e.g. "付3月押1月", "付3月押金自定义" or "1次付清押金自定义", with
     * the codes: pay_num "0" is one payment (unit "0", deposit "0"), collect_num "0" a custom
     * deposit, cycle_unit 1 day, 2 month, 3 year.
     */
    private RentCycleEvent buildEvent() {
        if (PAY_ONCE.equals(payText)) {
            return new RentCycleEvent(PAY_ONCE + DEPOSIT_CUSTOM, "0", "0", "0");
        }
        // Drops the leading 付, e.g. 付12 gives 12.
        String payNum = payText.substring(1);
        // Any unit other than 日 or 年 falls to 2, month; e.g. 年 gives 3.
        String cycleUnit = "日".equals(unitText) ? "1" : "年".equals(unitText) ? "3" : "2";
        if (DEPOSIT_CUSTOM.equals(depositText)) {
            return new RentCycleEvent("付" + payNum + unitText + DEPOSIT_CUSTOM, payNum, "0", cycleUnit);
        }
        // The deposit count takes the same unit as the pay count in the text, e.g. 付3, 月, 押2 gives
        // 付3月押2月 with codes 3, 2, 2.
        String collectNum = depositText.substring(1);
        return new RentCycleEvent("付" + payNum + unitText + "押" + collectNum + unitText, payNum, collectNum, cycleUnit);
    }

    @Override
    protected int getImplLayoutId() {
        // Same views as the other wheel popups: tv_title, pickDate, rtv_ok, rtv_cancel.
        return R.layout.pop_cener_rent;
    }
}
