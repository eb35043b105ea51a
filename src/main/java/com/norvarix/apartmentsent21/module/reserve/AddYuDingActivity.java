/*
 * Collects a new reservation and sends it with OkgoNetwork.addReserve. The form holds room, name,
 * phone, move-in date, payment date, deposit, rent, payment method, rent cycle and remark. The
 * room comes either from the Launch extras or from a ChooseRoomEvent tagged "添加预定" after
 * ChooseRoomActivity; that event also sets the rent cycle values and prefills the rent. A later
 * RentCycleEvent can override the cycle. Dates and payment method are picked in popups that write
 * into text views, and addReserve reads those views back. On success it posts refresh events for
 * the reservation and lease lists, then closes.
 */
package com.norvarix.apartmentsent21.module.reserve;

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
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.reserve.model.PayTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.BottomPopupStyle;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopuprZhouqi;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddYuDingActivity extends BaseActivity {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.ll_rzr)
    LinearLayout llRzr;
    @BindView(R.id.ll_skrq)
    LinearLayout llSkrq;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_rtr)
    TextView tvRtr;
    @BindView(R.id.tv_skrq)
    TextView tvSkrq;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_dingjin)
    EditText etDingjin;
    @BindView(R.id.ll_szzq)
    LinearLayout llSzzq;
    @BindView(R.id.tv_szzq)
    TextView tvSzzq;
    @BindView(R.id.tv_mobile)
    EditText tvMobile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Null until a room arrives in the launch intent or is chosen; addReserve refuses to save
     * while it is empty.
     */
    private String roomId;
    /**
     * Set only by picking an item in the payment-method popup.
     */
    private String payTypeId;
    private String pay_num = "1";
    private String collect_num = "1";
    @BindView(R.id.et_yzj)
    EditText etYzj;
    /**
     * Together with pay_num and collect_num, this is a rent-cycle value sent with the reservation.
     * The defaults of 1, 1 and "2" (which onEvent labels as monthly) apply until a room event or a
     * RentCycleEvent replaces them; whichever arrives later wins.
     */
    private String cycle_unit = "2";

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, AddYuDingActivity.class));
    }

    /**
     * Used when the room is already known. initView reads both extras, so the room label is filled
     * and no room choice is needed before saving.
     */
    public static void Launch(BaseActivity mActivity, String roomId, String houseroomName) {
        Intent intent = new Intent(mActivity, AddYuDingActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("houseroomName", houseroomName);
        mActivity.startActivity(intent);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("添加预定");

        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomId");
        String houseroomName = intent.getStringExtra("houseroomName");
        // With the single-argument Launch both extras are null, so the room label keeps its layout
        // text.
        if(!TextUtils.isEmpty(houseroomName)){
            tvRoom.setText(houseroomName);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_yu_ding;
    }

    private void showStyle(List<PayTypeBean.DataBean> data) {
        BottomPopupStyle bottomPopupStyle = new BottomPopupStyle(mActivity, "收款方式", data,
                new BottomPopupStyle.OnItemClickListener() {
                    @Override
                    public void onClick(int position, PayTypeBean.DataBean bean) {
                        // The popup callback stores both the shown name and the id, but only the
                        // id is sent when saving.
                        tvStyle.setText(bean.getPay_name());
                        payTypeId = bean.getId();
                    }
                });
        new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false).asCustom(bottomPopupStyle).show();
    }

    @OnClick({R.id.ll_room, R.id.ll_rzr, R.id.ll_skrq, R.id.ll_style, R.id.rtv_save, R.id.ll_left, R.id.ll_szzq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_room:// 选择房间
                KeyboardUtil.hideKeyboard(this);
                // This tag is the same string that onEvent(ChooseRoomEvent) checks. Changing one
                // without the other stops the chosen room from arriving.
                ChooseRoomActivity.Launch(this, "添加预定");
                break;
            case R.id.ll_rzr://入住日
                KeyboardUtil.hideKeyboard(this);
                XPopup.Builder builder2 = new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true);
                CenterPopupTime popupView2 = new CenterPopupTime(this, "预定入住日", new CenterPopupTime.OnItemClickListener() {
                    @Override
                    public void onClick(int position, String data) {
                        // The chosen date is kept only as the view's text, and addReserve sends it
                        // exactly as shown.
                        tvRtr.setText(data);

                    }
                });
                builder2.asCustom(popupView2).show();
                break;
            case R.id.ll_skrq: //收款日期
                KeyboardUtil.hideKeyboard(this);
                XPopup.Builder builder3 = new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true);
                CenterPopupTime popupView3 = new CenterPopupTime(this, "收款日期", new CenterPopupTime.OnItemClickListener() {
                    @Override
                    public void onClick(int position, String data) {
                        tvSkrq.setText(data);

                    }
                });
                builder3.asCustom(popupView3).show();
                break;
            case R.id.ll_style:// 收款方式
                KeyboardUtil.hideKeyboard(this);
                // Payment types are fetched again on every tap, and the popup opens only after the
                // request succeeds.
                payType();
                break;
            case R.id.rtv_save:// 保存
                KeyboardUtil.hideKeyboard(this);
                addReserve();
                break;
            case R.id.ll_szzq: // 收租周期
                KeyboardUtil.hideKeyboard(this);
                XPopup.Builder builder5 = new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true);
                // No callback is passed here; this class updates the cycle values only in
                // onEvent(RentCycleEvent).
                CenterPopuprZhouqi popupView5 = new CenterPopuprZhouqi(this, "收租周期");
                builder5.asCustom(popupView5).show();
                break;
        }
    }

    private void payType() {
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.payType(new BeanCallback<PayTypeBean>(this, PayTypeBean.class, true) {
            @Override
            public void onSuccess(PayTypeBean payTypeBean, String msg) {
                List<PayTypeBean.DataBean> data = payTypeBean.getData();
                showStyle(data);
            }
        });
    }

    private void addReserve() {
        // The checks run in this order and stop at the first failure with a toast, so each tap
        // shows at most one message.
        if(TextUtils.isEmpty(roomId)){
            ToastUtil.showInfo(this,"请先选择房间");
            return;
        }
        if(TextUtils.isEmpty(etName.getText().toString())){
            ToastUtil.showInfo(this,"请输入预定人");
            return;
        }
        if(TextUtils.isEmpty(tvMobile.getText().toString())){
            ToastUtil.showInfo(this,"请输入联系号码");
            return;
        }
        // The phone must be exactly 11 characters, so a 10-digit entry is rejected. The characters
        // themselves are not checked to be digits.
        if(tvMobile.getText().toString().length() != 11){
            ToastUtil.showInfo(this,"请输入正确的联系号码");
            return;
        }
        if(TextUtils.isEmpty(tvRtr.getText().toString())){
            ToastUtil.showInfo(this,"请选择入住日");
            return;
        }
        if(TextUtils.isEmpty(tvSkrq.getText().toString())){
            ToastUtil.showInfo(this,"请选择收款日期");
            return;
        }
        if(TextUtils.isEmpty(payTypeId)){
            ToastUtil.showInfo(this,"请先选择收款方式");
            return;
        }
        // pay_num starts as "1", so this check fails only if a room or cycle event set it to null
        // or empty.
        if(TextUtils.isEmpty(pay_num)){
            ToastUtil.showInfo(this,"请先选择收租周期");
            return;
        }
        String s_dingjin;
        // A blank deposit or rent field is sent as "0" rather than an empty string, while the
        // remark is sent as typed, even if empty.
        if(!TextUtils.isEmpty(etDingjin.getText().toString())){
            s_dingjin=etDingjin.getText().toString();
        }else{
            s_dingjin="0";
        }
        String s_yzj;
        if(!TextUtils.isEmpty(etYzj.getText().toString())){
            s_yzj=etYzj.getText().toString();
        }else{
            s_yzj="0";
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.addReserve(roomId,etName.getText().toString(),tvMobile.getText().toString()
        ,tvRtr.getText().toString(),s_dingjin,tvSkrq.getText().toString(),payTypeId, pay_num, collect_num, cycle_unit,s_yzj,etRemark.getText().toString()
        ,new BeanCallback<StringBean>(this,StringBean.class,true) {
            @Override
            public void onSuccess(StringBean stringBean, String msg) {
                // Both strings are posted before closing, so any screen subscribed to them can
                // reload.
                EventBus.getDefault().post("refresh_ReserveList");
                EventBus.getDefault().post("refresh_Lease");
                ToastUtil.showSuccess(AddYuDingActivity.this,stringBean.getMsg());
                baseFinish();
            }
        });
    }

    @Subscribe
    public void onEvent(ChooseRoomEvent event) {
        // Events with any other status tag belong to other screens that use ChooseRoomActivity,
        // and they are ignored here.
        if (event != null && event.getStatus().equalsIgnoreCase("添加预定")) {
            RoomsAppBean.RoomListBean data = event.getData();
            String roomName = data.getName();
            String houseName = event.getHouseName();
            tvRoom.setText(houseName+"-" +roomName);
            roomId = data.getId();

            // Choosing a room overwrites any cycle picked earlier and prefills the rent field with
            // the room's rent.
            pay_num = data.getPay_num();
            collect_num = data.getCollect_num();
            cycle_unit = data.getCycle_unit();
            etYzj.setText(data.getRoom_rent());
            // If pay_num is "0", the label shows a one-time payment with a custom deposit. If
            // collect_num is "0", it shows pay N units with a custom deposit. Otherwise it shows
            // pay N units, deposit M units. cycle_unit 1, 2 and 3 mean day, month and year; any
            // other unit leaves the label unchanged. For example, pay_num "3", collect_num "1" and
            // cycle_unit "2" give 付3月押1月.
            if(pay_num.equalsIgnoreCase("0")){
                tvSzzq.setText("1次付清押金自定义");
            }else if(collect_num.equals("0")){
                if (cycle_unit.equals("1")) {
                    //是按日收
                    tvSzzq.setText("付"+pay_num+"日押金自定义");
                }else if (cycle_unit.equals("2")) {
                    //是按月收
                    tvSzzq.setText("付"+pay_num+"月押金自定义");
                }else if (cycle_unit.equals("3")) {
                    //是按年收
                    tvSzzq.setText("付"+pay_num+"年押金自定义");
                }
            }else{
                if (cycle_unit.equals("1")) {
                    //是按日收
                    tvSzzq.setText("付"+pay_num+"日押"+collect_num+"日");
                }else if (cycle_unit.equals("2")) {
                    //是按月收
                    tvSzzq.setText("付"+pay_num+"月押"+collect_num+"月");
                }else if (cycle_unit.equals("3")) {
                    //是按年收
                    tvSzzq.setText("付"+pay_num+"年押"+collect_num+"年");
                }

            }

        }
    }

    @Subscribe
    public void onEvent(RentCycleEvent event) {
        // The label is used as sent, and the three values replace whatever the room event set, so
        // they are what the next addReserve sends.
        if(event != null){
            String cycletext=event.getCycletext();
            tvSzzq.setText(cycletext);

            pay_num=event.getPay_num();
            collect_num=event.getCollect_num();
            cycle_unit=event.getCycle_unit();
        }

    }
}
