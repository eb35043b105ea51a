/*
 * A form that collects a new end date and zujin and yajin adjustments for the lease named by
 * leaseId, then submits them through OkgoNetwork.renewalRent. Launch packs five strings into the
 * intent. initView reads them back, shows the current figures, derives a begin date from endTime
 * and a default end date 12 months on, and attaches watchers that keep the after-adjustment zujin
 * and yajin in step with typing. The 3, 6, 12 and 24 buttons and the date picker replace the end
 * date, and the four ll_ rows switch each amount between adding and subtracting. rtv_save sends
 * the request and closes the screen on success.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.Arith;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.lxj.xpopup.XPopup;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ReletActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_zuqi)
    TextView tvZuqi;
    @BindView(R.id.tv_zujin)
    TextView tvZujin;
    @BindView(R.id.tv_yajin)
    TextView tvYajin;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rtv_time3)
    RoundTextView rtvTime3;
    @BindView(R.id.rtv_time6)
    RoundTextView rtvTime6;
    @BindView(R.id.rtv_time12)
    RoundTextView rtvTime12;
    @BindView(R.id.rtv_time24)
    RoundTextView rtvTime24;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_zu_z)
    LinearLayout llZuZ;
    @BindView(R.id.ll_z_j)
    LinearLayout llZJ;
    @BindView(R.id.ll_y_z)
    LinearLayout llYZ;
    @BindView(R.id.ll_y_j)
    LinearLayout llYJ;
    @BindView(R.id.ll_begin_time)
    LinearLayout llBeginTime;
    @BindView(R.id.et_zujin_adjust)
    EditText etZujinAdjust;
    @BindView(R.id.et_yajin_adjust)
    EditText etYajinAdjust;
    @BindView(R.id.cb_y_z)
    CheckBox cbYZ;
    @BindView(R.id.cb_y_j)
    CheckBox cbYJ;
    @BindView(R.id.cb_zu_z)
    CheckBox cbZuZ;
    @BindView(R.id.cb_zu_j)
    CheckBox cbZuJ;
    @BindView(R.id.tv_after_time)
    TextView tvAfterTime;
    @BindView(R.id.tv_after_zujin)
    TextView tvAfterZujin;
    @BindView(R.id.tv_after_yajin)
    TextView tvAfterYajin;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    /**
     * These are the delegates of the four preset buttons, cached in initView; the click handlers
     * colour backgrounds through them, so no click may arrive before initView has run.
     */
    private RoundViewDelegate rtvTime3Delegate, rtvTime6Delegate, rtvTime12Delegate, rtvTime24Delegate;
    /**
     * The intent extras as passed to Launch. zujin and yajin are the base amounts that every
     * adjustment is added to or taken from, and they are parsed as numbers, so they must be
     * numeric strings.
     */
    private String leaseId, beginTime, zujin, yajin, endTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_relet;
    }

    /**
     * The five extra keys must stay identical to the ones initView reads back.
     */
    public static void Launch(Context context, String leaseId, String beginTime, String zujin, String yajin, String endTime) {
        Intent intent = new Intent(context, ReletActivity.class);
        intent.putExtra("leaseId", leaseId);
        intent.putExtra("beginTime", beginTime);
        intent.putExtra("zujin", zujin);
        intent.putExtra("yajin", yajin);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("续租");
        Intent intent = getIntent();
        leaseId = intent.getStringExtra("leaseId");
        beginTime = intent.getStringExtra("beginTime");
        zujin = intent.getStringExtra("zujin");
        yajin = intent.getStringExtra("yajin");
        endTime = intent.getStringExtra("endTime");

        // endTime must be in yyyy-MM-dd form for this parse. The begin date shown is
        // TimeUtil.getOldDateByDay applied to it with 1, and later handlers parse this text back
        // with the same pattern, so it must keep that form.
        tvBeginTime.setText(TimeUtil.getOldDateByDay(new Date(TimeUtil.getStringToDate(endTime, "yyyy-MM-dd")), 1, null));
        tvZuqi.setText(beginTime + "至" + endTime);
        tvZujin.setText(zujin);
        tvYajin.setText(yajin);
        // The after-adjustment amounts start equal to the base amounts, matching an empty
        // adjustment field.
        tvAfterZujin.setText(zujin);
        tvAfterYajin.setText(yajin);
        // Background colour is set through these delegates, while text colour is set on the
        // buttons themselves.
        rtvTime3Delegate = rtvTime3.getDelegate();
        rtvTime6Delegate = rtvTime6.getDelegate();
        rtvTime12Delegate = rtvTime12.getDelegate();
        rtvTime24Delegate = rtvTime24.getDelegate();
        // The default end date uses 12 months, the same count rtv_time12 applies, counted from the
        // shown begin date rather than from endTime.
        tvEndTime.setText(TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 12, null));
        // The after span starts at the original beginTime, not at the new begin date, here and in
        // every later update.
        tvAfterTime.setText(beginTime + "至" + tvEndTime.getText().toString());
        etZujinAdjust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is skipped, so the after-adjustment zujin keeps its last
                // computed value instead of returning to zujin.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        // With cbZuZ checked, the typed amount is added to zujin; otherwise it is
                        // taken away, with the field capped at zujin.
                        if (cbZuZ.isChecked()) {
                            tvAfterZujin.setText(Arith.add(zujin, s.toString()));
                        } else {
                            Float adjust = Float.valueOf(s.toString());
                            Float after = Float.valueOf(zujin);
                            // Example: zujin is 2000, cbZuZ is unchecked and the field is typed to
                            // 2500. Since 2500 > 2000, the field is reset to 2000. That setText
                            // fires this watcher again, 2000 is not greater than 2000, and the
                            // result becomes Arith.sub of 2000 and 2000, so the re-entry stops
                            // after one round.
                            if (adjust > after) {
                                etZujinAdjust.setText(zujin);
                            } else {
                                tvAfterZujin.setText(Arith.sub(zujin, s.toString()));
                            }
                        }
                    } catch (NumberFormatException e) {
                        // Arith and Float.valueOf throw on input they can't parse, such as a lone
                        // "." or "-"; the result then stays as it was.
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etYajinAdjust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the zujin watcher, keyed on cbYZ and yajin: add when checked,
                // otherwise subtract with the field capped at yajin.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        if (cbYZ.isChecked()) {
                            tvAfterYajin.setText(Arith.add(yajin, s.toString()));
                        } else {
                            Float adjust = Float.valueOf(s.toString());
                            Float after = Float.valueOf(yajin);
                            if (adjust > after) {
                                etYajinAdjust.setText(yajin);
                            } else {
                                tvAfterYajin.setText(Arith.sub(yajin, s.toString()));
                            }
                        }
                    } catch (NumberFormatException e) {
                        // A lone "." or "-" leaves the result as it was, as in the rent watcher.
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void getData() {

    }


    private void renewalRent() {
        // type is "3" when cbZuZ is checked, else "4"; modelAdjust is "1" when cbYZ is checked,
        // else "2". The adjustment fields go out as typed, possibly empty, so the request carries
        // the mode and the raw amount, not the computed after values.
        String type = cbZuZ.isChecked() ? "3" : "4";
        String modelAdjust = cbYZ.isChecked() ? "1" : "2";
        new OkgoNetwork(this).renewalRent(leaseId, tvEndTime.getText().toString(), type, etZujinAdjust.getText().toString(), modelAdjust, etYajinAdjust.getText().toString(), new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean response, String msg) {
                // On success the string "refresh_Lease" is posted on the default EventBus for its
                // subscribers, the response message is shown and the screen closes.
                EventBus.getDefault().post("refresh_Lease");
                ToastUtil.showSuccess(ReletActivity.this, response.getMsg());
                baseFinish();
            }
        });
    }

    /**
     * One handler serves all ten ids; rtv_save only submits and changes nothing on screen.
     */
    @OnClick({R.id.rtv_save, R.id.rtv_time3, R.id.rtv_time6, R.id.rtv_time12, R.id.rtv_time24,
            R.id.ll_end_time, R.id.ll_zu_z, R.id.ll_z_j, R.id.ll_y_z, R.id.ll_y_j,})
    public void onClick(View view) {
        // Read before the switch so each ll_ case works on the current text; an empty field is
        // treated as 0 in those cases.
        String zujinAdjust = etZujinAdjust.getText().toString();
        String yajinAdjust = etYajinAdjust.getText().toString();
        switch (view.getId()) {
            case R.id.rtv_save:
                renewalRent();
                break;
            case R.id.ll_end_time:
                // The picker is given the current begin date text; a chosen date replaces the end
                // date and the after span.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(this, "到租日期", tvBeginTime.getText().toString(), new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int poi, String time) {
                                tvEndTime.setText(time);
                                tvAfterTime.setText(beginTime + "至" + tvEndTime.getText().toString());
                                // All four preset buttons go back to the grey colours, so none
                                // shows as selected after a picked date.
                                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                            }
                        }))
                        .show();
                break;
            // ll_y_z and ll_y_j keep cbYZ and cbYJ exclusive and recompute the after yajin at
            // once, since the watcher only runs when the text changes.
            case R.id.ll_y_z:
                cbYZ.setChecked(true);
                cbYJ.setChecked(false);
                if (TextUtils.isEmpty(yajinAdjust)) {
                    // Example: with the field empty and yajin 500, ll_y_z shows Arith.add of 500
                    // and 0, while ll_y_j compares 0 with 500 and shows Arith.sub of 500 and 0.
                    yajinAdjust = "0";
                }
                try {
                    if (cbYZ.isChecked()) {
                        tvAfterYajin.setText(Arith.add(yajin, yajinAdjust));
                    } else {
                        Float adjust = Float.valueOf(yajinAdjust);
                        Float after = Float.valueOf(yajin);
                        if (adjust > after) {
                            etYajinAdjust.setText(yajin);
                        } else {
                            tvAfterYajin.setText(Arith.sub(yajin, yajinAdjust));
                        }
                    }
                } catch (NumberFormatException e) {
                    // A lone "." or "-" in the field changes nothing, as in the watchers.
                }
                break;

            case R.id.ll_y_j:
                cbYZ.setChecked(false);
                cbYJ.setChecked(true);
                if (TextUtils.isEmpty(yajinAdjust)) {
                    yajinAdjust = "0";
                }
                try {
                    if (cbYZ.isChecked()) {
                        tvAfterYajin.setText(Arith.add(yajin, yajinAdjust));
                    } else {
                        Float adjust = Float.valueOf(yajinAdjust);
                        Float after = Float.valueOf(yajin);
                        // If the existing amount exceeds yajin when switching to subtract, the
                        // field is reset to yajin. Its watcher, now seeing cbYZ unchecked, then
                        // shows Arith.sub of yajin and yajin.
                        if (adjust > after) {
                            etYajinAdjust.setText(yajin);
                        } else {
                            tvAfterYajin.setText(Arith.sub(yajin, yajinAdjust));
                        }
                    }
                } catch (NumberFormatException e) {
                    // A lone "." or "-" in the field changes nothing, as in the watchers.
                }
                break;
            // The zujin rows mirror the yajin rows, using cbZuZ, cbZuJ and zujin.
            case R.id.ll_zu_z:
                cbZuZ.setChecked(true);
                cbZuJ.setChecked(false);
                if (TextUtils.isEmpty(zujinAdjust)) {
                    zujinAdjust = "0";
                }
                try {
                    if (cbZuZ.isChecked()) {
                        tvAfterZujin.setText(Arith.add(zujin, zujinAdjust));
                    } else {
                        Float adjust = Float.valueOf(zujinAdjust);
                        Float after = Float.valueOf(zujin);
                        if (adjust > after) {
                            etZujinAdjust.setText(zujin);
                        } else {
                            tvAfterZujin.setText(Arith.sub(zujin, zujinAdjust));
                        }
                    }
                } catch (NumberFormatException e) {
                    // A lone "." or "-" in the field changes nothing, as in the watchers.
                }
                break;
            case R.id.ll_z_j:
                cbZuZ.setChecked(false);
                cbZuJ.setChecked(true);
                if (TextUtils.isEmpty(zujinAdjust)) {
                    zujinAdjust = "0";
                }
                try {
                    if (cbZuZ.isChecked()) {
                        tvAfterZujin.setText(Arith.add(zujin, zujinAdjust));
                    } else {
                        Float adjust = Float.valueOf(zujinAdjust);
                        Float after = Float.valueOf(zujin);
                        if (adjust > after) {
                            etZujinAdjust.setText(zujin);
                        } else {
                            tvAfterZujin.setText(Arith.sub(zujin, zujinAdjust));
                        }
                    }
                } catch (NumberFormatException e) {
                    // A lone "." or "-" in the field changes nothing, as in the watchers.
                }
                break;
            // Each preset button shows itself in white on theme_color, greys the other three and
            // sets the end date that many months from the shown begin date: 3, 6, 12 or 24.
            case R.id.rtv_time3:
                rtvTime3.setTextColor(getResources().getColor(R.color.white));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                // Only the end date and the span change here; the zujin and yajin results stay as
                // they were.
                tvEndTime.setText(TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 3, null));
                tvAfterTime.setText(beginTime + "至" + tvEndTime.getText().toString());
                break;
            case R.id.rtv_time6:
                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime6.setTextColor(getResources().getColor(R.color.white));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                tvEndTime.setText(TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 6, null));
                tvAfterTime.setText(beginTime + "至" + tvEndTime.getText().toString());
                break;
            case R.id.rtv_time12:
                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime12.setTextColor(getResources().getColor(R.color.white));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                tvEndTime.setText(TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 12, null));
                tvAfterTime.setText(beginTime + "至" + tvEndTime.getText().toString());
                break;
            case R.id.rtv_time24:
                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTime24.setTextColor(getResources().getColor(R.color.white));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                tvEndTime.setText(TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 24, null));
                tvAfterTime.setText(beginTime + "至" + tvEndTime.getText().toString());
                break;
        }
    }

}
