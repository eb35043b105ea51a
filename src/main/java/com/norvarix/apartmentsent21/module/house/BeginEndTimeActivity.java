/*
 * Screen for choosing a start date and an end date and sending them out through EventBus. Both
 * date labels start at today's formatted date. Tapping either row opens a CenterPopupTime popup,
 * and that popup writes the chosen text into the matching label; the end picker also receives the
 * current start text. On confirm, both labels are parsed with the yyyy-MM-dd pattern. An end
 * before the start shows a toast and keeps the screen open. Otherwise a SelectTimeEvent with both
 * strings is posted and the screen closes. The two labels are the only state.
 */
package com.norvarix.apartmentsent21.module.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.event.SelectTimeEvent;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

public class BeginEndTimeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.ll_begin)
    LinearLayout llBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;

    public static void Launch(Context context, String roomId) {
        Intent launch = new Intent(context, BeginEndTimeActivity.class);
        launch.putExtra("roomId", roomId);
        context.startActivity(launch);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_begin_end_time;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("禁止出租");
        // The current time in milliseconds is turned into a string and formatted by
        // TimeUtil.getStrTime3. The same text goes to both labels, so the starting range is a
        // single day and passes the confirm check, because equal values are not less than each
        // other.
        String currentTimeString = TimeUtil.getStrTime3("" + System.currentTimeMillis());
        tvBegin.setText(currentTimeString);
        tvEnd.setText(currentTimeString);
    }


    @Override
    protected void getData() {

    }

    /**
     * All three ids are routed to this one method, so the switch on the view id picks the action.
     * Any other id does nothing.
     */
    @OnClick({R.id.ll_begin, R.id.ll_end, R.id.rtv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_begin:
                // The popup can also be closed by the back key or a touch outside. In that case
                // the callback never runs and the label keeps its old text.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(this, "开始时间", new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String time) {
                                tvBegin.setText(time);
                            }
                        }))
                        .show();

                break;
            case R.id.ll_end:
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(this, "结束时间", tvBegin.getText().toString(), new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String time) {
                                tvEnd.setText(time);
                            }
                        }))
                        .show();
                break;
            case R.id.rtv_ok:
                // Both labels are parsed with the same pattern, so the two longs compare like for
                // like. Label text in any other format would break this comparison.
                long beginTime = TimeUtil.getStringToDate(tvBegin.getText().toString(), "yyyy-MM-dd");
                long endTime = TimeUtil.getStringToDate(tvEnd.getText().toString(), "yyyy-MM-dd");
                // Only a strictly earlier end is rejected. Equal start and end values pass, so a
                // one-day range is allowed.
                if (endTime < beginTime) {
                    ToastUtil.showInfo(this, "结束时间不能小于开始时间");
                } else {
                    // The event carries the label strings, not the parsed longs, so subscribers
                    // receive the yyyy-MM-dd text exactly as displayed.
                    EventBus.getDefault().post(new SelectTimeEvent(tvBegin.getText().toString(), tvEnd.getText().toString()));
                    // baseFinish runs only on the success branch. After the toast, the user stays
                    // on the screen to correct the dates.
                    baseFinish();
                }

                break;
        }
    }
}
