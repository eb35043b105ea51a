/*
 * A meter-replacement screen for one fee of a room's lease. It loads the last reading of the old
 * meter and the current bill, lets the user choose a reading time, takes the old meter's final
 * reading and the new meter's starting reading, and submits them. Launch passes the fee item and
 * room id as intent extras, and initView reads them back. initView also builds the status layout,
 * whose empty and error views retry getData. getData depends on that setup having run, since it
 * uses statusLayoutManager, roomId and item. A successful save posts a refresh event and closes
 * the screen.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.RepaceTabPageBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class ReplaceTableActivity extends BaseActivity {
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
    @BindView(R.id.ll_huanbiao_time)
    LinearLayout llHuanbiaoTime;
    @BindView(R.id.tv_old_last)
    TextView tvOldLast;
    @BindView(R.id.et_old_now)
    EditText etOldNow;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_new_init)
    EditText etNewInit;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * The fee row this replacement applies to. Its config_fee_id keys both the page load and the
     * save request.
     */
    private LeaseDetailBean.DataBean.FeeBean item;
    private String roomId;
    private StatusLayoutManager statusLayoutManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_replace_table;
    }

    /**
     * Both extras must be supplied here. initView casts the "item" extra straight back to FeeBean
     * and dereferences it later without a null check.
     */
    public static void Launch(Context context, LeaseDetailBean.DataBean.FeeBean item,String roomId) {
        Intent intent = new Intent(context, ReplaceTableActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("roomId",roomId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("换表");
        Intent intent = getIntent();
        item = (LeaseDetailBean.DataBean.FeeBean) intent.getSerializableExtra("item");
        roomId = intent.getStringExtra("roomId");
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
        // The reading time defaults to now, formatted by TimeUtil from a millisecond string. The
        // time popup can overwrite it before saving, and change() sends whatever text tvTime
        // holds.
        String strTime3 = TimeUtil.getStrTime3(System.currentTimeMillis() + "");
        tvTime.setText(strTime3);
    }

    @Override
    protected void getData() {
        // The loading view stays up until the callback switches it to the success or error layout.
        statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(this)
                .changeTabPage(roomId
                , item.getConfig_fee_id()
                , new BeanCallback<RepaceTabPageBean>(this, RepaceTabPageBean.class,false) {
                    @Override
                    public void onSuccess(RepaceTabPageBean bean, String msg) {
                        statusLayoutManager.showSuccessLayout();
                        RepaceTabPageBean.DataBean data = bean.getData();
                        String last_read = data.getLast_read();
                        tvOldLast.setText(last_read);
                        // The old meter's current reading starts equal to its last reading. That
                        // means the first save check passes unless the user clears the field.
                        etOldNow.setText(last_read);
                        RepaceTabPageBean.DataBean.BillBean bill = data.getBill();
                        // The bill is optional; without it tvBill keeps its layout text. With bill
                        // number 3 and start time T, the line reads "3期 T".
                        if (bill != null) {
                            String bill_num = bill.getBill_num();
                            String start_time = bill.getStart_time();
                            tvBill.setText(bill_num + "期 " +start_time);
                        }
                    }

                    @Override
                    public void onDefeat(String code, String msg, String errorMsg) {
                        // Base failure handling runs first; then the error layout shows the
                        // server's message, and its retry child calls getData again.
                        super.onDefeat(code, msg, errorMsg);
                        statusLayoutManager.showErrorLayout();
                        tvErrorMessage.setText(errorMsg);
                    }
                });
    }

    @OnClick({R.id.ll_huanbiao_time, R.id.rtv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens a centered time picker that can be dismissed with back or an outside touch.
            // The chosen time string replaces tvTime's text as is.
            case R.id.ll_huanbiao_time:
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(this,"抄表时间", new CenterPopupTime.OnItemClickListener() {
                    @Override
                    public void onClick(int currPosition, String time) {
                       tvTime.setText(time);
                    }
                }))
                        .show();
                break;
            case R.id.rtv_save:
                // Both readings are checked only for emptiness, in order, and the first empty one
                // stops the save with its own prompt. Their text is sent to the server as typed.
                if (TextUtils.isEmpty(etOldNow.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入旧表读数");
                    return;
                }
                if (TextUtils.isEmpty(etNewInit.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入新表初始读数");
                    return;
                }
                change();
                break;
        }
    }

    /**
     * Posts the room id, the displayed reading time, the fee id, the old meter's final reading and
     * the new meter's initial reading.
     */
    private void change() {
        new OkgoNetwork(this)
                .changeTabLease(roomId
                ,tvTime.getText().toString()
                ,item.getConfig_fee_id()
                ,etOldNow.getText().toString()
                ,etNewInit.getText().toString()
        ,new BeanCallback<StringBean>(this, StringBean.class,true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showSuccess(ReplaceTableActivity.this, bean.getMsg());
                // Subscribers listening for "refresh_Lease" reload their lease data. The event is
                // posted before this screen finishes, so they refresh while the user returns to
                // them.
                EventBus.getDefault().post("refresh_Lease");
                baseFinish();
            }

        });
    }
}
