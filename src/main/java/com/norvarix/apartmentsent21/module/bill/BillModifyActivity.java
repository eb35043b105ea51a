/*
 * Loads one lease bill by id, lets the user edit its income and expense rows, and sends the edited
 * bill back. getData fetches the bill, sorts its fee rows into fee1Data, fee2Data, inData and
 * outData, and fills a second set of lists from a previous bill when the response includes one. It
 * then calls getInOut, which loads the income and expense category trees into mInComeList and
 * mExpensesList and marks the nodes that already match rows in inData and outData. The two add
 * buttons sync that tree with the current rows, open a popup on it, and rebuild inData and outData
 * from what is checked. save turns the type "5" rows of fee2Data, inData and outData into JSON and
 * posts them along with the deposit and remark fields.
 */
package com.norvarix.apartmentsent21.module.bill;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.CheckJiaSiLeaseAdapter;
import com.norvarix.apartmentsent21.module.bill.adapter.Fee2Adapter;
import com.norvarix.apartmentsent21.module.bill.adapter.ModifyBillAdapter;
import com.norvarix.apartmentsent21.module.bill.model.BillDetailBean;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;
import com.norvarix.apartmentsent21.module.bill.model.InOutBean;
import com.norvarix.apartmentsent21.module.bill.model.ModifyBillIncomeBean;
import com.norvarix.apartmentsent21.module.bill.model.ModifyBillWriteBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupAddInto;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class BillModifyActivity extends BaseActivity {

    /**
     * Switches nsv between the loading, error and content layouts. It is created in initView, so
     * getData and getInOut must not run before initView has set it.
     */
    private StatusLayoutManager statusLayoutManager;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_qi_house)
    TextView tvQiHouse;
    @BindView(R.id.tv_one_message)
    TextView tvOneMessage;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.tv_two_message)
    TextView tvTwoMessage;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.rcv_fee1_no_editor)
    RecyclerView rcvFee1NoEditor;
    @BindView(R.id.line1_rcv_fee1)
    View line1RcvFee1;
    @BindView(R.id.line2_rcv_fee1)
    View line2RcvFee1;
    @BindView(R.id.rcv_fee2_no_editor)
    RecyclerView rcvFee2NoEditor;
    @BindView(R.id.tv_shouru_mes)
    TextView tvShouruMes;
    @BindView(R.id.ll_add_linshi)
    LinearLayout llAddLinshi;
    @BindView(R.id.rcv_cost)
    RecyclerView rcvCost;
    @BindView(R.id.tv_zhichu_mes)
    TextView tvZhichuMes;
    @BindView(R.id.ll_add_zhichu)
    LinearLayout llAddZhichu;
    @BindView(R.id.rcv_zhichu)
    RecyclerView rcvZhichu;
    @BindView(R.id.ll_yajin_tui)
    LinearLayout llYajinTui;
    @BindView(R.id.et_yajin_tui)
    EditText etYajinTui;
    @BindView(R.id.ll_huanfang)
    LinearLayout llHuanfang;
    @BindView(R.id.tv_huanfang_money)
    TextView tvHuanfangMoney;
    @BindView(R.id.tv_house_and_name_huanfang)
    TextView tvHouseAndNameHuanfang;
    @BindView(R.id.tv_huanfangri)
    TextView tvHuanfangri;
    @BindView(R.id.tv_huanfang_zhouqi)
    TextView tvHuanfangZhouqi;
    @BindView(R.id.rcv_fee1_huanfang)
    RecyclerView rcvFee1Huanfang;
    @BindView(R.id.tv_feiyong_huanfang)
    TextView tvFeiyongHuanfang;
    @BindView(R.id.rcv_fee2_huanfang)
    RecyclerView rcvFee2Huanfang;
    @BindView(R.id.tv_shouru_mes_HF)
    TextView tvShouruMesHF;
    @BindView(R.id.ll_add_linshi_HF)
    LinearLayout llAddLinshiHF;
    @BindView(R.id.rcv_cost_HF)
    RecyclerView rcvCostHF;
    @BindView(R.id.tv_zhichu_mes_HF)
    TextView tvZhichuMesHF;
    @BindView(R.id.ll_add_zhichu_HF)
    LinearLayout llAddZhichuHF;
    @BindView(R.id.rcv_zhichu_HF)
    RecyclerView rcvZhichuHF;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;

    /**
     * Read from the "billId" extra that Launch puts on the intent; getStringExtra gives null if
     * the activity was started without it. The same id is sent by both getData and save.
     */
    private String billId;
    /**
     * Stays true until getInOut succeeds for the first time. While it is true, every getData call,
     * including a retry from the error layout, shows the loading layout first.
     */
    private boolean isFirst = true;
    /**
     * fee1Adapter, fee2Adapter and the two ModifyBillAdapters show the current bill. fee3Adapter,
     * fee4Adapter and the two hf adapters show the previous bill returned as last_bill.
     */
    private CheckJiaSiLeaseAdapter fee1Adapter;
    private Fee2Adapter fee2Adapter;
    /**
     * Holds the current bill's rows whose fee_type is "1" or "2". An empty list hides
     * rcvFee1NoEditor and both of its divider lines.
     */
    private List<FeeBean> fee1Data = new ArrayList<>();
    /**
     * Holds the current bill's rows whose fee_type is not 1, 2, 60 or 70. save reads only the rows
     * here whose type is "5".
     */
    private List<FeeBean> fee2Data = new ArrayList<>();
    private ModifyBillAdapter modifyBillIntAdapter;
    private ModifyBillAdapter modifyBillOutAdapter;
    /**
     * Holds income rows, first the bill's type "60" fees and later the rows rebuilt by the popup.
     * Each row's config_category_id ties it to a parent or child node in mInComeList, and save
     * sends that id with its price.
     */
    private List<FeeBean> inData = new ArrayList<>();
    /**
     * Works like inData for expense rows: the bill's type "70" fees, tied to nodes in
     * mExpensesList.
     */
    private List<FeeBean> outData = new ArrayList<>();
    private CheckJiaSiLeaseAdapter fee3Adapter;
    private Fee2Adapter fee4Adapter;
    private ModifyBillAdapter hfBillIntAdapter;
    private ModifyBillAdapter hfBillOutAdapter;
    /**
     * Holds the previous bill's fees, routed by the same fee_type rules into these four lists.
     * Only the adapters read them; save does not.
     */
    private List<FeeBean> fee3Data = new ArrayList<>();
    private List<FeeBean> fee4Data = new ArrayList<>();
    private List<FeeBean> inDataHF = new ArrayList<>();
    private List<FeeBean> outDataHF = new ArrayList<>();

    /**
     * Holds the income and expense category trees from getInOut. Each parent and child node
     * carries check, canCheck and money state, which the add handlers, the delete handlers and the
     * popups all read and write. When the popup is confirmed, both fields are pointed at the lists
     * it hands back.
     */
    private List<InOutBean.DataBean.IncomeBean> mInComeList = new ArrayList<>();
    private List<InOutBean.DataBean.IncomeBean> mExpensesList = new ArrayList<>();
    /**
     * Set from each loaded bill. The value "4" switches the header labels and shows the deposit
     * refund row.
     */
    private String bill_status;
    private String rent_templatet;

    /**
     * Starts this screen for the bill whose id is passed. initView reads the id back from the same
     * "billId" extra.
     */
    public static void Launch(Context context, String id) {
        Intent intent = new Intent(context, BillModifyActivity.class);
        intent.putExtra("billId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_modify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("修改账单");
        billId = getIntent().getStringExtra("billId");
        // Tapping the empty or error view calls getData again. The custom view click does nothing.
        statusLayoutManager = setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View emptyChildClickView) {
                getData();
            }

            @Override
            public void onErrorChildClick(View errorChildClickView) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View customerChildClickView) {
            }
        });
        fee1Adapter = new CheckJiaSiLeaseAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee1NoEditor, fee1Adapter);
        fee2Adapter = new Fee2Adapter(true);
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee2NoEditor, fee2Adapter);
        modifyBillIntAdapter = new ModifyBillAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvCost, modifyBillIntAdapter);
        modifyBillIntAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is dropped from inData first. This then walks every remaining
                // income row against every income category and its children, setting each check
                // flag from whether the ids match, and the list is then redrawn in full.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // position is used as an index into inData. Each income row and each
                        // category node must have a non-null id, and every node must have a
                        // non-null child list. Example: rows tied to ids a and b, delete position
                        // 0; inData becomes [b], then the node with id b is marked checked and the
                        // other nodes unchecked. If the last row is deleted, the loops do not run
                        // and the flags keep their old values; the add handlers reset them when
                        // inData is empty.
                        inData.remove(position);
                        for (int i = 0; i < inData.size(); i++) {
                            for (int j = 0; j < mInComeList.size(); j++) {
                                if (inData.get(i).getConfig_category_id().equals(mInComeList.get(j).getId())) {
                                    mInComeList.get(j).setCheck(true);
                                } else {
                                    mInComeList.get(j).setCheck(false);
                                }
                                List<InOutBean.ChildBean> child = mInComeList.get(j).getChild();
                                for (int k = 0; k < child.size(); k++) {
                                    if (inData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                        child.get(k).setCheck(true);
                                    } else {
                                        child.get(k).setCheck(false);
                                    }
                                }
                            }

                        }
                        modifyBillIntAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        modifyBillOutAdapter = new ModifyBillAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvZhichu, modifyBillOutAdapter);
        modifyBillOutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the expense-side twin of the income delete handler. It uses outData
                // against mExpensesList and removes the tapped row before the check flags are set.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Works like the income case: position indexes outData, and deleting the
                        // last row leaves the expense flags as they were.
                        outData.remove(position);
                        for (int i = 0; i < outData.size(); i++) {
                            for (int j = 0; j < mExpensesList.size(); j++) {
                                if (outData.get(i).getConfig_category_id().equals(mExpensesList.get(j).getId())) {
                                    mExpensesList.get(j).setCheck(true);
                                } else {
                                    mExpensesList.get(j).setCheck(false);
                                }
                                List<InOutBean.ChildBean> child = mExpensesList.get(j).getChild();
                                for (int k = 0; k < child.size(); k++) {
                                    if (outData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                        child.get(k).setCheck(true);
                                    } else {
                                        child.get(k).setCheck(false);
                                    }
                                }
                            }
                        }
                        modifyBillOutAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // These adapters show the previous bill section and have no click listeners, so it can
        // only be viewed.
        fee3Adapter = new CheckJiaSiLeaseAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee1Huanfang, fee3Adapter);
        fee4Adapter = new Fee2Adapter(true);
        RecycleViewUtil.bindRecycleview(mActivity, rcvFee2Huanfang, fee4Adapter);
        hfBillIntAdapter = new ModifyBillAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvCostHF, hfBillIntAdapter);
        hfBillOutAdapter = new ModifyBillAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvZhichuHF, hfBillOutAdapter);
    }


    @Override
    protected void getData() {
        if (isFirst)
            statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(this)
                .billDetailForLease(billId, new BeanCallback<BillDetailBean>(this, BillDetailBean.class, false) {
                    @Override
                    public void onSuccess(BillDetailBean bean, String msg) {
                        // The response must contain both data and bill; a missing one throws
                        // inside this callback.
                        BillDetailBean.DataBean data = bean.getData();
                        BillDetailBean.DataBean.BillBean bill = data.getBill();
                        bill.getBill_type();
                        bill_status = bill.getBill_status();
                        String start_time = bill.getStart_time();
                        String end_time = bill.getEnd_time();
                        String rent_time = bill.getRent_time();
                        String bill_remark = bill.getBill_remark();
                        String bill_num = bill.getBill_num();
                        BillDetailBean.DataBean.BillBean.RoomBean room = bill.getRoom();
                        rent_templatet = bill.getRent_templatet();

                        // The remark field is only overwritten when the server remark is
                        // non-empty, so a reload with no remark leaves the current text in place.
                        if (!TextUtils.isEmpty(bill_remark))
                            etRemark.setText(bill_remark);
                        // Without a room, tvQiHouse keeps whatever it showed before. With a room,
                        // bill_num must be non-null.
                        if (room != null) {

                            // A bill number of "0" leaves out the period prefix. Example: bill_num
                            // "3", house "A", room "101" gives "3期 A-101"; bill_num "0" gives
                            // "A-101".
                            if (!bill_num.equalsIgnoreCase("0")) {
                                tvQiHouse.setText(bill_num + "期 " + room.getHouse_name() + "-" + room.getRoom_name());
                            } else {
                                tvQiHouse.setText(room.getHouse_name() + "-" + room.getRoom_name());
                            }
                        }
                        // bill_status must be non-null. For status "4" the deposit refund row is
                        // shown, and the second line shows rent_time under "清算日期" when both start
                        // and end times are set. The first line shows end_time under "到租日期", but
                        // only when rent_time is non-empty.
                        if (bill_status.equals("4")) {
                            llYajinTui.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                                tvTwoValue.setText(bill.getRent_time());
                                tvTwoMessage.setText("清算日期");
                            }
                            if (!TextUtils.isEmpty(rent_time)) {
                                tvOneMessage.setText("到租日期");
                                tvOneValue.setText(end_time);

                            }
                        } else {
                            // For every other status the second line shows the period as start +
                            // "至" + end, for example S至E, and the first line shows rent_time under
                            // "收租日".
                            llYajinTui.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                                tvTwoValue.setText(start_time + "至" + end_time);
                                tvTwoMessage.setText("账单周期");
                            }
                            if (!TextUtils.isEmpty(rent_time)) {
                                tvOneMessage.setText("收租日");
                                tvOneValue.setText(rent_time);
                            }
                        }
                        // Fee rows are routed by fee_type. "1" and "2" go to the fixed list, "60"
                        // to income rows, "70" to expense rows, and everything else to the second
                        // fee list. For example, types [1, 5, 60, 70] end up as one row in each of
                        // fee1Data, fee2Data, inData and outData. The fee lists, inData and
                        // outData are all cleared here before being refilled.
                        inData.clear();
                        outData.clear();
                        fee1Data.clear();
                        fee2Data.clear();
                        fee3Data.clear();
                        fee4Data.clear();
                        // bill.getFee() must be non-null, and every row needs a non-null fee_type,
                        // because equals is called on it.
                        List<FeeBean> fee = bill.getFee();
                        for (int i = 0; i < fee.size(); i++) {
                            if (fee.get(i).getFee_type().equals("1") || fee.get(i).getFee_type().equals("2")) {
                                fee1Data.add(fee.get(i));
                            } else if (fee.get(i).getFee_type().equals("60")) {
                                inData.add(fee.get(i));
                            } else if (fee.get(i).getFee_type().equals("70")) {
                                outData.add(fee.get(i));
                            } else {
                                fee2Data.add(fee.get(i));
                            }
                        }
                        // The adapters get their lists before the visibility checks and the notify
                        // calls below.
                        fee1Adapter.setNewData(fee1Data);
                        fee2Adapter.setNewData(fee2Data);
                        // This is called once inData and outData are filled, so its callback can
                        // mark the category nodes that match them. It runs on every successful
                        // bill load.
                        getInOut();

                        modifyBillIntAdapter.setNewData(inData);
                        modifyBillOutAdapter.setNewData(outData);
                        // Hides the fixed-fee list and its two dividers when no rows have type 1
                        // or 2.
                        if (fee1Data.size() == 0) {
                            rcvFee1NoEditor.setVisibility(View.GONE);
                            line1RcvFee1.setVisibility(View.GONE);
                            line2RcvFee1.setVisibility(View.GONE);
                        } else {
                            rcvFee1NoEditor.setVisibility(View.VISIBLE);

                            line1RcvFee1.setVisibility(View.VISIBLE);
                            line2RcvFee1.setVisibility(View.VISIBLE);
                        }

                        // The other-fee list is hidden on its own; it has no dividers to toggle.
                        if (fee2Data.size() == 0) {
                            rcvFee2NoEditor.setVisibility(View.GONE);

                        } else {
                            rcvFee2NoEditor.setVisibility(View.VISIBLE);
                        }
                        fee1Adapter.notifyDataSetChanged();
                        fee2Adapter.notifyDataSetChanged();
                        modifyBillIntAdapter.notifyDataSetChanged();
                        modifyBillOutAdapter.notifyDataSetChanged();
                        // Only a response with last_bill fills the previous-bill views and lists.
                        // Without one, fee3Data and fee4Data are still cleared above, but their
                        // adapters are not given data again.
                        BillDetailBean.DataBean.LastBillBean last_bill = data.getLast_bill();
                        if (last_bill != null) {
                            llHuanfang.setVisibility(View.GONE);
                            // Appends the currency unit to the raw total, so "1200" shows as
                            // "1200元".
                            tvHuanfangMoney.setText(last_bill.getTotal_money() + "元");
                            if (last_bill.getRoom() != null) {
                                BillDetailBean.DataBean.LastBillBean.RoomBean room1 = last_bill.getRoom();
                                // Shows house, room and customer joined by "-", for example
                                // "A-101-Name". It is skipped when the previous bill has no room.
                                tvHouseAndNameHuanfang.setText(room1.getHouse_name() + "-" + room1.getRoom_name() + "-" + last_bill.getCustomer_name());
                            }
                            tvHuanfangri.setText(last_bill.getEnd_time());
                            // The end date is shown both as its own value and as the end of the
                            // period, start + "至" + end.
                            tvHuanfangZhouqi.setText(last_bill.getStart_time() + "至" + last_bill.getEnd_time());
                            fee3Data.clear();
                            fee4Data.clear();
                            inDataHF.clear();
                            outDataHF.clear();
                            // Uses the same routing as the current bill: 1 or 2 to fee3Data, 60 to
                            // inDataHF, 70 to outDataHF, and the rest to fee4Data.
                            // last_bill.getFee() must be non-null.
                            List<FeeBean> fee1 = last_bill.getFee();
                            for (int i = 0; i < fee1.size(); i++) {
                                if (fee1.get(i).getFee_type().equals("1") || fee1.get(i).getFee_type().equals("2")) {
                                    fee3Data.add(fee1.get(i));
                                } else if (fee1.get(i).getFee_type().equals("60")) {
                                    inDataHF.add(fee1.get(i));
                                } else if (fee1.get(i).getFee_type().equals("70")) {
                                    outDataHF.add(fee1.get(i));
                                } else {
                                    fee4Data.add(fee1.get(i));
                                }
                            }
                            // The heading for the other-fee list of the previous bill appears only
                            // when that list has rows.
                            if (fee4Data.size() == 0) {
                                tvFeiyongHuanfang.setVisibility(View.GONE);
                            } else {
                                tvFeiyongHuanfang.setVisibility(View.VISIBLE);
                            }
                            fee3Adapter.setNewData(fee3Data);
                            fee4Adapter.setNewData(fee4Data);
                            hfBillIntAdapter.setNewData(inDataHF);
                            hfBillOutAdapter.setNewData(outDataHF);
                            fee3Adapter.notifyDataSetChanged();
                            fee4Adapter.notifyDataSetChanged();
                            hfBillIntAdapter.notifyDataSetChanged();
                            hfBillOutAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onDefeat(String code, String desc, String message) {
                        super.onDefeat(code, desc, message);
                        statusLayoutManager.showErrorLayout();
                        tvErrorMessage.setText(message);
                    }
                });
    }


    /**
     * Handles six views. The two HF add buttons match a case but do nothing.
     */
    @OnClick({R.id.ll_add_linshi, R.id.ll_left, R.id.ll_add_zhichu, R.id.rtv_save, R.id.ll_add_linshi_HF, R.id.ll_add_zhichu_HF})
    public void onClick(View view) {
        switch (view.getId()) {
            // The income add button and the expense add button below run the same sync of the
            // category tree. They differ only in the mode string passed to the popup and in how
            // child rows are named on return.
            case R.id.ll_add_linshi:
                // With no expense rows, every expense node and child is cleared: unchecked,
                // checkable, and with an empty money value. This wipes state left from earlier
                // popups or deletes.
                if (outData.size() == 0) {
                    for (int i = 0; i < mExpensesList.size(); i++) {
                        mExpensesList.get(i).setCheck(false);
                        mExpensesList.get(i).setCanCheck(true);
                        mExpensesList.get(i).setMoney("");
                        List<InOutBean.ChildBean> child = mExpensesList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            child.get(j).setCheck(false);
                            child.get(j).setCanCheck(true);
                            child.get(j).setMoney("");
                        }
                    }
                }
                // The income tree is reset the same way when inData is empty.
                if (inData.size() == 0) {
                    for (int i = 0; i < mInComeList.size(); i++) {
                        mInComeList.get(i).setCheck(false);
                        mInComeList.get(i).setCanCheck(true);
                        mInComeList.get(i).setMoney("");
                        List<InOutBean.ChildBean> child = mInComeList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            child.get(j).setCheck(false);
                            child.get(j).setCanCheck(true);
                            child.get(j).setMoney("");
                        }
                    }
                }
                // Each income row marks its matching parent or child node as checked and copies
                // its price into the node's money, so the popup opens showing current amounts.
                // Example: a row with category id "7" and price "50" gives the node with id "7"
                // check true and money "50".
                for (int i = 0; i < inData.size(); i++) {
                    for (int j = 0; j < mInComeList.size(); j++) {
                        if (inData.get(i).getConfig_category_id().equals(mInComeList.get(j).getId())) {
                            mInComeList.get(j).setCheck(true);
                            mInComeList.get(j).setMoney(inData.get(i).getPrice());
                        }
                        List<InOutBean.ChildBean> child = mInComeList.get(j).getChild();
                        for (int k = 0; k < child.size(); k++) {
                            if (inData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                child.get(k).setCheck(true);
                                child.get(k).setMoney(inData.get(i).getPrice());
                            }
                        }
                    }
                }
                // Expense rows mark mExpensesList nodes in the same way.
                for (int i = 0; i < outData.size(); i++) {
                    for (int j = 0; j < mExpensesList.size(); j++) {
                        if (outData.get(i).getConfig_category_id().equals(mExpensesList.get(j).getId())) {
                            mExpensesList.get(j).setCheck(true);
                            mExpensesList.get(j).setMoney(outData.get(i).getPrice());
                        }
                        List<InOutBean.ChildBean> child = mExpensesList.get(j).getChild();
                        for (int k = 0; k < child.size(); k++) {
                            if (outData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                child.get(k).setCheck(true);
                                child.get(k).setMoney(outData.get(i).getPrice());
                            }
                        }
                    }
                }
                // canCheck is set to the opposite of check for every expense node and child. A
                // node tied to an existing row therefore goes into the popup with canCheck false,
                // and every other node with canCheck true.
                for (int i = 0; i < mExpensesList.size(); i++) {
                    if (mExpensesList.get(i).isCheck())
                        mExpensesList.get(i).setCanCheck(false);
                    else
                        mExpensesList.get(i).setCanCheck(true);
                    for (int j = 0; j < mExpensesList.get(i).getChild().size(); j++) {
                        if (mExpensesList.get(i).getChild().get(j).isCheck())
                            mExpensesList.get(i).getChild().get(j).setCanCheck(false);
                        else
                            mExpensesList.get(i).getChild().get(j).setCanCheck(true);
                    }
                }
                // The income tree gets the same canCheck pass.
                for (int i = 0; i < mInComeList.size(); i++) {
                    if (mInComeList.get(i).isCheck())
                        mInComeList.get(i).setCanCheck(false);
                    else
                        mInComeList.get(i).setCanCheck(true);
                    for (int j = 0; j < mInComeList.get(i).getChild().size(); j++) {
                        if (mInComeList.get(i).getChild().get(j).isCheck())
                            mInComeList.get(i).getChild().get(j).setCanCheck(false);
                        else
                            mInComeList.get(i).getChild().get(j).setCanCheck(true);
                    }
                }
                // The popup cannot be closed with back or by tapping outside. It receives both
                // trees and the mode "1"; ll_add_zhichu passes "2".
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CenterPopupAddInto(mActivity, mInComeList, mExpensesList, "1", new CenterPopupAddInto.OnItemClickListener() {
                            @Override
                            public void onClick(int position, List<InOutBean.DataBean.IncomeBean> incomeList, List<InOutBean.DataBean.IncomeBean> expensesList) {
                                mInComeList = incomeList;
                                mExpensesList = expensesList;
                                inData.clear();
                                outData.clear();
                                for (int i = 0; i < incomeList.size(); i++) {
                                    if (incomeList.get(i).isCheck()) {
                                        InOutBean.DataBean.IncomeBean incomeBean = incomeList.get(i);
                                        FeeBean feeBean = new FeeBean();
                                        feeBean.setFee_name(incomeBean.getName());
                                        feeBean.setConfig_category_id(incomeBean.getId());
                                        feeBean.setPrice(incomeBean.getMoney());
                                        inData.add(feeBean);
                                    }
                                    List<InOutBean.ChildBean> child = incomeList.get(i).getChild();
                                    for (int j = 0; j < child.size(); j++) {
                                        if (child.get(j).isCheck()) {
                                            InOutBean.DataBean.IncomeBean incomeBean = incomeList.get(i);
                                            InOutBean.ChildBean bean = child.get(j);
                                            FeeBean feeBean = new FeeBean();
                                            feeBean.setFee_name(incomeBean.getName() + "-" + bean.getName());
                                            feeBean.setConfig_category_id(bean.getId());
                                            feeBean.setPrice(bean.getMoney());
                                            inData.add(feeBean);
                                        }
                                    }
                                }
                                // Expense rows are rebuilt the same way. A checked child row ends
                                // up named "Parent-Child".
                                for (int i = 0; i < expensesList.size(); i++) {
                                    if (expensesList.get(i).isCheck()) {
                                        InOutBean.DataBean.IncomeBean incomeBean = expensesList.get(i);
                                        FeeBean feeBean = new FeeBean();
                                        feeBean.setFee_name(incomeBean.getName());
                                        feeBean.setConfig_category_id(incomeBean.getId());
                                        feeBean.setPrice(incomeBean.getMoney());
                                        outData.add(feeBean);

                                    }
                                    List<InOutBean.ChildBean> child = expensesList.get(i).getChild();
                                    for (int j = 0; j < child.size(); j++) {
                                        if (child.get(j).isCheck()) {
                                            InOutBean.DataBean.IncomeBean incomeBean = expensesList.get(i);
                                            InOutBean.ChildBean bean = child.get(j);
                                            FeeBean feeBean = new FeeBean();
                                            feeBean.setFee_name(bean.getName());
                                            feeBean.setFee_name(incomeBean.getName() + "-" + bean.getName());
                                            feeBean.setConfig_category_id(bean.getId());
                                            feeBean.setPrice(bean.getMoney());
                                            outData.add(feeBean);
                                        }
                                    }
                                }
                                // Both current-bill lists are handed to their adapters again and
                                // redrawn, so the rows removed or added in the popup show at once.
                                modifyBillIntAdapter.setNewData(inData);
                                modifyBillOutAdapter.setNewData(outData);
                                modifyBillIntAdapter.notifyDataSetChanged();
                                modifyBillOutAdapter.notifyDataSetChanged();
                            }
                        }))
                        .show();
                break;
            // This runs the same reset, marking and canCheck steps as the income button, then
            // opens the popup with mode "2".
            case R.id.ll_add_zhichu:
                if (outData.size() == 0) {
                    for (int i = 0; i < mExpensesList.size(); i++) {
                        mExpensesList.get(i).setCheck(false);
                        mExpensesList.get(i).setCanCheck(true);
                        mExpensesList.get(i).setMoney("");
                        List<InOutBean.ChildBean> child = mExpensesList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            child.get(j).setCheck(false);
                            child.get(j).setCanCheck(true);
                            child.get(j).setMoney("");
                        }
                    }
                }
                if (inData.size() == 0) {
                    for (int i = 0; i < mInComeList.size(); i++) {
                        mInComeList.get(i).setCheck(false);
                        mInComeList.get(i).setCanCheck(true);
                        mInComeList.get(i).setMoney("");
                        List<InOutBean.ChildBean> child = mInComeList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            child.get(j).setCheck(false);
                            child.get(j).setCanCheck(true);
                            child.get(j).setMoney("");
                        }
                    }
                }
                for (int i = 0; i < inData.size(); i++) {
                    for (int j = 0; j < mInComeList.size(); j++) {
                        if (inData.get(i).getConfig_category_id().equals(mInComeList.get(j).getId())) {
                            mInComeList.get(j).setCheck(true);
                            mInComeList.get(j).setMoney(inData.get(i).getPrice());
                        }
                        List<InOutBean.ChildBean> child = mInComeList.get(j).getChild();
                        for (int k = 0; k < child.size(); k++) {
                            if (inData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                child.get(k).setCheck(true);
                                child.get(k).setMoney(inData.get(i).getPrice());
                            }
                        }
                    }
                }
                for (int i = 0; i < outData.size(); i++) {
                    for (int j = 0; j < mExpensesList.size(); j++) {
                        if (outData.get(i).getConfig_category_id().equals(mExpensesList.get(j).getId())) {
                            mExpensesList.get(j).setCheck(true);
                            mExpensesList.get(j).setMoney(outData.get(i).getPrice());
                        }
                        List<InOutBean.ChildBean> child = mExpensesList.get(j).getChild();
                        for (int k = 0; k < child.size(); k++) {
                            if (outData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                child.get(k).setCheck(true);
                                child.get(k).setMoney(outData.get(i).getPrice());
                            }
                        }
                    }
                }
                for (int i = 0; i < mExpensesList.size(); i++) {
                    if (mExpensesList.get(i).isCheck())
                        mExpensesList.get(i).setCanCheck(false);
                    else
                        mExpensesList.get(i).setCanCheck(true);
                    for (int j = 0; j < mExpensesList.get(i).getChild().size(); j++) {
                        if (mExpensesList.get(i).getChild().get(j).isCheck())
                            mExpensesList.get(i).getChild().get(j).setCanCheck(false);
                        else
                            mExpensesList.get(i).getChild().get(j).setCanCheck(true);
                    }
                }
                for (int i = 0; i < mInComeList.size(); i++) {
                    if (mInComeList.get(i).isCheck())
                        mInComeList.get(i).setCanCheck(false);
                    else
                        mInComeList.get(i).setCanCheck(true);
                    for (int j = 0; j < mInComeList.get(i).getChild().size(); j++) {
                        if (mInComeList.get(i).getChild().get(j).isCheck())
                            mInComeList.get(i).getChild().get(j).setCanCheck(false);
                        else
                            mInComeList.get(i).getChild().get(j).setCanCheck(true);
                    }
                }
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CenterPopupAddInto(mActivity, mInComeList, mExpensesList, "2", new CenterPopupAddInto.OnItemClickListener() {
                            @Override
                            public void onClick(int position, List<InOutBean.DataBean.IncomeBean> incomeList, List<InOutBean.DataBean.IncomeBean> expensesList) {
                                mInComeList = incomeList;
                                mExpensesList = expensesList;
                                inData.clear();
                                outData.clear();
                                for (int i = 0; i < incomeList.size(); i++) {
                                    if (incomeList.get(i).isCheck()) {
                                        InOutBean.DataBean.IncomeBean incomeBean = incomeList.get(i);
                                        FeeBean feeBean = new FeeBean();
                                        feeBean.setFee_name(incomeBean.getName());
                                        feeBean.setConfig_category_id(incomeBean.getId());
                                        feeBean.setPrice(incomeBean.getMoney());
                                        inData.add(feeBean);
                                    }
                                    List<InOutBean.ChildBean> child = incomeList.get(i).getChild();
                                    for (int j = 0; j < child.size(); j++) {
                                        if (child.get(j).isCheck()) {
                                            InOutBean.ChildBean bean = child.get(j);
                                            FeeBean feeBean = new FeeBean();
                                            feeBean.setFee_name(bean.getName());
                                            feeBean.setConfig_category_id(bean.getId());
                                            feeBean.setPrice(bean.getMoney());
                                            inData.add(feeBean);
                                        }
                                    }
                                }
                                for (int i = 0; i < expensesList.size(); i++) {
                                    if (expensesList.get(i).isCheck()) {
                                        InOutBean.DataBean.IncomeBean incomeBean = expensesList.get(i);
                                        FeeBean feeBean = new FeeBean();
                                        feeBean.setFee_name(incomeBean.getName());
                                        feeBean.setConfig_category_id(incomeBean.getId());
                                        feeBean.setPrice(incomeBean.getMoney());
                                        outData.add(feeBean);

                                    }
                                    List<InOutBean.ChildBean> child = expensesList.get(i).getChild();
                                    for (int j = 0; j < child.size(); j++) {
                                        if (child.get(j).isCheck()) {
                                            InOutBean.ChildBean bean = child.get(j);
                                            FeeBean feeBean = new FeeBean();
                                            feeBean.setFee_name(bean.getName());
                                            feeBean.setConfig_category_id(bean.getId());
                                            feeBean.setPrice(bean.getMoney());
                                            outData.add(feeBean);
                                        }
                                    }
                                }
                                modifyBillIntAdapter.setNewData(inData);
                                modifyBillOutAdapter.setNewData(outData);
                                modifyBillIntAdapter.notifyDataSetChanged();
                                modifyBillOutAdapter.notifyDataSetChanged();
                            }
                        }))
                        .show();
                break;
            // Closes the screen without saving.
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rtv_save:
                save();
                break;
            // Both previous-bill add buttons fall through with no action.
            case R.id.ll_add_linshi_HF:
                break;
            case R.id.ll_add_zhichu_HF:
                break;
        }
    }

    /**
     * Builds three JSON strings with Gson and sends them in one modifyBill request. Nothing is
     * validated locally, so rows with empty prices in inData or outData are sent as they are.
     */
    private void save() {
        List<ModifyBillWriteBean> writeList = new ArrayList<>();
        List<ModifyBillIncomeBean> incomeList = new ArrayList<>();
        List<ModifyBillIncomeBean> expensesList = new ArrayList<>();
        // Only fee2Data rows of type "5" with a non-empty price become write entries of id and
        // price. Example: rows typed 5 with "80", 5 with "", and 3 give one entry, (id, "80").
        for (int i = 0; i < fee2Data.size(); i++) {
            if (fee2Data.get(i).getFee_type().equals("5")) {
                FeeBean feeBean = fee2Data.get(i);
                if (!TextUtils.isEmpty(feeBean.getPrice()))
                    writeList.add(new ModifyBillWriteBean(feeBean.getId(), feeBean.getPrice()));
            }
        }
        String writeFee = new Gson().toJson(writeList);
        // Every income and expense row is sent as its category id and price, in list order.
        for (int i = 0; i < inData.size(); i++) {
            incomeList.add(new ModifyBillIncomeBean(inData.get(i).getConfig_category_id(), inData.get(i).getPrice()));
        }
        String income = new Gson().toJson(incomeList);
        for (int i = 0; i < outData.size(); i++) {
            expensesList.add(new ModifyBillIncomeBean(outData.get(i).getConfig_category_id(), outData.get(i).getPrice()));
        }
        String expenses = new Gson().toJson(expensesList);
        String oldRent = "";
        String oldRetreatDeposit = "";
        String oldWriteFee = "";
        String oldIncome = "";
        String oldExpenses = "";
        // billId, the deposit refund text, the three JSON strings and the remark are sent with
        // this request.
        new OkgoNetwork(this)
                .modifyBill(billId, etYajinTui.getText().toString(), writeFee, income, expenses, etRemark.getText().toString(), oldRent, oldRetreatDeposit, oldWriteFee, oldIncome,
                        oldExpenses, new BeanCallback<StringBean>(this, StringBean.class, true) {
                            @Override
                            public void onSuccess(StringBean bean, String msg) {
                                // On success it shows the server message, closes the screen, and
                                // posts the string event "refresh_Lease" on the default EventBus
                                // for any subscribers.
                                ToastUtil.showSuccess(BillModifyActivity.this, bean.getMsg());
                                baseFinish();
                                EventBus.getDefault().post("refresh_Lease");
                            }
                        });
    }


    /**
     * Loads the income and expense category trees and marks them from the current inData and
     * outData. Its success is what moves the screen from loading to content, so a bill that loads
     * while this call fails still ends in the error layout.
     */
    private void getInOut() {
        new OkgoNetwork(this)
                .inOutCategory(new BeanCallback<InOutBean>(this, InOutBean.class, false) {
                    @Override
                    public void onSuccess(InOutBean bean, String msg) {
                        // This is the only place that shows the content layout and sets isFirst to
                        // false.
                        statusLayoutManager.showSuccessLayout();
                        isFirst = false;
                        InOutBean.DataBean data = bean.getData();
                        List<InOutBean.DataBean.IncomeBean> income = data.getIncome();
                        List<InOutBean.DataBean.IncomeBean> expenses = data.getExpenses();
                        // The current lists are cleared and refilled in place, so any earlier
                        // check and money state on old nodes is dropped. The response must include
                        // both income and expenses, since addAll throws on null.
                        mInComeList.clear();
                        mExpensesList.clear();
                        mInComeList.addAll(income);
                        mExpensesList.addAll(expenses);

                        // Works like the marking step in the add handlers: matching nodes get
                        // check true and the row's price as money. canCheck is left unset here;
                        // the add handlers set it just before opening the popup.
                        for (int i = 0; i < inData.size(); i++) {
                            for (int j = 0; j < mInComeList.size(); j++) {
                                if (inData.get(i).getConfig_category_id().equals(mInComeList.get(j).getId())) {
                                    mInComeList.get(j).setCheck(true);
                                    mInComeList.get(j).setMoney(inData.get(i).getPrice());
                                }
                                List<InOutBean.ChildBean> child = mInComeList.get(j).getChild();
                                for (int k = 0; k < child.size(); k++) {
                                    if (inData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                        child.get(k).setCheck(true);
                                        child.get(k).setMoney(inData.get(i).getPrice());
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < outData.size(); i++) {
                            for (int j = 0; j < mExpensesList.size(); j++) {
                                if (outData.get(i).getConfig_category_id().equals(mExpensesList.get(j).getId())) {
                                    mExpensesList.get(j).setCheck(true);
                                    mExpensesList.get(j).setMoney(outData.get(i).getPrice());
                                }
                                List<InOutBean.ChildBean> child = mExpensesList.get(j).getChild();
                                for (int k = 0; k < child.size(); k++) {
                                    if (outData.get(i).getConfig_category_id().equals(child.get(k).getId())) {
                                        child.get(k).setCheck(true);
                                        child.get(k).setMoney(outData.get(i).getPrice());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onDefeat(String code, String desc, String message) {
                        super.onDefeat(code, desc, message);
                        statusLayoutManager.showErrorLayout();
                        tvErrorMessage.setText(message);
                    }
                });
    }
}
