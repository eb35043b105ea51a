/*
 * Loads a fee catalogue from the server, then marks the fees already saved on the lease or room.
 * Every fee bean sits in a catalogue list and, while it is checked or locked, also in a shown list
 * that refreshChosen rebuilds in place for the two adapters. The add popups, the meter and fixed
 * fee screen and the list's own buttons change the catalogue or its beans, and each of these paths
 * ends in refreshChosen. Bill-day popups report back through EventBus events that are taken only
 * while isPicking is set. On the next button leaseFee turns the shown lists into one JSON array;
 * an empty leaseId sends it forward with the utilities settings, otherwise editor saves it.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.adapter.CostInfoAdapter;
import com.norvarix.apartmentsent21.module.lease.adapter.YaJinAdapter;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillRentTimeEvent;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillStartEvent;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.PostLeaseBean;
import com.norvarix.apartmentsent21.module.lease.model.PostRoomFeeBean;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.FeeUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupCost;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupYaJin;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupData;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupRentCycle;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopuprRentDay;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fee-list step of the lease flow: deposits, fees and the separately billed utilities. Adding
 * ("添加") starts from the room's fees, fills the PostLeaseBean and goes on to
 * FurnitureMenuActivity; editing ("修改") starts from the lease's fees and saves with PATCH type 2.
 */
public class LeaseInfoActivity extends BaseActivity {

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
    @BindView(R.id.rcv_yajin)
    RecyclerView rcvYajin;
    @BindView(R.id.ll_add_yajin)
    LinearLayout llAddYajin;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.ll_zhoqi)
    LinearLayout llZhoqi;
    @BindView(R.id.tv_qsr)
    TextView tvQsr;
    @BindView(R.id.ll_qsr)
    LinearLayout llQsr;
    @BindView(R.id.tv_szr)
    TextView tvSzr;
    @BindView(R.id.ll_szr)
    LinearLayout llSzr;
    @BindView(R.id.ll_add_cost)
    LinearLayout llAddCost;
    @BindView(R.id.rcv_cost)
    RecyclerView rcvCost;
    @BindView(R.id.rtv_last)
    RoundTextView rtvLast;
    @BindView(R.id.rtv_next)
    RoundTextView rtvNext;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.ll_fenkai)
    LinearLayout llFenkai;

    /**
     * Only compared with "修改" to pick the title and buttons; whether saving adds or edits is
     * decided by leaseId instead.
     */
    private String status;
    /**
     * Empty or null on the add path; getData and the next button both branch on it.
     */
    private String leaseId;
    /**
     * Used to load the room's saved fees when there is no leaseId, and passed on to
     * FurnitureMenuActivity.
     */
    private String roomId;
    /**
     * Never null after initView; on the add path it arrives from the previous step and only its
     * fee and utilities fields are set here.
     */
    private PostLeaseBean postLeaseBean;
    private StatusLayoutManager statusLayoutManager;
    private YaJinAdapter yaJinAdapter;
    private CostInfoAdapter costInfoAdapter;

    /**
     * Full deposit catalogue from getRoomFee; the deposit popup may replace it with the list it
     * returns.
     */
    private List<YaJinBean.DataBean.DepositBean> mDepositList = new ArrayList<>();
    /**
     * Deposits checked or locked in mDepositList, in catalogue order; this is what the list shows
     * and what leaseFee sends.
     */
    private List<YaJinBean.DataBean.DepositBean> mChooseDepositList = new ArrayList<>();
    /**
     * Full fee catalogue; replaced by the list the cost popup returns or by the one
     * LeaseCostActivity sends back.
     */
    private List<YaJinBean.DataBean.HydropowerBean> mHydropowerList = new ArrayList<>();
    /**
     * Fees checked or locked in mHydropowerList, rebuilt by refreshChosen.
     */
    private List<YaJinBean.DataBean.HydropowerBean> mChooseHydropowerList = new ArrayList<>();

    /**
     * Utilities billing, sent as given: separate_charge "1" bills utilities on their own cycle
     * (months), start day ("0" = lease start day) and collection day (type "1" advance days, type
     * "2" fixed month offset and day), as the lease form does for rent.
     */
    private String separate_charge = "0", hydropower_cycle = "1", hydropower_bill_begin = "0",
            hydropower_collection_type = "1", hydropower_advance_day = "0",
            hydropower_fixed_month = "0", hydropower_fixed_day = "1";
    /**
     * True while a bill-day popup opened here is showing, so the events it posts are taken by
     * this screen only.
     */
    private boolean isPicking;

    /**
     * status "添加" or "修改"; bean is the lease built by AddLeaseActivity (null when editing);
     * leaseId empty when adding.
     */
    public static void Launch(Context context, String status, PostLeaseBean bean, String leaseId, String roomId) {
        Intent intent = new Intent(context, LeaseInfoActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("postLeaseBean", bean);
        intent.putExtra("leaseId", leaseId);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lease_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        leaseId = intent.getStringExtra("leaseId");
        roomId = intent.getStringExtra("roomId");
        postLeaseBean = (PostLeaseBean) intent.getSerializableExtra("postLeaseBean");
        // Edit launches pass a null bean; an empty one means the setters on the add path never
        // meet null.
        if (postLeaseBean == null) {
            postLeaseBean = new PostLeaseBean();
        }
        // In edit mode the previous-step button is hidden and the next button saves.
        if ("修改".equals(status)) {
            tvBarTitle.setText("修改费用清单");
            rtvLast.setVisibility(View.GONE);
            rtvNext.setText("保存修改");
        } else {
            tvBarTitle.setText("费用清单");
        }
        // Tapping the empty or error view reruns getData, which reloads the catalogue and then the
        // saved fees.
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

        yaJinAdapter = new YaJinAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvYajin, yaJinAdapter);
        // The adapter is given this list object, and refreshChosen clears and refills that same
        // object instead of assigning a new one, then notifies the adapter.
        yaJinAdapter.setNewData(mChooseDepositList);
        yaJinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YaJinBean.DataBean.DepositBean bean = (YaJinBean.DataBean.DepositBean) adapter.getItem(position);
                // Either delete icon removes the row from the shown list only. The bean stays in
                // mDepositList after passing through FeeUtil.reset, so a later refreshChosen
                // decides from its flags whether it shows again.
                if (view.getId() == R.id.iv_money_delete || view.getId() == R.id.iv_num_delete) {
                    FeeUtil.reset(bean);
                    mChooseDepositList.remove(position);
                    yaJinAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_jian) {
                    // Minus floors the count at 1, and an unreadable count is read as 1: "3"
                    // becomes "2", "1" stays "1", and "x" gives 1 - 1 = 0, raised to "1".
                    int number = toInt(bean.getNumber(), 1) - 1;
                    bean.setNumber(Math.max(number, 1) + "");
                    yaJinAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.iv_jia) {
                    // Plus has no upper bound; an unreadable count is read as 1, so "x" becomes
                    // "2".
                    bean.setNumber((toInt(bean.getNumber(), 1) + 1) + "");
                    yaJinAdapter.notifyItemChanged(position);
                }
            }
        });

        // Whether fee rows show their check choice is set later by showSeparate.
        costInfoAdapter = new CostInfoAdapter(false);
        RecycleViewUtil.bindRecycleview(this, rcvCost, costInfoAdapter);
        costInfoAdapter.setNewData(mChooseHydropowerList);
        costInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YaJinBean.DataBean.HydropowerBean bean = (YaJinBean.DataBean.HydropowerBean) adapter.getItem(position);
                // The shown position is not the catalogue position, so the bean's index in
                // mHydropowerList is looked up; indexOf gives -1 if the bean is not in that list.
                if (view.getId() == R.id.ll_chaobiao_jump) {
                    // The meter fee is edited on its own screen, which returns the whole list.
                    LeaseCostActivity.Launch(mActivity, "1", mHydropowerList, mHydropowerList.indexOf(bean));
                } else if (view.getId() == R.id.iv_delete) {
                    // As with deposits, the bean is reset and dropped from the shown list but kept
                    // in the catalogue.
                    FeeUtil.reset(bean);
                    mChooseHydropowerList.remove(position);
                    costInfoAdapter.notifyDataSetChanged();
                }
            }
        });

        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps separate_charge in step with the toggle, including when setHydropower sets
                // the switch.
                separate_charge = isChecked ? "1" : "0";
                showSeparate();
            }
        });
        // Makes the switch colour, the utilities block and the labels match the field defaults
        // until getData fills them.
        showSeparate();
        showHydropower();
    }

    /**
     * Loads the fee catalogue, then the chosen fees and utilities billing of the lease (editing) or
     * of the room (adding).
     */
    @Override
    protected void getData() {
        // The loading view stays up through the second request when there is a lease or room to
        // read.
        statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(this).getRoomFee(new BeanCallback<YaJinBean>(this, YaJinBean.class, false) {
            @Override
            public void onSuccess(YaJinBean bean, String msg) {
                // Both catalogue lists are cleared and refilled in place, so a retry starts from
                // the beans just received.
                mDepositList.clear();
                mHydropowerList.clear();
                mDepositList.addAll(bean.getData().getDeposit());
                mHydropowerList.addAll(bean.getData().getHydropower());
                // Everything starts selectable; the popups lock what is chosen when they open.
                for (YaJinBean.DataBean.DepositBean deposit : mDepositList) {
                    deposit.setCanCheck(true);
                }
                for (YaJinBean.DataBean.HydropowerBean hydropower : mHydropowerList) {
                    hydropower.setCanCheck(true);
                }
                // leaseId wins over roomId, so an edit loads the lease's saved fees even when a
                // roomId is also passed; with neither, nothing is preselected.
                if (!TextUtils.isEmpty(leaseId)) {
                    getLease();
                } else if (!TextUtils.isEmpty(roomId)) {
                    getRoom();
                } else {
                    statusLayoutManager.showSuccessLayout();
                    refreshChosen();
                }
            }

            @Override
            public void onDefeat(String code, String msg, String errorMsg) {
                super.onDefeat(code, msg, errorMsg);
                // The server's error text goes into the base class's error view.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMsg);
            }
        });
    }

    private void getLease() {
        new OkgoNetwork(this).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(this, LeaseDetailBean.class, false) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                LeaseDetailBean.DataBean data = bean.getData();
                // Utilities settings come from the lease; empty ones keep the current values.
                setHydropower(data.getSeparate_charge(), data.getHydropower_cycle(), data.getHydropower_bill_begin(),
                        data.getHydropower_collection_type(), data.getHydropower_advance_day(),
                        data.getHydropower_fixed_month(), data.getHydropower_fixed_day());
                mergeFees(data.getFee());
            }

            // A failure here also shows the error view, and its retry reloads the catalogue too.
            @Override
            public void onDefeat(String code, String msg, String errorMsg) {
                super.onDefeat(code, msg, errorMsg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMsg);
            }
        });
    }

    /**
     * Add-path counterpart of getLease: the same steps, but the utilities settings and saved fees
     * come from the room.
     */
    private void getRoom() {
        new OkgoNetwork(this).houseInfo(roomId, new BeanCallback<HouseInfoBean>(this, HouseInfoBean.class, false) {
            @Override
            public void onSuccess(HouseInfoBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                HouseInfoBean.DataBean data = bean.getData();
                setHydropower(data.getSeparate_charge(), data.getHydropower_cycle(), data.getHydropower_bill_begin(),
                        data.getHydropower_collection_type(), data.getHydropower_advance_day(),
                        data.getHydropower_fixed_month(), data.getHydropower_fixed_day());
                mergeFees(data.getFee());
            }

            @Override
            public void onDefeat(String code, String msg, String errorMsg) {
                super.onDefeat(code, msg, errorMsg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMsg);
            }
        });
    }

    /**
     * Empty values keep the defaults.
     */
    private void setHydropower(String separate, String cycle, String billBegin, String collectionType,
                               String advanceDay, String fixedMonth, String fixedDay) {
        // The fallback is the field's current value, so after a retry a value already loaded
        // survives an empty reply. For example, cycle "" keeps "1" and cycle "6" sets "6".
        separate_charge = orDefault(separate, separate_charge);
        hydropower_cycle = orDefault(cycle, hydropower_cycle);
        hydropower_bill_begin = orDefault(billBegin, hydropower_bill_begin);
        hydropower_collection_type = orDefault(collectionType, hydropower_collection_type);
        hydropower_advance_day = orDefault(advanceDay, hydropower_advance_day);
        hydropower_fixed_month = orDefault(fixedMonth, hydropower_fixed_month);
        hydropower_fixed_day = orDefault(fixedDay, hydropower_fixed_day);
        // showSeparate and showHydropower run directly below, so the screen matches the fields
        // whether or not the switch listener fires.
        sb.setChecked("1".equals(separate_charge));
        showSeparate();
        showHydropower();
    }

    private void mergeFees(List<LeaseDetailBean.DataBean.FeeBean> fee) {
        // FeeUtil.chooseSaved gets the saved fees and both catalogue lists; refreshChosen then
        // shows whatever it marked.
        FeeUtil.chooseSaved(mDepositList, mHydropowerList, fee);
        refreshChosen();
    }

    /**
     * Rebuilds the shown lists from the check flags; entries locked by a popup count as chosen.
     */
    private void refreshChosen() {
        // Example: a catalogue of [A checked, B locked, C neither] gives [A, B]. A locked bean
        // stays shown even if it is unchecked.
        mChooseDepositList.clear();
        for (YaJinBean.DataBean.DepositBean deposit : mDepositList) {
            if (deposit.isCheck() || !deposit.isCanCheck()) {
                mChooseDepositList.add(deposit);
            }
        }
        mChooseHydropowerList.clear();
        for (YaJinBean.DataBean.HydropowerBean hydropower : mHydropowerList) {
            if (hydropower.isCheck() || !hydropower.isCanCheck()) {
                mChooseHydropowerList.add(hydropower);
            }
        }
        // Both adapters are notified because either list may have changed.
        yaJinAdapter.notifyDataSetChanged();
        costInfoAdapter.notifyDataSetChanged();
    }

    /**
     * The utilities block and the fees' "into the rent bill" choice show only when utilities are
     * billed separately.
     */
    private void showSeparate() {
        boolean separate = "1".equals(separate_charge);
        llFenkai.setVisibility(separate ? View.VISIBLE : View.GONE);
        // The thumb colour is set each time so it stays white on either track colour.
        sb.setBackColorRes(separate ? R.color.theme_color : R.color.color_BDBDBD);
        sb.setThumbColorRes(R.color.white);
        // Fee rows offer their check choice only while separate billing is on.
        costInfoAdapter.isShowCheck(separate);
        costInfoAdapter.notifyDataSetChanged();
    }

    private void showHydropower() {
        // Example: cycle "3" shows "3月"; bill_begin "15" shows "15号", while "0" shows the lease
        // start label.
        tvZhouqi.setText(hydropower_cycle + "月");
        tvQsr.setText("0".equals(hydropower_bill_begin) ? "起租日" : hydropower_bill_begin + "号");
        tvSzr.setText(FeeUtil.rentDayText(hydropower_collection_type, hydropower_advance_day,
                hydropower_fixed_month, hydropower_fixed_day) + "收租");
    }

    @OnClick({R.id.ll_left, R.id.ll_add_yajin, R.id.ll_zhoqi, R.id.ll_qsr, R.id.ll_szr, R.id.ll_add_cost, R.id.rtv_last, R.id.rtv_next})
    public void onClick(View view) {
        // The keyboard is hidden before any popup or screen change.
        KeyboardUtil.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_left:
            // The previous-step button acts like back; in edit mode it is hidden.
            case R.id.rtv_last:
                baseFinish();
                break;
            case R.id.ll_add_yajin:
                // Chosen deposits are locked so the popup cannot drop them; the list's delete does.
                for (YaJinBean.DataBean.DepositBean deposit : mDepositList) {
                    if (deposit.isCheck()) {
                        deposit.setCanCheck(false);
                    }
                }
                // This popup closes only through its own buttons, not by back or an outside tap.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CenterPopupYaJin(mActivity, mDepositList, new CenterPopupYaJin.OnItemClickListener() {
                            @Override
                            public void onClick(int index, List<YaJinBean.DataBean.DepositBean> list) {
                                // The returned list replaces the catalogue, so later popups and
                                // leaseFee see its beans.
                                mDepositList = list;
                                refreshChosen();
                            }
                        })).show();
                break;
            case R.id.ll_add_cost:
                // Same locking as for deposits, but this popup can be dismissed by back or an
                // outside tap without reporting anything.
                for (YaJinBean.DataBean.HydropowerBean hydropower : mHydropowerList) {
                    if (hydropower.isCheck()) {
                        hydropower.setCanCheck(false);
                    }
                }
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupCost(mActivity, mHydropowerList, new CenterPopupCost.OnItemClickListener() {
                            @Override
                            public void onClick(String type, List<YaJinBean.DataBean.HydropowerBean> list, int index) {
                                // Type "5" is chosen at once; fixed ("3") and meter ("4") fees are
                                // filled in on LeaseCostActivity first.
                                if (type.equalsIgnoreCase("5")) {
                                    mHydropowerList = list;
                                    refreshChosen();
                                } else if (type.equalsIgnoreCase("3")) {
                                    // Mode "2" is used for fixed fees and "1" for meter fees,
                                    // matching the meter row's jump; the edited list arrives in
                                    // onActivityResult. Any other type does nothing.
                                    LeaseCostActivity.Launch(mActivity, "2", list, index);
                                } else if (type.equalsIgnoreCase("4")) {
                                    LeaseCostActivity.Launch(mActivity, "1", list, index);
                                }
                            }
                        })).show();
                break;
            case R.id.ll_zhoqi:
                // The wheel lists 1月 to 12月 and position is 0-based: position 2 means "3月" and
                // stores cycle "3".
                List<String> months = new ArrayList<>();
                for (int i = 1; i <= 12; i++) {
                    months.add(i + "月");
                }
                new XPopup.Builder(this)
                        .asCustom(new CenterPopupData(mActivity, "抄表周期", months, new CenterPopupData.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String text) {
                                hydropower_cycle = (position + 1) + "";
                                showHydropower();
                            }
                        })).show();
                break;
            case R.id.ll_qsr:
                // Set before showing so the popup's event is taken here; the event handler clears
                // it.
                isPicking = true;
                new XPopup.Builder(this)
                        .asCustom(new CenterPopupRentCycle(mActivity, "账单起始日"))
                        .show();
                break;
            case R.id.ll_szr:
                // The collection day comes back as a LeaseBillRentTimeEvent.
                isPicking = true;
                new XPopup.Builder(this)
                        .asCustom(new CenterPopuprRentDay(mActivity, "收租日"))
                        .show();
                break;
            case R.id.rtv_next:
                // An empty leaseId means adding, whatever status says. The lease is not saved
                // here; it is passed on with the fees and utilities settings.
                if (TextUtils.isEmpty(leaseId)) {
                    postLeaseBean.setRoom_fee(leaseFee());
                    postLeaseBean.setSeparate_charge(separate_charge);
                    postLeaseBean.setHydropower_cycle(hydropower_cycle);
                    postLeaseBean.setHydropower_bill_begin(hydropower_bill_begin);
                    postLeaseBean.setHydropower_collection_type(hydropower_collection_type);
                    postLeaseBean.setHydropower_advance_day(hydropower_advance_day);
                    postLeaseBean.setHydropower_fixed_month(hydropower_fixed_month);
                    postLeaseBean.setHydropower_fixed_day(hydropower_fixed_day);
                    // This screen stays open under the next step and closes on the FinishPageEvent
                    // below.
                    FurnitureMenuActivity.Launch(this, "添加", postLeaseBean, "", roomId);
                } else {
                    // Editing saves straight away.
                    editor();
                }
                break;
        }
    }

    /**
     * The chosen deposits and fees as the JSON array the server takes (room_fee / lease_fee).
     */
    private String leaseFee() {
        // Deposits go first, then fees, each in shown order; with nothing chosen Gson gives "[]".
        List<PostRoomFeeBean> feeList = new ArrayList<>();
        for (YaJinBean.DataBean.DepositBean deposit : mChooseDepositList) {
            feeList.add(FeeUtil.fee(deposit));
        }
        for (YaJinBean.DataBean.HydropowerBean hydropower : mChooseHydropowerList) {
            feeList.add(FeeUtil.fee(hydropower));
        }
        return new Gson().toJson(feeList);
    }

    private void editor() {
        // Sends type "2" with the lease id, the utilities settings and the fee JSON.
        new OkgoNetwork(this).editorLeaseListing("2", leaseId, separate_charge, hydropower_cycle, hydropower_bill_begin,
                hydropower_collection_type, hydropower_advance_day, hydropower_fixed_month, hydropower_fixed_day, leaseFee(),
                new BeanCallback<StringBean>(this, StringBean.class, true) {
                    // Only success is handled here. On failure the base callback's handling runs
                    // and the screen stays open with its choices.
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showSuccess(LeaseInfoActivity.this, bean.getMsg());
                        // This plain string event asks other subscribers to reload the lease
                        // before this screen closes.
                        EventBus.getDefault().post("refresh_Lease");
                        baseFinish();
                    }
                });
    }

    @Subscribe
    public void onEvent(LeaseBillStartEvent event) {
        // Taken only while a popup from this screen is open; isPicking is cleared at once so a
        // later event does nothing.
        if (event != null && isPicking) {
            isPicking = false;
            // A day of "0" is shown by showHydropower as the lease start day.
            hydropower_bill_begin = event.getDay();
            showHydropower();
        }
    }

    @Subscribe
    public void onEvent(LeaseBillRentTimeEvent event) {
        if (event != null && isPicking) {
            isPicking = false;
            // All four collection fields come from the one event, so the type and its day values
            // are replaced together.
            hydropower_collection_type = event.getRent_collection_type();
            hydropower_advance_day = event.getAdvance_day();
            hydropower_fixed_month = event.getFixed_month();
            hydropower_fixed_day = event.getFixed_day();
            showHydropower();
        }
    }

    /**
     * Closes this step once the lease has been added.
     */
    @Subscribe
    public void onEvent(FinishPageEvent event) {
        // Only the add-success status closes this step; the match ignores case and other statuses
        // are ignored.
        if (event != null && "添加租约成功".equalsIgnoreCase(event.getStatus())) {
            baseFinish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; any result with this code and data counts. The returned list
        // replaces the fee catalogue, and the shown list is rebuilt from its flags.
        if (resultCode == LeaseCostActivity.RESULT_CODE_ADD_COST && data != null) {
            mHydropowerList = (List<YaJinBean.DataBean.HydropowerBean>) data.getSerializableExtra("HydropowerList");
            refreshChosen();
        }
    }

    /**
     * Null and "" both fall back to def.
     */
    private static String orDefault(String value, String def) {
        return TextUtils.isEmpty(value) ? def : value;
    }

    /**
     * Null, blanks, a sign alone and values beyond int range all give def; for example " 2" and
     * "99999999999" return def.
     */
    private static int toInt(String value, int def) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
