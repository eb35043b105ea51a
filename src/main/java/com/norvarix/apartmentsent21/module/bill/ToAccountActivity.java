/*
 * Records that a bill has been paid: it prefills the amount from the caller, lets the user pick a
 * payment method and a date, and submits these for the given bill. getData loads the payment
 * methods from the server into PayTypeList and shows a loading layout over llRoot only until the
 * first load succeeds. A failed load shows an error layout, and tapping its empty or error view
 * retries. The chosen method's id is kept in pay_type_id and the date in tvTime's text; the
 * confirm button checks both before OutBill sends them with the amount, posts "refresh_Lease" and
 * finishes.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.reserve.model.PayTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupData;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 到账页面
 */
public class ToAccountActivity extends BaseActivity {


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
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;

    /**
     * Switches llRoot between the loading, success and error layouts; getData and the load
     * callbacks use it, so it must be created before getData runs.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Filled only by a successful load and replaced on each one; its order defines the positions
     * shown in the method popup.
     */
    private List<PayTypeBean.DataBean> PayTypeList = new ArrayList<>();
    /**
     * True until the first successful load, so later reloads, such as the one started from
     * showStyle, do not cover the screen with the loading layout.
     */
    private boolean isFirst = true;
    private String billId;
    /**
     * Stays null until a method is picked in the popup; the confirm button refuses to submit while
     * it is empty.
     */
    private String pay_type_id;


    public static void Launch(Context context, String id, String money) {
        Intent intent = new Intent(context, ToAccountActivity.class);
        intent.putExtra("billId", id);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_to_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("到账");

        Intent intent = getIntent();

        billId = intent.getStringExtra("billId");
        String money = intent.getStringExtra("money");

        // The caller must pass a non-null money. A trailing 元 is cut off so the field holds only
        // the number, for example "1500元" becomes "1500"; any other value is copied unchanged.
        if (money.endsWith("元")) {
            String substring = money.substring(0, money.length() - 1);
            etMoney.setText(substring);
        } else {
            etMoney.setText(money);

        }
        // Starts with the current time formatted by TimeUtil; a date picked later replaces it in
        // the format from getYearTime.
        String strTime3 = TimeUtil.getStrTime3("" + System.currentTimeMillis());
        tvTime.setText(strTime3);
        // Taps on both the empty view and the error view simply rerun getData.
        statusLayoutManager = setupStatusLayoutManager(llRoot, new OnStatusChildClickListener() {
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

    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        getPayYype();
    }

    @OnClick({R.id.ll_left, R.id.ll_style, R.id.ll_time, R.id.rtv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_style:
                showStyle();
                break;
            case R.id.ll_time:
                showTimePick();
                break;
            case R.id.rtv_ok:
                // Checks the method first and then the date, and stops at the first missing one
                // with a prompt.
                if (TextUtils.isEmpty(pay_type_id)) {
                    ToastUtil.showInfo(ToAccountActivity.this, "请选择收款方式");
                    return;
                }
                // Compares with the placeholder prompt text, so the check passes for any other
                // text in tvTime.
                if (tvTime.getText().toString().equals("请选择到账日期")){
                    ToastUtil.showInfo(ToAccountActivity.this, "请选择到账日期");
                    return;
                }
                OutBill();
                break;
        }
    }

    private void OutBill() {
        // Sends the date text as displayed and the amount as typed; the amount is not parsed or
        // validated here.
        new OkgoNetwork(this).OutBill(billId, pay_type_id, tvTime.getText().toString(), etMoney.getText().toString(), new BeanCallback<StringBean>(this, StringBean.class, true) {

            @Override
            public void onSuccess(StringBean bean, String serviceTime) {
                ToastUtil.showSuccess(ToAccountActivity.this, bean.getMsg());
                EventBus.getDefault().post("refresh_Lease");

                baseFinish();
            }
        });
    }

    private void showStyle() {
        // Closes the keyboard the amount field may have opened, so it does not cover the popup.
        KeyboardUtil.hideKeyboard(mActivity);
        // An empty list means the load has not succeeded yet, so this starts another load and
        // returns; the user must tap again after it completes.
        if (PayTypeList.size() == 0) {
            ToastUtil.showInfo(mActivity, "网络不稳定，请稍后再试");
            getPayYype();
            return;
        }
        // Names are added in PayTypeList order, so a popup position indexes back into the same
        // list.
        List<String> mData = new ArrayList<>();

        for (int i = 0; i < PayTypeList.size(); i++) {
            mData.add(PayTypeList.get(i).getPay_name());
        }

        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupData(mActivity,
                        "到账方式", mData, new CenterPopupData.OnItemClickListener() {
                    @Override
                    public void onClick(int position, String val) {
                        tvStyle.setText(PayTypeList.get(position).getPay_name());
                        pay_type_id = PayTypeList.get(position).getId();
                    }
                })).show();
    }


    private void getPayYype() {

        new OkgoNetwork(mActivity).otherBillpayType(new BeanCallback<PayTypeBean>(mActivity, PayTypeBean.class, false) {

            @Override
            public void onSuccess(PayTypeBean bean, String serviceTime) {
                // Also sets isFirst to false below, so later loads skip the loading layout.
                statusLayoutManager.showSuccessLayout();
                isFirst = false;

                List<PayTypeBean.DataBean> data = bean.getData();
                // Clearing before addAll replaces the list, so repeated loads do not stack
                // duplicate methods.
                PayTypeList.clear();
                PayTypeList.addAll(data);
            }

            @Override
            public void onDefeat(String code, String msg, String serviceTime) {
                super.onDefeat(code, msg, serviceTime);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(serviceTime);
            }
        });

    }

    private void showTimePick() {
        // Opens on today; the range runs from 1 January 2013 to 31 December 2090, because Calendar
        // months are zero-based (0 is January, 11 is December).
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        endDate.set(2090, 11, 31);

        // Only the year, month and day columns are enabled by setType, so the picked Date is
        // written back as a date alone via getYearTime.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                tvTime.setText(getYearTime(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setContentSize(16)
                .setTitleText("到账日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }


    /**
     * Pads month and day to two digits and joins them with dots, for example day 5 of month 3
     * gives ".03.05" after the year.
     */
    public String getYearTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }
}
