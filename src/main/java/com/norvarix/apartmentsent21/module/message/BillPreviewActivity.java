/*
 * Shows a read-only preview of a bill linked to a message. The static Launch puts a message id and
 * a receiver id into the Intent, and initView reads them back. initView also puts a status layout
 * over the scroll view and binds five fee lists to their adapters; getData then requests the bill
 * and fills the screen. On success, the bill type and bill status decide which rows and action
 * buttons show, the fee items are split into lists for the current bill and, when a previous bill
 * exists, for that bill, and a plain-text summary is built in sendBody. getData depends on the
 * adapters and status manager that initView creates.
 */
package com.norvarix.apartmentsent21.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.CheckJiaSiLeaseAdapter;
import com.norvarix.apartmentsent21.module.bill.adapter.Fee2Adapter;
import com.norvarix.apartmentsent21.module.bill.model.BillDetailBean;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class BillPreviewActivity extends BaseActivity {
    /**
     * Butter Knife fills these fields from the inflated activity_bill_preview layout, so they are
     * only usable after binding has run.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_bill_status)
    TextView tvBillStatus;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.ll_zhangdan_type)
    LinearLayout llZhangdanType;
    @BindView(R.id.ll_yudingren)
    LinearLayout llYudingren;
    @BindView(R.id.ll_ruzhushijian)
    LinearLayout llRuzhushijian;
    @BindView(R.id.tv_house_and_name)
    TextView tvHouseAndName;
    @BindView(R.id.tv_szr)
    TextView tvSzr;
    @BindView(R.id.ll_szr)
    LinearLayout llSzr;
    @BindView(R.id.tv_daozhang_riqi)
    TextView tvDaozhangRiqi;
    @BindView(R.id.ll_daozhang_riqi)
    LinearLayout llDaozhangRiqi;
    @BindView(R.id.tv_zd_zhouqi)
    TextView tvZdZhouqi;
    @BindView(R.id.ll_zhangdan_zhouqi)
    LinearLayout llZhangdanZhouqi;
    @BindView(R.id.tv_huanfang_money)
    TextView tvHuanfangMoney;
    @BindView(R.id.rll_cuizu)
    RoundLinearLayout rllCuizu;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_dayin)
    TextView tvDayin;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_daozhang)
    TextView tvDaozhang;
    @BindView(R.id.tv_hedui)
    TextView tvHedui;
    @BindView(R.id.ll_jiasi)
    LinearLayout llJiasi;
    @BindView(R.id.tv_tuoqian)
    TextView tvTuoqian;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_chaobiao)
    TextView tvChaobiao;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_shishou)
    LinearLayout llShishou;
    @BindView(R.id.ll_reserve)
    LinearLayout llReserve;
    @BindView(R.id.tv_xiaoji)
    TextView tvXiaoji;
    @BindView(R.id.tv_shishou)
    TextView tvShishou;
    @BindView(R.id.tv_yudingren)
    TextView tvYudingren;
    @BindView(R.id.tv_ruzhuri)
    TextView tvRuzhuri;
    @BindView(R.id.rcv_fee1)
    RecyclerView rcvFee1;
    @BindView(R.id.ll_huanfang)
    LinearLayout llHuanfang;
    @BindView(R.id.tv_feiyong)
    TextView tvFeiyong;
    @BindView(R.id.rcv_fee2)
    RecyclerView rcvFee2;
    @BindView(R.id.tv_house_and_name_huanfang)
    TextView tvHouseAndNameHuanfang;
    @BindView(R.id.tv_huanfang_zhouqi)
    TextView tvHuanfangZhouqi;
    @BindView(R.id.tv_huanfangri)
    TextView tvHuanfangri;
    @BindView(R.id.tv_feiyong_huanfang)
    TextView tvFeiyongHuanfang;
    @BindView(R.id.rcv_fee1_huanfang)
    RecyclerView rcvFee1Huanfang;
    @BindView(R.id.rcv_fee2_huanfang)
    RecyclerView rcvFee2Huanfang;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.ll_shoukuan_style)
    LinearLayout llShoukuanStyle;
    @BindView(R.id.tv_shoukuan_fangshi)
    TextView tvShoukuanFangshi;
    @BindView(R.id.tv_sz_riqi)
    TextView tvSzRiqi;
    @BindView(R.id.ll_sz_zhouqi)
    LinearLayout llSzZhouqi;
    @BindView(R.id.tv_liushuihao)
    TextView tvLiushuihao;
    @BindView(R.id.ll_liushuihao)
    LinearLayout llLiushuihao;
    @BindView(R.id.ll_qingsuan_riqi)
    LinearLayout llQingsuanRiqi;
    @BindView(R.id.tv_qingsuan_riqi)
    TextView tvQingsuanRiqi;
    @BindView(R.id.rcv_jiasi)
    RecyclerView rcvJiasi;
    /**
     * Both ids come from the launching Intent in initView and go to previewBill unchanged;
     * getStringExtra returns null when an extra is absent.
     */
    private String msg_id;

    /**
     * Each adapter has a matching list below: fee1 and fee2 hold the current bill split by fee
     * type, fee3 and fee4 the same split for the previous bill, and fee5 the type "40" items.
     * initView attaches each one to its own RecyclerView.
     */
    private CheckJiaSiLeaseAdapter fee1Adapter;
    private Fee2Adapter fee2Adapter;

    private CheckJiaSiLeaseAdapter fee3Adapter;
    private Fee2Adapter fee4Adapter;
    private CheckJiaSiLeaseAdapter fee5Adapter;

    private StatusLayoutManager statusLayoutManager;

    /**
     * These are the lists passed to the adapters through setNewData; fee1Data and fee2Data are
     * cleared before each refill, fee3Data and fee4Data only when a previous bill is present.
     */
    private List<FeeBean> fee1Data = new ArrayList<>();
    private List<FeeBean> fee2Data = new ArrayList<>();
    private List<FeeBean> fee5Data = new ArrayList<>();

    private List<FeeBean> fee3Data = new ArrayList<>();
    private List<FeeBean> fee4Data = new ArrayList<>();

    /**
     * Plain-text bill summary, built at the end of a successful load from text already placed in
     * the views plus the two buffers below.
     */
    private String sendBody;
    /**
     * Fee lines for the summary: one line per type "1", "2" or ordinary item, and three lines per
     * type "4" item that carries a meter reading.
     */
    private StringBuffer feeContent=new StringBuffer();
    /**
     * Lines for type "40" items, with a fixed title line written before the first one.
     */
    private StringBuffer furnitureContent=new StringBuffer();
    private String receive_id;

    /**
     * Entry point for opening the preview; the extra keys here must match the ones read back in
     * initView.
     */
    public static void Launch(Context context, String msg_id, String receive_id) {
        Intent intent = new Intent(context, BillPreviewActivity.class);
        intent.putExtra("msg_id", msg_id);
        intent.putExtra("receive_id", receive_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_preview;
    }

    /**
     * Relies on statusLayoutManager and the five adapters created in initView. It is also called
     * again from the empty and error retry taps.
     */
    @Override
    protected void getData() {
        statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(this).previewBill(msg_id,receive_id, new BeanCallback<BillDetailBean>(this, BillDetailBean.class, false) {
            @Override
            public void onSuccess(BillDetailBean data, String msg) {
                // Switches from loading to content; the bottom bar stays hidden in this preview on
                // success as well as on failure.
                statusLayoutManager.showSuccessLayout();
                llBottom.setVisibility(View.GONE);

                // bill_type, bill_status, bill_num and the fee list are dereferenced below without
                // null checks, so the response must always carry them.
                BillDetailBean.DataBean bill_detail = data.getData();

                BillDetailBean.DataBean.BillBean bill = bill_detail.getBill();
                String bill_type = bill.getBill_type();
                String bill_status = bill.getBill_status();
                String rent_templatet = bill.getRent_templatet();
                String lease_id = bill.getLease_id();
                String customer_name = bill.getCustomer_name();
                String customer_phone = bill.getCustomer_phone();
                String total_money = bill.getTotal_money();
                String start_time = bill.getStart_time();
                String end_time = bill.getEnd_time();
                String rent_time = bill.getRent_time();
                String bill_remark = bill.getBill_remark();
                String bill_num = bill.getBill_num();
                BillDetailBean.DataBean.BillBean.RoomBean room = bill.getRoom();

                // The fallback text is also copied into sendBody, because the summary reads
                // tvRemark's text.
                if(TextUtils.isEmpty(bill_remark)){
                    tvRemark.setText("暂无备注");
                }else {
                    tvRemark.setText(bill_remark);
                }

                // Both amounts are shown exactly as received with a 元 suffix; no arithmetic is
                // done on them.
                tvXiaoji.setText(total_money+"元");
                tvShishou.setText(bill.getReal_money()+"元");

                // The label is hidden when bill_num is "0", but its text is still set, e.g. "3"
                // gives "3期". sendBody reads that text even when the label is hidden, so a "0"
                // bill writes "0期" into the summary.
                if(bill_num.equalsIgnoreCase("0")){
                    tvQi.setVisibility(View.GONE);
                }else{
                    tvQi.setVisibility(View.VISIBLE);
                }
                tvQi.setText(bill_num + "期");

                // Without a room, tvHouseAndName keeps whatever text it already had, and that text
                // still starts sendBody.
                if (room != null) {
                    tvHouseAndName.setText(room.getHouse_name() + "-" + room.getRoom_name() + "-" + customer_name);
                }

                // The period row only shows when both ends are present; otherwise the row is left
                // as the layout defines it.
                if(!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)){
                    tvZdZhouqi.setText(start_time + "至" + end_time);
                    llZhangdanZhouqi.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(rent_time)) {
                    llSzr.setVisibility(View.VISIBLE);
                    tvSzr.setText(rent_time);
                }
                if(!TextUtils.isEmpty(bill.getPay_time())){
                    llDaozhangRiqi.setVisibility(View.VISIBLE);
                    tvDaozhangRiqi.setText(bill.getPay_time());
                }

                // Puts the action buttons into their default state before the type check, which
                // hides them again only for type "8".
                tvDaozhang.setVisibility(View.VISIBLE);
                tvTuoqian.setVisibility(View.VISIBLE);
                tvChaobiao.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);

                tvDayin.setVisibility(View.GONE);
                llReserve.setVisibility(View.GONE);

                // Type "2" is labelled 租金 and "3" 水电. Any other type clears the label, so sendBody
                // then gets just "账单" after the period count.
                if (bill_type.equals("2")) {
                    llZhangdanType.setVisibility(View.VISIBLE);
                    tvBillType.setText("租金");
                } else if (bill_type.equals("3")) {
                    llZhangdanType.setVisibility(View.VISIBLE);
                    tvBillType.setText("水电");
                } else {
                    tvBillType.setText("");
                    llZhangdanType.setVisibility(View.GONE);
                    // Type "8" swaps the normal actions for the print button and may show the
                    // reservation block.
                    if (bill_type.equals("8")) {
                        tvDaozhang.setVisibility(View.GONE);
                        tvTuoqian.setVisibility(View.GONE);
                        tvChaobiao.setVisibility(View.GONE);
                        tvMore.setVisibility(View.GONE);

                        tvDayin.setVisibility(View.VISIBLE);

                        // The reservation block appears only when both lease and reserve are
                        // present; it was hidden just above.
                        BillDetailBean.DataBean.BillBean.LeaseBean lease = bill.getLease();
                        if(lease!=null){
                            BillDetailBean.DataBean.BillBean.LeaseBean.ReserveBean reserve = lease.getReserve();
                            if (reserve != null) {
                                llReserve.setVisibility(View.VISIBLE);
                                String into_time = reserve.getInto_time();
                                String reserve_name = reserve.getReserve_name();
                                tvYudingren.setText(reserve_name);
                                tvRuzhuri.setText(into_time);
                            }
                        }
                    }
                }

                // Statuses "2" and "5" show the received amount and fill the payment date, payment
                // method and transaction number rows when those values are present. Status "4"
                // shows the settlement label and date. Any other status hides the payment rows.
                if (bill_status.equals("2") || bill_status.equals("5")) {
                    llRight.setVisibility(View.GONE);
                    llShishou.setVisibility(View.VISIBLE);
                    ivCall.setVisibility(View.GONE);
                    rllCuizu.setVisibility(View.VISIBLE);
                    tvBillStatus.setVisibility(View.GONE);

                    llJiasi.setVisibility(View.GONE);
                    llQingsuanRiqi.setVisibility(View.GONE);
                    // This is the same pay time already shown in the arrival-date row above,
                    // repeated in the payment row.
                    if(!TextUtils.isEmpty(bill.getPay_time())){
                        tvSzRiqi.setText(bill.getPay_time());
                        llSzZhouqi.setVisibility(View.VISIBLE);
                    }

                    if(!TextUtils.isEmpty( bill.getPay_type_text())){
                        tvShoukuanFangshi.setText( bill.getPay_type_text());
                        llShoukuanStyle.setVisibility(View.VISIBLE);
                    }
                    // The transaction number row needs both a finance object and a non-empty
                    // number.
                    if(bill.getFinance()!=null){
                        BillDetailBean.DataBean.BillBean.FinanceBean finance = bill.getFinance();
                        if(!TextUtils.isEmpty(finance.getFinance_no())){
                            tvLiushuihao.setText(finance.getFinance_no());
                            llLiushuihao.setVisibility(View.VISIBLE);
                        }
                    }

                    tvDaozhang.setText("到账");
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
                    llQingsuanRiqi.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(rent_time)){
                        tvQingsuanRiqi.setText(rent_time);
                    }
                } else {
                    // Default branch: hides the payment detail rows that the other branches may
                    // show, and keeps the 到账 label.
                    llRight.setVisibility(View.VISIBLE);
                    llShishou.setVisibility(View.GONE);
                    ivCall.setVisibility(View.GONE);
                    rllCuizu.setVisibility(View.VISIBLE);
                    tvBillStatus.setVisibility(View.GONE);

                    llSzZhouqi.setVisibility(View.GONE);
                    llShoukuanStyle.setVisibility(View.GONE);
                    llLiushuihao.setVisibility(View.GONE);

                    tvDaozhang.setText("到账");
                    llJiasi.setVisibility(View.GONE);
                    llQingsuanRiqi.setVisibility(View.GONE);
                }
                // Whatever the status branch chose, these two views always end up hidden on this
                // screen.
                ivCall.setVisibility(View.GONE);
                rllCuizu.setVisibility(View.GONE);

                // Splits the current bill's fees by type. For example, types ["1","4","40","5"]
                // give fee1Data [1], fee2Data [4,5] and fee5Data [40], and feeContent gets lines
                // for the "1", "4" and "5" items.
                fee1Data.clear();
                fee2Data.clear();
                List<FeeBean> fee = bill.getFee();
                for(int i=0;i<fee.size();i++){
                    if(fee.get(i).getFee_type().equals("1")||fee.get(i).getFee_type().equals("2")){
                        fee1Data.add(fee.get(i));

                        if(fee.get(i).getFee_type().equals("2")){
                            // A type "2" line includes deposit_num as a multiplier, e.g. name X,
                            // deposit_num 2 and price 500 give "X*2  500".
                            feeContent.append(fee.get(i).getFee_name()+"*"+fee.get(i).getDeposit_num()+"  "+fee.get(i).getPrice()+"\n");
                        }else{
                            feeContent.append(fee.get(i).getFee_name()+"  "+fee.get(i).getPrice()+"\n");
                        }
                    }else {
                        if(fee.get(i).getFee_type().equals("40")){
                            fee5Data.add(fee.get(i));
                            // TextUtils.isEmpty works on the StringBuffer as a CharSequence, so
                            // the title line is added only while the buffer is still empty.
                            if(TextUtils.isEmpty(furnitureContent)){
                                furnitureContent.append("家私损坏赔偿\n");
                                furnitureContent.append(fee.get(i).getFee_name()+"*"+fee.get(i).getDeposit_num()+"  "+fee.get(i).getPrice()+"\n");
                            }else {
                                furnitureContent.append(fee.get(i).getFee_name()+"*"+fee.get(i).getDeposit_num()+"  "+fee.get(i).getPrice()+"\n");
                            }
                        }else {
                            fee2Data.add(fee.get(i));
                            // A type "4" item with a reading writes three lines. For example,
                            // money 30, price 5, unit U, use 6, last 100 and now 106 give "name
                            // 30", "5U/元" and "(6U,100-106)". With no reading it writes nothing to
                            // the summary but still goes into fee2Data.
                            if(fee.get(i).getFee_type().equals("4")){

                                FeeBean.ReadBean read = fee.get(i).getRead();
                                if(read!=null){
                                    feeContent.append(fee.get(i).getFee_name()+"  "+read.getMoney()+"\n");
                                    feeContent.append(fee.get(i).getPrice()+fee.get(i).getFee_unit()+"/元\n");
                                    feeContent.append("("+read.getRead_use()+fee.get(i).getFee_unit()+","+read.getLast_read()+"-"+read.getNow_read()+")\n");
                                }
                            }else{
                                feeContent.append(fee.get(i).getFee_name()+"  "+fee.get(i).getPrice()+"\n");
                            }
                        }
                    }
                }

                // The header over the second list is hidden when that list has no items.
                if(fee2Data.size()==0){
                    tvFeiyong.setVisibility(View.GONE);
                }else{
                    tvFeiyong.setVisibility(View.VISIBLE);
                }
                // Each adapter gets its list before the change is announced with
                // notifyDataSetChanged.
                fee1Adapter.setNewData(fee1Data);
                fee2Adapter.setNewData(fee2Data);
                fee5Adapter.setNewData(fee5Data);

                fee1Adapter.notifyDataSetChanged();
                fee2Adapter.notifyDataSetChanged();
                fee5Adapter.notifyDataSetChanged();


                // Must run after all the view texts above are set, because it reads
                // tvHouseAndName, tvSzr, tvQi, tvBillType, tvXiaoji and tvRemark. The dashed lines
                // separate the header, the period, the fee and furniture lines, and the subtotal
                // plus remark.
                sendBody = tvHouseAndName.getText().toString()+"\n"+ tvSzr.getText().toString()+"  "
                        +tvQi.getText().toString()+tvBillType.getText().toString()+"账单\n"
                        +"-----------------------------------\n"
                        +"从:"+start_time+"\n"
                        +"到:"+end_time+"\n"
                        +"-----------------------------------\n"
                        +feeContent
                        +furnitureContent
                        +"\n-----------------------------------\n"
                        +"小计:" + tvXiaoji.getText().toString() + "\n"
                        + tvRemark.getText().toString();

                // A previous bill fills the second block. Only its end time is used as the change
                // date, and the block stays as the layout defines it when there is no previous
                // bill.
                BillDetailBean.DataBean.LastBillBean last_bill = bill_detail.getLast_bill();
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

                    // The same split as for the current bill, but only two ways. Types "1" and "2"
                    // go to fee3Data and every other type, "40" included, goes to fee4Data;
                    // nothing here feeds the summary text.
                    for(int i=0;i<fee1.size();i++){
                        if(fee1.get(i).getFee_type().equals("1")||fee1.get(i).getFee_type().equals("2")){
                            fee3Data.add(fee1.get(i));
                        }else{
                            fee4Data.add(fee1.get(i));
                        }
                    }


                    // The header over the previous bill's second list is hidden when that list has
                    // no items.
                    if(fee4Data.size()==0){
                        tvFeiyongHuanfang.setVisibility(View.GONE);
                    }else{
                        tvFeiyongHuanfang.setVisibility(View.VISIBLE);
                    }

                    fee3Adapter.setNewData(fee3Data);
                    fee4Adapter.setNewData(fee4Data);

                    fee3Adapter.notifyDataSetChanged();
                    fee4Adapter.notifyDataSetChanged();
                }
            }

            // Calls the base handling first, then shows the error layout with the server message;
            // the retry tap on that layout calls getData again.
            @Override
            public void onDefeat(String code, String detail, String message) {
                super.onDefeat(code, detail, message);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(message);
                llBottom.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Reads the ids before anything can call getData, and creates the status manager and adapters
     * that getData needs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        viewLine.setVisibility(View.GONE);
        tvBarTitle.setText("账单明细");

        Intent intent = getIntent();
        msg_id = intent.getStringExtra("msg_id");
        receive_id = intent.getStringExtra("receive_id");
        // The status layout is placed over the scroll view. Both the empty and the error views
        // reload by calling getData; the custom view does nothing.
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

        // Types "1" and "2" use CheckJiaSiLeaseAdapter, and the other fee lists use Fee2Adapter
        // built with false.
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

}
