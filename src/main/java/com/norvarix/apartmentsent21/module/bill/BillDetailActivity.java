/*
 * Shows one bill's detail screen. initView binds five fee lists to adapters and wraps the scroll
 * view in a status layout; getData loads the bill named by the "billId" extra, picks the rows and
 * action buttons to show from its type and status, splits its fees into lists and builds the
 * plain-text sendBody. Follow-up requests (getFloorAmount, and getJiaSi for status "4") can then
 * disable meter reading or reveal the furniture block. Each guarded action goes through
 * CheckUserPermission, where changeStatus picks the flow behind the shared "bill_edit_power" key.
 * Printing runs Bluetooth enable, location permission, printer connection, image download, scaling
 * and raster sending in that order.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.clj.fastble.data.BleDevice;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.CheckJiaSiLeaseAdapter;
import com.norvarix.apartmentsent21.module.bill.adapter.Fee2Adapter;
import com.norvarix.apartmentsent21.module.bill.model.BillDetailBean;
import com.norvarix.apartmentsent21.module.bill.model.BillJiaSiBean;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;
import com.norvarix.apartmentsent21.module.bill.model.FloorAmountBean;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.StringUrlBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.TelPhoneUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupBleList;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupMinimun;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupRush;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupSend;
import com.norvarix.apartmentsent21.widget.pop.wheel.BubbleMoreData;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.norvarix.mylibrary.widget.NormalDialog;
import com.flyco.roundview.RoundLinearLayout;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.BitmapProcess;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillDetailActivity extends BaseActivity {
    /**
     * ButterKnife injects each annotated view by its layout id, so every id listed in these
     * annotations has to exist in activity_bill_detail, the layout returned by getLayout.
     */
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_house_and_name_huanfang)
    TextView tvHouseAndNameHuanfang;
    @BindView(R.id.tv_huanfang_zhouqi)
    TextView tvHuanfangZhouqi;
    @BindView(R.id.tv_huanfang_money)
    TextView tvHuanfangMoney;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_feiyong_huanfang)
    TextView tvFeiyongHuanfang;
    @BindView(R.id.rcv_fee1_huanfang)
    RecyclerView rcvFee1Huanfang;
    @BindView(R.id.rcv_fee2_huanfang)
    RecyclerView rcvFee2Huanfang;
    @BindView(R.id.tv_xiaoji)
    TextView tvXiaoji;
    @BindView(R.id.tv_bill_status)
    TextView tvBillStatus;
    @BindView(R.id.ll_huanfang)
    LinearLayout llHuanfang;
    @BindView(R.id.tv_hedui)
    TextView tvHedui;
    @BindView(R.id.tv_feiyong)
    TextView tvFeiyong;
    @BindView(R.id.rcv_fee1)
    RecyclerView rcvFee1;
    @BindView(R.id.rcv_fee2)
    RecyclerView rcvFee2;
    @BindView(R.id.tv_daozhang)
    TextView tvDaozhang;
    @BindView(R.id.tv_tuoqian)
    TextView tvTuoqian;
    @BindView(R.id.tv_chaobiao)
    TextView tvChaobiao;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rcv_jiasi)
    RecyclerView rcvJiasi;
    @BindView(R.id.ll_jiasi)
    LinearLayout llJiasi;
    @BindView(R.id.ll_daozhang_riqi)
    LinearLayout llDaozhangRiqi;
    @BindView(R.id.tv_daozhang_riqi)
    TextView tvDaozhangRiqi;
    @BindView(R.id.ll_qingsuan_riqi)
    LinearLayout llQingsuanRiqi;
    @BindView(R.id.tv_qingsuan_riqi)
    TextView tvQingsuanRiqi;
    @BindView(R.id.ll_sz_zhouqi)
    LinearLayout llSzZhouqi;
    @BindView(R.id.tv_sz_riqi)
    TextView tvSzRiqi;
    @BindView(R.id.ll_shoukuan_style)
    LinearLayout llShoukuanStyle;
    @BindView(R.id.tv_shoukuan_fangshi)
    TextView tvShoukuanFangshi;
    @BindView(R.id.ll_shishou)
    LinearLayout llShishou;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_house_and_name)
    TextView tvHouseAndName;
    @BindView(R.id.tv_zd_zhouqi)
    TextView tvZdZhouqi;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_zhangdan_zhouqi)
    LinearLayout llZhangdanZhouqi;
    @BindView(R.id.tv_szr)
    TextView tvSzr;
    @BindView(R.id.ll_szr)
    LinearLayout llSzr;
    @BindView(R.id.rll_cuizu)
    RoundLinearLayout rllCuizu;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_szr_mes)
    TextView tvSzrMes;
    @BindView(R.id.tv_daozhangriqi_mes)
    TextView tvDaozhangriqiMes;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_dayin)
    TextView tvDayin;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_yudingren)
    TextView tvYudingren;
    @BindView(R.id.tv_ruzhuri)
    TextView tvRuzhuri;
    @BindView(R.id.tv_huanfangri)
    TextView tvHuanfangri;
    @BindView(R.id.tv_liushuihao)
    TextView tvLiushuihao;
    @BindView(R.id.tv_cz_time)
    TextView tvCzTime;
    @BindView(R.id.tv_jbr)
    TextView tvJbr;
    @BindView(R.id.ll_ruzhushijian)
    LinearLayout llRuzhushijian;  //入住时间

    @BindView(R.id.ll_reserve)
    LinearLayout llReserve;  //预定相关

    @BindView(R.id.ll_liushuihao)
    LinearLayout llLiushuihao; //账单流水号

    @BindView(R.id.ll_caozuotime)
    LinearLayout llCaozuotime;    //操作时间

    @BindView(R.id.ll_jingbanren)
    LinearLayout llJingbanren; //经办人

    @BindView(R.id.ll_zhangdan_type)
    LinearLayout llZhangdanType; //账单类型

    @BindView(R.id.ll_yudingren)
    LinearLayout llYudingren;  //预定人


    /**
     * Set only when a print request passes its permission check; it is read right away to test
     * whether Bluetooth is on.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Push message text rebuilt at the end of each successful getData from the views' current
     * text; CenterPopupSend receives whatever value it holds when the send action runs.
     */
    private String sendBody;
    /**
     * Read from the intent in initView and used as the key for every bill request on this screen.
     */
    private String billId;
    /**
     * Lets the full loading layout cover the screen only until the first successful load, so
     * reloads triggered by events refresh the content in place.
     */
    private boolean isFirst = true;
    /**
     * Raw status code from the server, kept as a field because showMore reads it later to build
     * its menu.
     */
    private String bill_status;
    private String customer_phone;
    /**
     * Lease id of the bill, used by the move-out request and by the lease detail screen instead of
     * billId.
     */
    private String lease_id;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Shows fee types "1" and "2" of the current bill; it is given the same fee1Data list on every
     * load.
     */
    private CheckJiaSiLeaseAdapter fee1Adapter;
    private Fee2Adapter fee2Adapter;

    /**
     * These lists are reused across reloads and handed to the adapters as the same instances, so
     * getData clears them before refilling.
     */
    private List<FeeBean> fee1Data = new ArrayList<>();
    private List<FeeBean> fee2Data = new ArrayList<>();

    /**
     * Holds fee type "40" items, shown in the rcvJiasi block whose visibility getJiaSi controls.
     */
    private CheckJiaSiLeaseAdapter fee5Adapter;
    private List<FeeBean> fee5Data = new ArrayList<>();

    /**
     * Passed unchanged to CenterPopupRush when the rush-payment popup opens.
     */
    private String rent_templatet;


    /**
     * Fee lists of last_bill: fee3Data takes types "1" and "2" and fee4Data takes every other
     * type, with no separate "40" split.
     */
    private List<FeeBean> fee3Data = new ArrayList<>();
    private List<FeeBean> fee4Data = new ArrayList<>();

    private CheckJiaSiLeaseAdapter fee3Adapter;
    private Fee2Adapter fee4Adapter;

    /**
     * Set to "抄表" when a FinishPageEvent with that status arrives; from then on onEvent(String)
     * skips reloads while the screen is finishing.
     */
    private String finishStatus = "";

    /**
     * Starts the screen with the "billId" extra; initView reads the same key, so the two strings
     * must stay equal.
     */
    public static void Launch(Context mActivity, String billId) {
        Intent intent = new Intent(mActivity, BillDetailActivity.class);
        intent.putExtra("billId", billId);
        mActivity.startActivity(intent);
    }


    /**
     * Floor-amount entries from getFloorAmount. An empty list hides the "保底设置" menu item and greys
     * out meter reading. The same list object is passed to CenterPopupMinimun.
     */
    private List<FloorAmountBean.DataBean> AmountList = new ArrayList<>();

    /**
     * Loads the bill and redraws the screen in one callback. Buttons are first reset to a default
     * state, then bill type and status narrow them. After that the fees are split and sendBody is
     * built, and the floor-amount request runs last so it can override the reset.
     */
    @Override
    protected void getData() {
        // Only the first load shows the loading layout; later calls keep the current content
        // visible until the callback replaces it.
        if (isFirst)
            statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(this).billDetailForLease(billId, new BeanCallback<BillDetailBean>(this, BillDetailBean.class, false) {
            @Override
            public void onSuccess(BillDetailBean model, String msg) {
                // stringBuffer gathers one text block per deposit or ordinary fee;
                // qitaStringBuffer gathers the furniture fees under a one-time heading and is
                // appended after stringBuffer in sendBody.
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer qitaStringBuffer = new StringBuffer();
                statusLayoutManager.showSuccessLayout();
                llBottom.setVisibility(View.VISIBLE);
                isFirst = false;
                BillDetailBean.DataBean data = model.getData();
                BillDetailBean.DataBean.BillBean bill = data.getBill();
                String billType = bill.getBill_type();
                // Stored in the field as well as used below, because showMore decides its menu
                // items from it later.
                bill_status = bill.getBill_status();

                rent_templatet = bill.getRent_templatet();

                lease_id = bill.getLease_id();
                String customer_name = bill.getCustomer_name();
                customer_phone = bill.getCustomer_phone();
                String total_money = bill.getTotal_money();
                String start_time = bill.getStart_time();
                String end_time = bill.getEnd_time();
                String creat_time = bill.getRent_time();
                String bill_remark = bill.getBill_remark();
                String bill_num = bill.getBill_num();
                BillDetailBean.DataBean.BillBean.RoomBean room = bill.getRoom();
                // The fallback text also becomes the last line of sendBody, since sendBody reads
                // tvRemark.
                if (TextUtils.isEmpty(bill_remark)) {
                    tvRemark.setText("暂无备注");
                } else {
                    tvRemark.setText(bill_remark);
                }
                tvXiaoji.setText(total_money + "元");
                tvShishou.setText(bill.getReal_money() + "元");
                // A bill_num of "0" hides the period label, but the label text is still set below,
                // and sendBody reads that text whether or not it is visible; for example bill_num
                // "3" gives "3期".
                if (bill_num.equalsIgnoreCase("0")) {
                    tvQi.setVisibility(View.GONE);
                } else {
                    tvQi.setVisibility(View.VISIBLE);
                }
                tvQi.setText(bill_num + "期");
                // When room is null the header keeps whatever text it already had.
                if (room != null) {
                    tvHouseAndName.setText(room.getHouse_name() + "-" + room.getRoom_name() + "-" + customer_name);
                }
                // The period row needs both ends; if either time is empty the row's visibility is
                // left as it was.
                if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                    tvZdZhouqi.setText(start_time + "至" + end_time);
                    llZhangdanZhouqi.setVisibility(View.VISIBLE);
                }
                // Rent-day row; the status "4" and "5" branches below later overwrite it with
                // end_time and a different caption.
                if (!TextUtils.isEmpty(creat_time)) {
                    llSzr.setVisibility(View.VISIBLE);
                    tvSzr.setText(creat_time);
                    tvSzrMes.setText("收租日");
                }
                if (!TextUtils.isEmpty(bill.getPay_time())) {
                    llDaozhangRiqi.setVisibility(View.VISIBLE);
                    tvDaozhangRiqi.setText(bill.getPay_time());
                    tvDaozhangriqiMes.setText("到账日期");
                }
                // Resets the three action buttons to visible, black and enabled on every load, so
                // each reload starts from the same baseline before the type and status branches
                // grey out what does not apply.
                tvDaozhang.setVisibility(View.VISIBLE);
                tvDaozhang.setTextColor(getResources().getColor(R.color.color_000000));
                tvDaozhang.setClickable(true);
                tvDaozhang.setEnabled(true);

                tvTuoqian.setVisibility(View.VISIBLE);
                tvTuoqian.setTextColor(getResources().getColor(R.color.color_000000));
                tvTuoqian.setClickable(true);
                tvTuoqian.setEnabled(true);

                tvChaobiao.setVisibility(View.VISIBLE);
                tvChaobiao.setTextColor(getResources().getColor(R.color.color_000000));
                tvChaobiao.setClickable(true);
                tvChaobiao.setEnabled(true);

                // Default visibility for the more-menu, print button and optional finance and
                // reserve rows; bill type "8" and statuses "2"/"5" re-show some of them.
                tvMore.setVisibility(View.VISIBLE);
                tvDayin.setVisibility(View.GONE);
                llReserve.setVisibility(View.GONE);
                llLiushuihao.setVisibility(View.GONE);
                llCaozuotime.setVisibility(View.GONE);
                llJingbanren.setVisibility(View.GONE);
                llZhangdanType.setVisibility(View.VISIBLE);
                //   2=租金 3=水电
                if (billType.equals("2")) {
                    tvBillType.setText("租金");
                    tvChaobiao.setTextColor(getResources().getColor(R.color.color_999999));
                    tvChaobiao.setClickable(false);
                    tvChaobiao.setEnabled(false);
                } else if (billType.equals("3")) {
                    tvBillType.setText("水电");
                } else {
                    tvBillType.setText("");
                    llZhangdanType.setVisibility(View.GONE);
                    if (billType.equals("8")) {
                        tvDaozhang.setVisibility(View.GONE);
                        tvTuoqian.setVisibility(View.GONE);
                        tvChaobiao.setVisibility(View.GONE);
                        tvMore.setVisibility(View.GONE);
                        tvDayin.setVisibility(View.VISIBLE);
                        BillDetailBean.DataBean.BillBean.LeaseBean lease = bill.getLease();
                        if (lease != null) {
                            BillDetailBean.DataBean.BillBean.LeaseBean.ReserveBean reserve = lease.getReserve();
                            if (reserve != null) {
                                llReserve.setVisibility(View.VISIBLE);
                                String into_time = reserve.getInto_time();
                                String reserve_name = reserve.getReserve_name();
                                tvYudingren.setText(reserve_name);
                                // Three zeros are appended to into_time before
                                // TimeUtil.getStrTime3 formats it, so for example "1600000000" is
                                // passed as "1600000000000".
                                tvRuzhuri.setText(TimeUtil.getStrTime3(into_time + "000"));
                            }
                        }

                    }
                }
                // Statuses "2" and "5" hide the edit entry and the rush button, show the call icon
                // and disable all three actions after the labels are set. The payment date,
                // payment method and finance rows appear only when their values are non-empty.
                if (bill_status.equals("2") || bill_status.equals("5")) {
                    llRight.setVisibility(View.GONE);
                    llShishou.setVisibility(View.VISIBLE);
                    ivCall.setVisibility(View.VISIBLE);
                    rllCuizu.setVisibility(View.GONE);
                    tvBillStatus.setVisibility(View.GONE);
                    llJiasi.setVisibility(View.GONE);
                    llQingsuanRiqi.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bill.getPay_time())) {
                        tvSzRiqi.setText(bill.getPay_time());
                        llSzZhouqi.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(bill.getPay_type_text())) {
                        tvShoukuanFangshi.setText(bill.getPay_type_text());
                        llShoukuanStyle.setVisibility(View.VISIBLE);
                    }
                    if (bill.getFinance() != null) {
                        BillDetailBean.DataBean.BillBean.FinanceBean finance = bill.getFinance();
                        if (!TextUtils.isEmpty(finance.getFinance_no())) {
                            tvLiushuihao.setText(finance.getFinance_no());
                            llLiushuihao.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(finance.getCreate_time())) {
                            tvCzTime.setText(finance.getCreate_time());
                            llCaozuotime.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(finance.getPost_user_name())) {
                            tvJbr.setText(finance.getPost_user_name());
                            llJingbanren.setVisibility(View.VISIBLE);
                        }
                    }
                    // Status "2" keeps the "到账" label greyed out. Status "5" relabels it "清算账单",
                    // shows the clearing date and actual clearing date, and replaces the rent-day
                    // row with end_time under "到租日期". The real-amount and period rows are hidden
                    // for "5".
                    if (bill_status.equalsIgnoreCase("2")) {
                        tvDaozhang.setText("到账");
                    } else {//已到期
                        tvDaozhang.setText("清算账单");
                        llQingsuanRiqi.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(creat_time)) {
                            tvQingsuanRiqi.setText(creat_time);
                        }
                        if (!TextUtils.isEmpty(bill.getPay_time())) {
                            llDaozhangRiqi.setVisibility(View.VISIBLE);
                            tvDaozhangRiqi.setText(bill.getPay_time());
                            tvDaozhangriqiMes.setText("实际清算日");
                        }
                        llSzr.setVisibility(View.VISIBLE);
                        tvSzr.setText(end_time);
                        tvSzrMes.setText("到租日期");
                        llShishou.setVisibility(View.GONE);
                        llZhangdanZhouqi.setVisibility(View.GONE);
                    }
                    tvDaozhang.setTextColor(getResources().getColor(R.color.color_999999));
                    tvDaozhang.setClickable(false);
                    tvDaozhang.setEnabled(false);

                    tvTuoqian.setTextColor(getResources().getColor(R.color.color_999999));
                    tvTuoqian.setClickable(false);
                    tvTuoqian.setEnabled(false);

                    tvChaobiao.setTextColor(getResources().getColor(R.color.color_999999));
                    tvChaobiao.setClickable(false);
                    tvChaobiao.setEnabled(false);
                } else if (bill_status.equals("4")) {
                    llRight.setVisibility(View.VISIBLE);
                    llShishou.setVisibility(View.GONE);
                    ivCall.setVisibility(View.VISIBLE);
                    rllCuizu.setVisibility(View.GONE);
                    tvBillStatus.setVisibility(View.VISIBLE);
                    llSzZhouqi.setVisibility(View.GONE);
                    llShoukuanStyle.setVisibility(View.GONE);
                    llLiushuihao.setVisibility(View.GONE);
                    tvDaozhang.setText("清算退租");
                    tvDaozhang.setTextColor(getResources().getColor(R.color.color_000000));
                    llQingsuanRiqi.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(creat_time)) {
                        tvQingsuanRiqi.setText(creat_time);
                    }
                    tvTuoqian.setTextColor(getResources().getColor(R.color.color_999999));
                    tvTuoqian.setClickable(false);
                    tvTuoqian.setEnabled(false);
                    llZhangdanZhouqi.setVisibility(View.GONE);
                    llSzr.setVisibility(View.VISIBLE);
                    tvSzr.setText(end_time);
                    tvSzrMes.setText("到租日期");

                    getJiaSi();
                } else if (bill_status.equals("6")) {
                    tvDaozhang.setTextColor(getResources().getColor(R.color.color_999999));
                    tvDaozhang.setClickable(false);
                    tvDaozhang.setEnabled(false);

                    tvTuoqian.setTextColor(getResources().getColor(R.color.color_999999));
                    tvTuoqian.setClickable(false);
                    tvTuoqian.setEnabled(false);

                    tvChaobiao.setTextColor(getResources().getColor(R.color.color_999999));
                    tvChaobiao.setClickable(false);
                    tvChaobiao.setEnabled(false);
                } else {
                    llRight.setVisibility(View.VISIBLE);
                    llShishou.setVisibility(View.GONE);
                    ivCall.setVisibility(View.GONE);
                    rllCuizu.setVisibility(View.VISIBLE);
                    tvBillStatus.setVisibility(View.GONE);
                    llSzZhouqi.setVisibility(View.GONE);
                    llShoukuanStyle.setVisibility(View.GONE);
                    llLiushuihao.setVisibility(View.GONE);
                    tvDaozhang.setText("到账");
                    tvDaozhang.setTextColor(getResources().getColor(R.color.color_000000));
                    llJiasi.setVisibility(View.GONE);
                    llQingsuanRiqi.setVisibility(View.GONE);

                }
                // Clearing first matters because the adapters hold these same list objects;
                // without it a reload would append duplicates.
                fee1Data.clear();
                fee2Data.clear();
                fee5Data.clear();
                List<FeeBean> fee = bill.getFee();
                // Split by fee_type: "1" and "2" go to fee1Data, "40" to fee5Data and everything
                // else to fee2Data. For type "2" the text line is name, "*", deposit_num, two
                // spaces and price; types "1" and the ordinary ones omit the count.
                for (int i = 0; i < fee.size(); i++) {
                    if (fee.get(i).getFee_type().equals("1") || fee.get(i).getFee_type().equals("2")) {
                        fee1Data.add(fee.get(i));
                        if (fee.get(i).getFee_type().equals("2")) {
                            stringBuffer.append(fee.get(i).getFee_name() + "*" + fee.get(i).getDeposit_num() + "  " + fee.get(i).getPrice() + "\n");
                        } else {
                            stringBuffer.append(fee.get(i).getFee_name() + "  " + fee.get(i).getPrice() + "\n");
                        }
                    } else {
                        if (fee.get(i).getFee_type().equals("40")) { //家私类
                            fee5Data.add(fee.get(i));
                            // The heading "家私损坏赔偿" is written only while the buffer is still
                            // empty, so it appears once before the first furniture line however
                            // many "40" fees there are.
                            if (TextUtils.isEmpty(qitaStringBuffer)) {
                                qitaStringBuffer.append("家私损坏赔偿\n");
                                qitaStringBuffer.append(fee.get(i).getFee_name() + "*" + fee.get(i).getDeposit_num() + "  " + fee.get(i).getPrice() + "\n");
                            } else {
                                qitaStringBuffer.append(fee.get(i).getFee_name() + "*" + fee.get(i).getDeposit_num() + "  " + fee.get(i).getPrice() + "\n");
                            }
                        } else {
                            fee2Data.add(fee.get(i));
                            // A meter-reading fee (type "4") produces three text lines: amount,
                            // unit price with unit, and usage with last and current readings. When
                            // read is null the fee is still listed in fee2Data but adds no text.
                            if (fee.get(i).getFee_type().equals("4")) {//抄表
                                FeeBean.ReadBean read = fee.get(i).getRead();
                                if (read != null) {
                                    stringBuffer.append(fee.get(i).getFee_name() + "  " + read.getMoney() + "\n");
                                    stringBuffer.append(fee.get(i).getPrice() + fee.get(i).getFee_unit() + "/元" + "\n");
                                    stringBuffer.append("(" + read.getRead_use() + fee.get(i).getFee_unit() + "," + read.getLast_read() + "-" + read.getNow_read() + ")" + "\n");
                                }

                            } else {
                                stringBuffer.append(fee.get(i).getFee_name() + "  " + fee.get(i).getPrice() + "\n");
                            }

                        }
                    }
                }
                // The heading over the other-fees list follows fee2Data only; deposit and
                // furniture lists have no heading toggled here.
                if (fee2Data.size() == 0) {
                    tvFeiyong.setVisibility(View.GONE);
                } else {
                    tvFeiyong.setVisibility(View.VISIBLE);
                }
                // setNewData receives the same list instances each time, and notifyDataSetChanged
                // then forces a redraw after the in-place clear and refill.
                fee1Adapter.setNewData(fee1Data);
                fee2Adapter.setNewData(fee2Data);
                fee5Adapter.setNewData(fee5Data);

                fee1Adapter.notifyDataSetChanged();
                fee2Adapter.notifyDataSetChanged();
                fee5Adapter.notifyDataSetChanged();
                // Built after every view above is filled because it reads their displayed text.
                // tvSzr therefore holds the rent day or end_time depending on the status branch,
                // and tvQi holds "N期" even when hidden.
                sendBody = tvHouseAndName.getText().toString() + "\n" +
                        tvSzr.getText().toString() + "  " + tvQi.getText().toString() + tvBillType.getText().toString() + "账单" + "\n" +
                        "-----------------------------------" + "\n" +
                        "从:" + start_time + "\n" +
                        "到:" + end_time + "\n" +
                        "-----------------------------------" + "\n" +
                        stringBuffer + qitaStringBuffer +
                        "\n" + "-----------------------------------" + "\n" +
                        "小计:" + tvXiaoji.getText().toString() + "\n" +
                        tvRemark.getText().toString();

                // When last_bill is present, the second block shows that bill's header, period,
                // total and fees. Its end_time also fills tvHuanfangri.
                BillDetailBean.DataBean.LastBillBean last_bill = data.getLast_bill();
                if (last_bill != null) {
                    llHuanfang.setVisibility(View.VISIBLE);
                    tvHuanfangMoney.setText(last_bill.getTotal_money() + "元");
                    if (last_bill.getRoom() != null) {
                        BillDetailBean.DataBean.LastBillBean.RoomBean room1 = last_bill.getRoom();
                        tvHouseAndNameHuanfang.setText(room1.getHouse_name() + "-" + room1.getRoom_name() + "-" + last_bill.getCustomer_name());

                    }
                    tvHuanfangri.setText(last_bill.getEnd_time());
                    tvHuanfangZhouqi.setText(last_bill.getStart_time() + "至" + last_bill.getEnd_time());
                    fee3Data.clear();
                    fee4Data.clear();
                    List<FeeBean> fee1 = last_bill.getFee();
                    for (int i = 0; i < fee1.size(); i++) {
                        if (fee1.get(i).getFee_type().equals("1") || fee1.get(i).getFee_type().equals("2")) {
                            fee3Data.add(fee1.get(i));
                        } else {

                            fee4Data.add(fee1.get(i));

                        }
                    }
                    // As with the main block, only the non-deposit list toggles its heading.
                    if (fee4Data.size() == 0) {
                        tvFeiyongHuanfang.setVisibility(View.GONE);
                    } else {
                        tvFeiyongHuanfang.setVisibility(View.VISIBLE);
                    }
                    fee3Adapter.setNewData(fee3Data);
                    fee4Adapter.setNewData(fee4Data);

                    fee3Adapter.notifyDataSetChanged();
                    fee4Adapter.notifyDataSetChanged();
                }
                // Called after the status branches so that its greying of the meter-reading button
                // lands after the reset at the top of onSuccess.
                getFloorAmount();
            }

            @Override
            public void onDefeat(String msg, String code, String message) {
                super.onDefeat(msg, code, message);
                // The error layout shows the server's message and hides the bottom bar; its retry
                // action calls getData again through onErrorChildClick.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(message);
                llBottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces AmountList with the server's entries for this bill. An empty result greys out and
     * disables meter reading; a non-empty one leaves the button as getData set it.
     */
    private void getFloorAmount() {
        new OkgoNetwork(this).floorAmount(billId, new BeanCallback<FloorAmountBean>(BillDetailActivity.this, FloorAmountBean.class, false) {
            @Override
            public void onSuccess(FloorAmountBean model, String msg) {
                List<FloorAmountBean.DataBean> data = model.getData();
                AmountList.clear();
                AmountList.addAll(data);
                if (AmountList.size() == 0) { //没有保底信息  抄表禁用
                    tvChaobiao.setTextColor(getResources().getColor(R.color.color_999999));
                    tvChaobiao.setClickable(false);
                    tvChaobiao.setEnabled(false);
                }
            }
        });
    }

    /**
     * Only decides whether the furniture block is visible; the rows inside it come from fee5Data
     * filled in getData.
     */
    private void getJiaSi() {
        new OkgoNetwork(this).billEquipment(billId, new BeanCallback<BillJiaSiBean>(this, BillJiaSiBean.class, false) {
            @Override
            public void onSuccess(BillJiaSiBean model, String msg) {
                List<BillJiaSiBean.DataBean> data = model.getData();
                if (data.size() != 0) {
                    llJiasi.setVisibility(View.VISIBLE);
                } else {
                    llJiasi.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before getData, since every request uses billId.
        billId = getIntent().getStringExtra("billId");
        viewLine.setVisibility(View.GONE);
        tvBarTitle.setText("账单明细");
        llRight.setVisibility(View.VISIBLE);
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setText("修改");
        titleBarRight.setTextColor(Color.WHITE);
        // The status layout wraps the scroll view; retry on the empty or error layout reloads
        // through getData, and the custom-child click does nothing.
        statusLayoutManager = setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {

            }

            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }
        });
        // Each RecyclerView gets its own adapter: CheckJiaSiLeaseAdapter for deposits and
        // furniture, Fee2Adapter(false) for other fees, for both the current and previous bill.
        fee1Adapter = new CheckJiaSiLeaseAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee1, fee1Adapter);
        fee2Adapter = new Fee2Adapter(false);
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee2, fee2Adapter);

        fee3Adapter = new CheckJiaSiLeaseAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee1Huanfang, fee3Adapter);
        fee4Adapter = new Fee2Adapter(false);
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee2Huanfang, fee4Adapter);

        fee5Adapter = new CheckJiaSiLeaseAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvJiasi, fee5Adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_detail;
    }

    /**
     * Most actions go through CheckUserPermission with a permission key. For the shared
     * "bill_edit_power" key, changeStatus must be set first because the callback reads it to
     * choose the edit flow.
     */
    @OnClick({R.id.tv_more, R.id.tv_daozhang, R.id.tv_hedui, R.id.tv_chaobiao, R.id.tv_send, R.id.iv_call, R.id.tv_tuoqian, R.id.ll_right, R.id.ll_left, R.id.rll_cuizu, R.id.tv_dayin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dayin:
                CheckUserPermission("bill_stamp_power");
                break;
            case R.id.iv_call:
                TelPhoneUtil.telPhoneInActivity(BillDetailActivity.this, customer_phone);
                break;
            case R.id.tv_daozhang:
                // Dispatches on the label getData wrote. "到账" opens payment and "清算退租" opens
                // clearing; any other label, such as "清算账单", does nothing here.
                if (tvDaozhang.getText().toString().equals("到账")) {
                    CheckUserPermission("bill_pay_power");
                } else if (tvDaozhang.getText().toString().equals("清算退租")) {
                    changeStatus = "4";
                    CheckUserPermission("bill_edit_power");
                }
                break;
            case R.id.tv_more:
                showMore(tvMore);
                break;
            case R.id.rll_cuizu:
                ShowRushDialog();
                break;
            case R.id.tv_send:
                CheckUserPermission("bill_send_power");
                break;
            case R.id.tv_tuoqian:
                CheckUserPermission("bill_delay_power");
                break;
            case R.id.tv_hedui:
                changeStatus = "3";
                CheckUserPermission("bill_edit_power");

                break;
            case R.id.tv_chaobiao:
                CheckUserPermission("bill_read_power");
                break;
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_right:
                //账单修改
                changeStatus = "2";
                CheckUserPermission("bill_edit_power");

                break;
        }
    }

    /**
     * Sends the chosen end time for this bill. The "refresh_Lease" post also reaches this
     * activity's onEvent(String), which reloads the bill.
     */
    private void delayBill(String endTime) {
        new OkgoNetwork(this).delayBill(billId, endTime, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean model, String msg) {
                ToastUtil.showSuccess(BillDetailActivity.this, model.getMsg());
                EventBus.getDefault().post("refresh_Lease");
            }
        });
    }


    /**
     * The popup receives the currently displayed house name, subtotal and rent-day text, so it
     * reflects the last completed load.
     */
    private void ShowRushDialog() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupRush(mActivity, rent_templatet, tvHouseAndName.getText().toString(), tvXiaoji.getText().toString(), tvSzr.getText().toString(), customer_phone, billId))
                .show();
    }

    /**
     * Selects the edit flow for "bill_edit_power": "1" floor settings, "2" bill modify, "3" check,
     * "4" clearing. It starts at "-1", matches none of them, and keeps its last value after use.
     */
    private String changeStatus = "-1";

    /**
     * 显示更多
     */
    private void showMore(View view) {
        List<String> listData = new ArrayList<>();
        if (AmountList.size() != 0) {
            listData.add("保底设置");
        }
        listData.add("打印");
        listData.add("查看租约");

        if (!bill_status.equals("4")) {
            listData.add("退租");
        }
        if (bill_status.equals("2") || bill_status.equals("5")) {
            listData.add("撤销到账");
        }
        new XPopup.Builder(mActivity)
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(new BubbleMoreData(mActivity, listData, new BubbleMoreData.OnItemClickListener() {
                    @Override
                    public void onClick(int position, String string) {
                        // Items are matched by their label text, so these strings must equal the
                        // ones added to listData above.
                        if (string.equals("撤销到账")) {
                            new NormalDialog(BillDetailActivity.this).builder()
                                    .setTitle("提示")
                                    .setMsg("确认撤销到账？")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            revoke();
                                        }
                                    }).setNegativeButton("取消", null).show();
                        } else if (string.equals("保底设置")) {
                            showBaoDi();
                        } else if (string.equals("打印")) {
                            CheckUserPermission("bill_stamp_power");
                        } else if (string.equals("退租")) {
                            // The move-out time popup returns its chosen value as a string, which
                            // goes straight to rentRetreat.
                            new XPopup.Builder(mActivity)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(new CenterPopupTime(mActivity, "退租时间", new CenterPopupTime.OnItemClickListener() {
                                        @Override
                                        public void onClick(int position, String string) {
                                            rentRetreat(string);
                                        }
                                    }))
                                    .show();
                        } else if (string.equals("查看租约")) {
                            CheckUserPermission("lease_look_power");
                        }
                    }
                }))
                .show();

    }

    /**
     * Every call makes a fresh permission request. Each returned unique_auth / is_auth pair is
     * written to PreferenceUtil before the switch runs. Each case then checks
     * mActivity.isUserPower for its own key and returns silently when it fails, so a denied action
     * shows nothing from this method.
     */
    private void CheckUserPermission(String type) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean model, String msg) {
                List<UserRoleBean.DataBean> data = model.getData();
                for (int i = 0; i < data.size(); i++) {
                    PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                }
                switch (type) {
                    case "bill_edit_power":
                        // The four edit flows share one permission key and differ only by
                        // changeStatus, which the callers set just before calling this method.
                        if (changeStatus.equalsIgnoreCase("1")) {
                            //保底修改
                            if (!mActivity.isUserPower("bill_edit_power")) {
                                return;
                            }
                            new XPopup.Builder(mActivity)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(new CenterPopupMinimun(mActivity, billId, AmountList))
                                    .show();
                        } else if (changeStatus.equalsIgnoreCase("2")) {
                            //账单修改
                            if (!mActivity.isUserPower("bill_edit_power")) {
                                return;
                            }
                            BillModifyActivity.Launch(mActivity, billId);
                        } else if (changeStatus.equalsIgnoreCase("3")) {
                            //核对
                            if (!mActivity.isUserPower("bill_edit_power")) {
                                return;
                            }
                            CheckJiaSiActivity.Launch(mActivity, billId);
                        } else if (changeStatus.equalsIgnoreCase("4")) {
                            //清算退租
                            if (!mActivity.isUserPower("bill_edit_power")) {
                                return;
                            }
                            ClearingActivity.Launch(mActivity, billId, tvXiaoji.getText().toString());
                        }

                        break;
                    case "bill_delay_power":
                        //拖欠
                        if (!mActivity.isUserPower("bill_delay_power")) {
                            return;
                        }
                        // The delay popup's chosen time is sent as the new end time via delayBill.
                        new XPopup.Builder(mActivity)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(new CenterPopupTime(mActivity, "拖欠", new CenterPopupTime.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position, String string) {
                                        delayBill(string);
                                    }
                                }))
                                .show();
                        break;
                    case "bill_pay_power":
                        if (!mActivity.isUserPower("bill_pay_power")) {
                            return;
                        }
                        // Payment and clearing receive the displayed subtotal text, including its
                        // "元" suffix.
                        ToAccountActivity.Launch(mActivity, billId, tvXiaoji.getText().toString());
                        break;
                    case "bill_read_power":  //抄表
                        if (!mActivity.isUserPower("bill_read_power")) {
                            return;
                        }
                        BillCopyActivity.Launch(mActivity, billId, tvSzr.getText().toString());
                        break;
                    case "bill_send_power":  //账单推送
                        if (!mActivity.isUserPower("bill_send_power")) {
                            return;
                        }
                        new XPopup.Builder(mActivity)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(new CenterPopupSend(mActivity, customer_phone, sendBody, billId))
                                .show();
                        break;
                    case "bill_stamp_power":  //账单打印
                        if (!mActivity.isUserPower("bill_stamp_power")) {
                            return;
                        }
                        // When Bluetooth is off, the system enable request is started with request
                        // code 1 and this path stops there. When it is on, printing continues with
                        // the location permission check.
                        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        //判断蓝牙是否开启
                        if (!bluetoothAdapter.isEnabled()) {
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(intent, 1);
                        } else {
                            checkPermission();
                        }
                        break;
                    case "lease_look_power":
                        if (!mActivity.isUserPower("lease_look_power")) {
                            return;
                        }
                        // Uses lease_id from the last successful load, not billId.
                        LeaseDetailActivity.Launch(BillDetailActivity.this, lease_id);
                        break;
                }
            }
        });


    }


    /**
     * 显示保底信息
     */
    private void showBaoDi() {
        // Sets changeStatus before the permission call so the shared edit key opens the
        // floor-amount popup.
        changeStatus = "1";
        CheckUserPermission("bill_edit_power");
    }


    /**
     * 退租
     *
     * @param endTime
     */
    private void rentRetreat(String endTime) {
        // Move-out is keyed by lease_id with the chosen end time; on success it posts
        // "refresh_Lease", which reloads this screen too.
        new OkgoNetwork(mActivity).rentRetreat(lease_id, endTime, new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean model, String msg) {
                ToastUtil.showSuccess(mActivity, model.getMsg());
                EventBus.getDefault().post("refresh_Lease");
            }
        });

    }


    /**
     * Closes this screen before posting "refresh_Lease", so other listeners refresh after the
     * bill's payment is revoked.
     */
    private void revoke() {
        new OkgoNetwork(this).revokeBill(billId, new BeanCallback<StringBean>(BillDetailActivity.this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean model, String msg) {
                ToastUtil.showSuccess(BillDetailActivity.this, model.getMsg());
                baseFinish();
                EventBus.getDefault().post("refresh_Lease");

            }
        });
    }


    /**
     * Lists devices in a popup and passes the picked device's MAC to connectBT.
     */
    private void showBleDialog() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupBleList(mActivity, new CenterPopupBleList.OnItemClickListener() {
                    @Override
                    public void onClick(int position, BleDevice bleDevice) {
                        connectBT(bleDevice.getMac());
                    }
                }))
                .show();
    }

    /**
     * Connects through the shared binder in MainActivity and records the result in the static
     * MainActivity.ISCONNECT flag that the print path checks. Connecting does not print by itself;
     * a later print request sees the flag and goes on to fetch the image.
     */
    private void connectBT(String mac) {
        //打开port口
        if (!mac.equals(null) && !mac.equals("")) {
            showLoadingDialog();
            MainActivity.myBinder.ConnectBtPort(mac, new TaskCallback() {
                @Override
                public void OnSucceed() {
                    MainActivity.ISCONNECT = true;
                    ToastUtil.showSuccess(BillDetailActivity.this, "连接成功");
                    dismissDialog();
                }

                @Override
                public void OnFailed() {
                    MainActivity.ISCONNECT = false;
                    ToastUtil.showInfo(BillDetailActivity.this, "连接失败");
                    dismissDialog();
                }
            });
        } else ToastUtil.showInfo(BillDetailActivity.this, "连接失败");

    }


    /**
     * Scaled bill image from the last successful download, read by printSample and replaced on
     * each successful load.
     */
    private Bitmap BillBitmap;

    /**
     * When connected, a missing image only shows a message. Otherwise the print job is queued on
     * the binder, and a send failure clears ISCONNECT so the next attempt asks for a device again.
     * When not connected, the device list opens.
     */
    private void printSample() {
        if (MainActivity.ISCONNECT) {
            if (BillBitmap == null) {
                ToastUtil.showInfo(this, "下载账单失败");
                return;
            }
            MainActivity.myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {

                }

                @Override
                public void OnFailed() {
                    ToastUtil.showInfo(BillDetailActivity.this, "连接失败");
                    MainActivity.ISCONNECT = false;
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    // Command order matters: printer initialization first, then one raster command
                    // per image slice in order, and finally print-and-feed so the output advances
                    // past the last slice.
                    List<byte[]> list = new ArrayList<>();
                    //初始化指令
                    byte[] Show01 = DataForSendToPrinterPos80.initializePrinter();
                    list.add(Show01);

                    //切割图像宽度小于750
                    List<Bitmap> bmSmall = new ArrayList<>();
                    //切割图像到小图
                    bmSmall = BitmapProcess.cutBitmap(750, BillBitmap);
                    for (int i = 0; i < bmSmall.size(); i++) {
                        // 滤色打印
                        byte[] printRasPrinter = DataForSendToPrinterPos80.printRasterBmp(0, bmSmall.get(i), BitmapToByteData.BmpType.Dithering, BitmapToByteData.AlignType.Center, 0);
                        list.add(printRasPrinter);
                    }

                    //打印并走纸
                    byte[] label8w01 = DataForSendToPrinterPos80.printAndFeedLine();
                    list.add(label8w01);
                    return list;
                }
            });

        } else {
            //连接打印机
            showBleDialog();
        }

    }

    /**
     * Glide decodes the URL as a bitmap. On success it is scaled with zoomImg and printed at once
     * through printSample. On failure only a log line is written and BillBitmap keeps its previous
     * value.
     */
    private void loadBitmap(final String cover) {
        Glide.with(this)
                .asBitmap()
                .load(cover)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        KLog.e("图片下载成功", cover);
                        BillBitmap = zoomImg(resource);
                        printSample();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        KLog.e("图片下载失败", cover);
                    }
                });
    }

    /**
     * 按比例缩放图片
     *
     * @param bm
     * @return 新的bitmap
     */
    public static Bitmap zoomImg(Bitmap bm) {
        Bitmap newbm = null;
        if (bm != null) {
            // 获得图片的宽高
            int width = bm.getWidth();
            int height = bm.getHeight();
            // 设置想要的大小
            int newWidth = 550;
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / width;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleWidth);
            // 得到新的图片
            newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        }
        return newbm;
    }

    /**
     * Rotates the bitmap around its center by the given degrees into a new bitmap and returns null
     * if that allocation runs out of memory.
     */
    private Bitmap adjustPhotoRotation(Bitmap bm, final int orientationDegree) {

        Matrix m = new Matrix();
        m.setRotate(orientationDegree, (float) bm.getWidth() / 2, (float) bm.getHeight() / 2);
        try {
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (OutOfMemoryError o) {
            return null;
        }
    }


    /**
     * 检测权限
     */
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            if (MainActivity.ISCONNECT) {
                                getPrintImg();

                            } else {
                                showBleDialog();
                            }

                        } else {
                            ToastUtil.showInfo(BillDetailActivity.this, "未能获取到定位权限");
                        }
                    }
                });
    }


    /**
     * Asks the server for a print image URL for this bill and hands it to loadBitmap, which
     * continues to printSample.
     */
    private void getPrintImg() {
        new OkgoNetwork(this).printBill(billId, new BeanCallback<StringUrlBean>(BillDetailActivity.this, StringUrlBean.class, true) {

            @Override
            public void onSuccess(StringUrlBean model, String msg) {
                String url = model.getData().getUrl();
                loadBitmap(url);
            }
        });
    }

    /**
     * Reloads the bill on "refresh_Lease" from any sender, including this screen's own delay and
     * move-out calls. Reloading is skipped once finishStatus is "抄表", because the screen is then
     * closing.
     */
    @Subscribe
    public void onEvent(String info) {
        if (info != null && info.equalsIgnoreCase("refresh_Lease")) {
            KLog.e("更新账单详情", finishStatus + "s");
            if (!TextUtils.isEmpty(finishStatus) && finishStatus.equalsIgnoreCase("抄表")) {
                return;
            }
            getData();
        }
    }

    /**
     * "抄表" records the status before finishing, so refresh events that arrive meanwhile are
     * ignored. "退租清算" finishes without recording it, and other statuses are ignored.
     */
    @Subscribe
    public void onEvent(FinishPageEvent info) {
        if (info != null) {
            if (info.getStatus().equalsIgnoreCase("抄表")) {
                finishStatus = info.getStatus();
                baseFinish();
            } else if (info.getStatus().equalsIgnoreCase("退租清算")) {
                baseFinish();
            }
        }
    }
}
