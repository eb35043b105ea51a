/*
 * Screen that loads one group-message template by id and, depending on the status string it was
 * launched with, lets the user either edit and save it or fill it in and pass it on for sending.
 * Launch packs four strings into the intent, initView reads them back and builds the status
 * layout, and getData fetches the template and configures the form from it. The confirm button
 * then either saves through EditorGroupMsg, which posts a refresh string on EventBus and closes,
 * or validates the form and opens SendNoticeActivity. A FinishPageEvent carrying the send-success
 * text also closes this screen.
 */
package com.norvarix.apartmentsent21.module.mass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.mass.model.GroupDetailBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;

import java.util.Calendar;
import java.util.Date;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditorModuleOneActivity extends BaseActivity {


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
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;
    @BindView(R.id.et_zhengwen)
    EditText etZhengwen;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.nsv)
    NestedScrollView nsv;


    /**
     * Mode string from the intent: "1" turns the form into a template editor with a save button
     * and "2" into a send form. Any other value leaves the widgets as laid out and makes the
     * confirm button take the send path.
     */
    private String status;
    private String title;
    private String type;
    /**
     * Id of the template fetched in getData and passed unchanged to both the save request and the
     * send screen.
     */
    private String template_id;
    private StatusLayoutManager statusLayoutManager;


    /**
     * Extra keys here must match those read in initView. The title is only shown in the bar, and
     * type is only forwarded to SendNoticeActivity.
     */
    public static void Launch(Context context, String status, String title, String type, String template_id) {
        Intent intent = new Intent(context, EditorModuleOneActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("template_id", template_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_editor_module_one;
    }

    @Override
    protected void getData() {
        // The full-screen loading view is shown only while isFirst is true. Retries from the empty
        // and error views come back through this method.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        // The request is keyed only by template_id, so initView must already have run to set it
        // and statusLayoutManager.
        okgoNetwork.groupMsgDetail(template_id, new BeanCallback<GroupDetailBean>(this, GroupDetailBean.class, false) {
            @Override
            public void onSuccess(GroupDetailBean bean, String message) {
                statusLayoutManager.showSuccessLayout();
                GroupDetailBean.DataBean data = bean.getData();
                etTitle.setText(data.getTitle());

                String content = data.getContent();
                String reason = data.getReason();
                String landlord_signature = data.getLandlord_signature();
                etZhengwen.setText(content);
                etName.setText(landlord_signature);
                String template_type = data.getTemplate_type();
                // Template types "3" and "4" need a start time, an end time and a reason, so those
                // rows appear. Any other type hides them, which later makes the send path skip the
                // reason and time checks.
                if (template_type.equalsIgnoreCase("3") || template_type.equalsIgnoreCase("4")) {
                    llEndTime.setVisibility(View.VISIBLE);
                    llStartTime.setVisibility(View.VISIBLE);
                    llReason.setVisibility(View.VISIBLE);
                    // With no reason from the server, the label falls back to a default chosen by
                    // type: "3" gets the power-outage reason label and "4" the water-outage one.
                    if (TextUtils.isEmpty(reason)) {
                        if (template_type.equalsIgnoreCase("3")) {
                            tvReason.setText("停电原因");
                        } else if (template_type.equalsIgnoreCase("4")) {
                            tvReason.setText("停水原因");
                        }
                    } else {
                        tvReason.setText(reason);
                    }

                } else {
                    llEndTime.setVisibility(View.GONE);
                    llStartTime.setVisibility(View.GONE);
                    llReason.setVisibility(View.GONE);
                }


                // Editing mode keeps only the title, body and signature editable. The per-send
                // fields are disabled and show grey placeholders saying they are filled in at send
                // time, so no real times are set here.
                if (status.equals("1")) {
                    rtvOk.setText(getString(R.string.baocun));
                    etContent.setEnabled(false);
                    etContent.setHint("发送通知时填写");
                    tvStart.setText("请在发送时填写开始时间");
                    tvEnd.setText("请在发送时填写结束时间");
                    tvStart.setTextColor(getResources().getColor(R.color.color_999999));
                    tvEnd.setTextColor(getResources().getColor(R.color.color_999999));
                    etReason.setEnabled(false);
                    // The reason hint reuses the server's reason text when present, otherwise a
                    // type-specific default as for the label.
                    if (!TextUtils.isEmpty(reason)) {
                        etReason.setHint("请在发送通知时填写" + reason);
                    } else {
                        if (template_type.equals("3")) {
                            etReason.setHint("请在发送通知时填写停电原因");
                        } else if (template_type.equals("4")) {
                            etReason.setHint("请在发送通知时填写停水原因");
                        }
                    }
                } else if (status.equals("2")) {
                    // Sending mode locks the title and opens the content and reason fields. Both
                    // times start at the current moment in black, so onClick has real values to
                    // compare.
                    rtvOk.setText("发送给");
                    etContent.setEnabled(true);
                    etTitle.setEnabled(false);
                    tvStart.setText(TimeUtil.getCurrentTime3(new Date()));
                    tvEnd.setText(TimeUtil.getCurrentTime3(new Date()));
                    tvStart.setTextColor(getResources().getColor(R.color.color_000000));
                    tvEnd.setTextColor(getResources().getColor(R.color.color_000000));
                    etReason.setEnabled(true);
                }


            }

            @Override
            public void onDefeat(String errorCode, String errorMsg, String errorMessage) {
                super.onDefeat(errorCode, errorMsg, errorMessage);
                // Shows the error view with the callback's third error string; its retry button
                // calls getData again.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);

            }
        });
    }

    /**
     * Gates the loading view in getData and starts as true.
     */
    private boolean isFirst = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Reads the extras written by Launch; an extra that was never put comes back null.
        status = intent.getStringExtra("status");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        template_id = intent.getStringExtra("template_id");
        tvBarTitle.setText(title);

        // Both the empty and error views retry by calling getData, while the custom-view click
        // does nothing.
        statusLayoutManager = setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_start_time, R.id.ll_end_time, R.id.rtv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_start_time:
                // Time rows open the picker only in sending mode. In editing mode they hold
                // placeholder text and taps are ignored.
                if (status.equals("2")) {
                    showTimePick(tvStart);
                }
                break;
            case R.id.ll_end_time:
                if (status.equals("2")) {
                    showTimePick(tvEnd);
                }
                break;
            case R.id.rtv_ok:
                // Editing mode saves the title, body and signature, and every other status takes
                // the send path below.
                if (status.equals("1")) {
                    //保存
                    EditorGroupMsg(etTitle.getText().toString(), etZhengwen.getText().toString(), etName.getText().toString());
                } else {
                    // The send path checks, in order, the content, then the body, then, only when
                    // the reason row is visible, the reason and the time order. The first failure
                    // shows a toast and stops.
                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                        ToastUtil.showInfo(this, "请输入内容");
                        return;
                    }
                    if (TextUtils.isEmpty(etZhengwen.getText().toString())) {
                        ToastUtil.showInfo(this, "请输入正文");
                        return;
                    }
                    if (llReason.getVisibility() == View.VISIBLE) {

                        if (TextUtils.isEmpty(etReason.getText().toString())) {
                            ToastUtil.showInfo(this, "请输入原因");
                            return;
                        }

                        // Both texts are parsed with the pattern "yyyy-MM-dd HH:mm". For example,
                        // a 10:30 start and a 09:00 end on the same day give a smaller end value
                        // and are rejected, while equal times pass because the check is strict.
                        long stringToDate = TimeUtil.getStringToDate(tvStart.getText().toString(), "yyyy-MM-dd HH:mm");
                        long stringToDate1 = TimeUtil.getStringToDate(tvEnd.getText().toString(), "yyyy-MM-dd HH:mm");
                        if (stringToDate1 < stringToDate) {
                            ToastUtil.showInfo(this, "结束不能小于开始时间");
                            return;
                        }

                        SendNoticeActivity.Launch(this, tvBarTitle.getText().toString(),
                                type, etContent.getText().toString(),
                                etZhengwen.getText().toString(), tvStart.getText().toString(),
                                tvEnd.getText().toString(), etReason.getText().toString(),
                                template_id, etName.getText().toString());
                    } else {
                        // Without the reason row the reason is sent as an empty string, but the
                        // start and end texts are still forwarded as displayed.
                        SendNoticeActivity.Launch(this, tvBarTitle.getText().toString(),
                                type, etContent.getText().toString(),
                                etZhengwen.getText().toString(), tvStart.getText().toString(),
                                tvEnd.getText().toString(), "",
                                template_id, etName.getText().toString());
                    }


                }


                break;


        }
    }

    /**
     * The third argument carries the signature text from etName despite its name. On success it
     * shows the server message, posts the string "refresh_group" on the default EventBus so
     * subscribers can reload, then closes this screen. On failure the callback's default handling
     * applies, because onDefeat is not overridden.
     */
    private void EditorGroupMsg(String title, String content, String integer) {

        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.EditorGroupMsg(template_id, title, content,integer, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String message) {
                ToastUtil.showSuccess(EditorModuleOneActivity.this, bean.getMsg());
                EventBus.getDefault().post("refresh_group");
                baseFinish();

            }
        });

    }


    //时间选择器
    private void showTimePick(TextView tvStart) {
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        // Calendar months are zero-based, so 0 is January and 11 December, and the picker cannot
        // scroll outside these two bounds.
        startDate.set(2013, 0, 1);
        endDate.set(2090, 11, 30);
        // The listener writes the chosen time into whichever TextView was passed, so one picker
        // serves both the start and end rows; the parameter shadows the field of the same name.
        // The boolean array shows the year through minute columns and hides seconds.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String currentTime3 = TimeUtil.getCurrentTime3(date);
                tvStart.setText(currentTime3);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setContentSize(16)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(0XFF000000)
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime.show();
    }


    @Subscribe
    public void onEvent(FinishPageEvent event) {
        if (event != null) {
            // Closes this form when another page reports the send-success text; an event with any
            // other status is ignored.
            if (event.getStatus().equalsIgnoreCase("发送通知成功")) {
                baseFinish();
            }
        }
    }


}
