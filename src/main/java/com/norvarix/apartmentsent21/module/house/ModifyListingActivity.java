/*
 * Loads the fee configuration and then the room, marks which configured deposits and fees the room
 * already uses, and lets the user add, remove or edit them and set the separate hydropower billing
 * schedule. Master lists hold every configured item with check and can-check flags; the chosen
 * lists feed the two adapters and are rebuilt from the master lists after each load or popup. The
 * schedule lives in the hydropower_* string fields: the room fills them, then the cycle picker and
 * the onEvent handlers change them, and save sends them as they stand. getInfo must run only after
 * the config lists are filled, because the room's saved fees are matched against them.
 */
package com.norvarix.apartmentsent21.module.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.LeaseCostActivity;
import com.norvarix.apartmentsent21.module.lease.adapter.CostInfoAdapter;
import com.norvarix.apartmentsent21.module.lease.adapter.YaJinAdapter;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillRentTimeEvent;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillStartEvent;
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
 * Description: 修改费用 — a room's deposits, fees and separately billed hydropower schedule, saved
 * with PATCH /room/{id} type 2.
 */
public class ModifyListingActivity extends BaseActivity {

    /**
     * nsv is the content handed to setupStatusLayoutManager in initView.
     */
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.ll_add_yajin)
    LinearLayout llAddYajin;
    @BindView(R.id.rcv_yajin)
    RecyclerView rcvYajin;
    @BindView(R.id.ll_add_cost)
    LinearLayout llAddCost;
    @BindView(R.id.rcv_cost)
    RecyclerView rcvCost;
    /**
     * The switch state is sent as separate_charge, "1" when on and "0" when off, and its listener
     * shows or hides llFenkai.
     */
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.ll_fenkai)
    LinearLayout llFenkai;
    @BindView(R.id.ll_zhoqi)
    LinearLayout llZhoqi;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.ll_qsr)
    LinearLayout llQsr;
    @BindView(R.id.tv_qsr)
    TextView tvQsr;
    @BindView(R.id.ll_szr)
    LinearLayout llSzr;
    @BindView(R.id.tv_szr)
    TextView tvSzr;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;

    /**
     * Read from the "roomId" extra that Launch puts. It is used both to load the room and to save
     * it.
     */
    private String roomId;
    /**
     * Stays true until getInfo succeeds, so every load before the first success, retries included,
     * shows the loading layout.
     */
    private boolean isFirst = true;
    private StatusLayoutManager statusLayoutManager;
    private YaJinAdapter yaJinAdapter;
    private CostInfoAdapter costInfoAdapter;
    /**
     * Master lists hold every configured fee with its check flag; the chosen lists are what the
     * adapters show.
     */
    private List<YaJinBean.DataBean.DepositBean> mDepositList = new ArrayList<>();
    private List<YaJinBean.DataBean.DepositBean> mChooseDepositList = new ArrayList<>();
    private List<YaJinBean.DataBean.HydropowerBean> mHydropowerList = new ArrayList<>();
    private List<YaJinBean.DataBean.HydropowerBean> mChooseHydropowerList = new ArrayList<>();

    //水电分开收取的周期（月）、账单起始日（0为起租日）、收租日
    private String hydropower_cycle = "1";
    /**
     * Defaults used when the room has no schedule: a one-month cycle, bill start "0", collection
     * type "1", advance day "0", fixed month "0" and fixed day "1". They are kept as strings
     * because they go into the request unchanged.
     */
    private String hydropower_bill_begin = "0";
    private String hydropower_collection_type = "1";
    private String hydropower_advance_day = "0";
    private String hydropower_fixed_month = "0";
    private String hydropower_fixed_day = "1";

    /**
     * The caller supplies the room id. No other extra is read.
     */
    public static void Launch(Context context, String roomId) {
        Intent intent = new Intent(context, ModifyListingActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_listing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        // The empty view and the error view both retry through getData, so a retry refetches the
        // config as well as the room.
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
        // The listener only changes visibility; save reads the switch state directly.
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llFenkai.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        yaJinAdapter = new YaJinAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvYajin, yaJinAdapter);
        yaJinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the chosen list the adapter shows, not mDepositList.
                YaJinBean.DataBean.DepositBean bean = (YaJinBean.DataBean.DepositBean) adapter.getItem(position);
                // The bean is the same object that sits in mDepositList, so FeeUtil.reset acts on
                // the master entry before the row is dropped from the chosen list.
                if (view.getId() == R.id.iv_money_delete || view.getId() == R.id.iv_num_delete) {
                    FeeUtil.reset(bean);
                    mChooseDepositList.remove(position);
                    yaJinAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_jian || view.getId() == R.id.iv_jia) {
                    // The count never goes below 1; text that is not a number resets to 1.
                    int number;
                    try {
                        // For example, "3" with iv_jia gives 4, "1" with iv_jian gives 0 (which
                        // Math.max raises to 1), and "" or null throws NumberFormatException, so
                        // the count becomes 1.
                        number = Integer.valueOf(bean.getNumber()) + (view.getId() == R.id.iv_jia ? 1 : -1);
                    } catch (NumberFormatException e) {
                        number = 1;
                    }
                    // Only this row is redrawn, because the list's length is unchanged.
                    bean.setNumber(Math.max(number, 1) + "");
                    yaJinAdapter.notifyItemChanged(position);
                }
            }
        });

        costInfoAdapter = new CostInfoAdapter(false);
        RecycleViewUtil.bindRecycleview(this, rcvCost, costInfoAdapter);
        costInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cast to a fee bean; position refers to mChooseHydropowerList.
                YaJinBean.DataBean.HydropowerBean bean = (YaJinBean.DataBean.HydropowerBean) adapter.getItem(position);
                if (view.getId() == R.id.ll_chaobiao_jump) {
                    // Metered fees are edited in LeaseCostActivity, which returns the whole list.
                    LeaseCostActivity.Launch(mActivity, "1", mHydropowerList, mHydropowerList.indexOf(bean));
                } else if (view.getId() == R.id.iv_delete) {
                    // The reset bean stays in mHydropowerList; save only sends entries whose check
                    // flag is still set.
                    FeeUtil.reset(bean);
                    mChooseHydropowerList.remove(position);
                    costInfoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the fee config (GET /config/roomFee), then the room (GET /room/{id}) whose fees and
     * hydropower schedule fill the form.
     */
    @Override
    protected void getData() {
        // The loading layout covers the form only while isFirst is still true.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // onSuccess calls getInfo, so the room request starts only after both config lists are
        // filled. A config failure stops the chain and shows the error layout.
        new OkgoNetwork(this).getRoomFee(new BeanCallback<YaJinBean>(this, YaJinBean.class, false) {
            @Override
            public void onSuccess(YaJinBean bean, String msg) {
                // Clearing before addAll replaces the lists, so a retry does not duplicate
                // entries.
                mDepositList.clear();
                mDepositList.addAll(bean.getData().getDeposit());
                mHydropowerList.clear();
                mHydropowerList.addAll(bean.getData().getHydropower());
                getInfo();
            }

            @Override
            public void onDefeat(String code, String msg, String nullData) {
                super.onDefeat(code, msg, nullData);
                // tvErrorMessage is not declared in this class; it receives the callback's third
                // argument as the error text.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(nullData);
            }
        });
    }

    private void getInfo() {
        new OkgoNetwork(this).houseInfo(roomId, new BeanCallback<HouseInfoBean>(this, HouseInfoBean.class, false) {
            @Override
            public void onSuccess(HouseInfoBean bean, String msg) {
                // The form appears only after both requests have succeeded.
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                HouseInfoBean.DataBean data = bean.getData();
                // The room's own fees decide what is checked, not the config's defaults.
                FeeUtil.chooseSaved(mDepositList, mHydropowerList, data.getFee());
                // The chosen lists are rebuilt from the check flags that chooseSaved leaves, and
                // they follow the config's order, not the room's.
                mChooseDepositList.clear();
                for (YaJinBean.DataBean.DepositBean deposit : mDepositList) {
                    if (deposit.isCheck()) {
                        mChooseDepositList.add(deposit);
                    }
                }
                mChooseHydropowerList.clear();
                for (YaJinBean.DataBean.HydropowerBean hydropower : mHydropowerList) {
                    if (hydropower.isCheck()) {
                        mChooseHydropowerList.add(hydropower);
                    }
                }
                // The adapters receive the chosen lists themselves, which the later add and delete
                // handlers change before calling notifyDataSetChanged.
                yaJinAdapter.setNewData(mChooseDepositList);
                costInfoAdapter.setNewData(mChooseHydropowerList);

                //水电分开收取
                if (!TextUtils.isEmpty(data.getHydropower_cycle())) {
                    // An empty or missing value keeps the current field, so a room without a
                    // schedule shows the defaults.
                    hydropower_cycle = data.getHydropower_cycle();
                }
                if (!TextUtils.isEmpty(data.getHydropower_bill_begin())) {
                    hydropower_bill_begin = data.getHydropower_bill_begin();
                }
                if (!TextUtils.isEmpty(data.getHydropower_collection_type())) {
                    // The three day values are read only when a collection type is present. Each
                    // empty one falls back to its own default, for example no fixed day gives "1".
                    hydropower_collection_type = data.getHydropower_collection_type();
                    hydropower_advance_day = valueOr(data.getHydropower_advance_day(), "0");
                    hydropower_fixed_month = valueOr(data.getHydropower_fixed_month(), "0");
                    hydropower_fixed_day = valueOr(data.getHydropower_fixed_day(), "1");
                }
                // For example, a cycle of "3" shows as "3月".
                tvZhouqi.setText(hydropower_cycle + "月");
                // "0" shows as 起租日; any other value, for example "15", shows as "15号".
                tvQsr.setText(hydropower_bill_begin.equals("0") ? "起租日" : hydropower_bill_begin + "号");
                tvSzr.setText(FeeUtil.rentDayText(hydropower_collection_type, hydropower_advance_day,
                        hydropower_fixed_month, hydropower_fixed_day) + "收租");
                // Only "1" turns the switch on; null or any other value leaves it off. Visibility
                // is then set directly, so llFenkai matches the switch whether or not the change
                // listener ran.
                sb.setChecked("1".equals(data.getSeparate_charge()));
                llFenkai.setVisibility(sb.isChecked() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onDefeat(String code, String msg, String errorMessage) {
                super.onDefeat(code, msg, errorMessage);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);
            }
        });
    }

    /**
     * Returns fallback for null or "" and value otherwise; for example, valueOr("5", "0") is "5".
     */
    private static String valueOr(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    @OnClick({R.id.ll_add_yajin, R.id.ll_add_cost, R.id.ll_zhoqi, R.id.ll_qsr, R.id.ll_szr, R.id.rtv_save})
    public void onClick(View view) {
        // The keyboard is hidden for every click target before a popup opens or save runs.
        KeyboardUtil.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_add_yajin:
                // Deposits already chosen are locked; only their delete icons drop them.
                for (YaJinBean.DataBean.DepositBean deposit : mDepositList) {
                    if (deposit.isCheck()) {
                        deposit.setCanCheck(false);
                    }
                }
                // This popup ignores the back key and taps outside it, so it can only be left
                // through its own controls.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CenterPopupYaJin(this, mDepositList, new CenterPopupYaJin.OnItemClickListener() {
                            @Override
                            public void onClick(int index, List<YaJinBean.DataBean.DepositBean> list) {
                                mChooseDepositList.clear();
                                for (YaJinBean.DataBean.DepositBean deposit : list) {
                                    // A deposit counts as chosen if it is checked or locked, so
                                    // deposits locked before the popup opened stay on the list.
                                    if (deposit.isCheck() || !deposit.isCanCheck()) {
                                        mChooseDepositList.add(deposit);
                                    }
                                }
                                // The popup's list becomes the master list, which save later
                                // walks.
                                mDepositList = list;
                                yaJinAdapter.notifyDataSetChanged();
                            }
                        })).show();
                break;
            case R.id.ll_add_cost:
                // The same locking is applied to fees that are already chosen.
                for (YaJinBean.DataBean.HydropowerBean hydropower : mHydropowerList) {
                    if (hydropower.isCheck()) {
                        hydropower.setCanCheck(false);
                    }
                }
                // Unlike the deposit popup, this one closes on back or outside touch. The lock
                // flags set above remain set when that happens.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupCost(this, mHydropowerList, new CenterPopupCost.OnItemClickListener() {
                            @Override
                            public void onClick(String type, List<YaJinBean.DataBean.HydropowerBean> list, int index) {
                                // Type "5" applies the selection here; fixed ("3") and metered
                                // ("4") fees are filled in LeaseCostActivity first.
                                if (type.equalsIgnoreCase("5")) {
                                    applyHydropower(list);
                                } else if (type.equalsIgnoreCase("3")) {
                                    LeaseCostActivity.Launch(mActivity, "2", list, index);
                                } else if (type.equalsIgnoreCase("4")) {
                                    LeaseCostActivity.Launch(mActivity, "1", list, index);
                                }
                            }
                        })).show();
                break;
            case R.id.ll_zhoqi:
                // Builds the labels "1月" to "12月" for a 1 to 12 month cycle.
                List<String> months = new ArrayList<>();
                for (int i = 1; i <= 12; i++) {
                    months.add(i + "月");
                }
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupData(this, "水电周期", months, new CenterPopupData.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String value) {
                                // The index starts at 0, so position 2 stores "3", and the label
                                // "3月" is shown as picked.
                                hydropower_cycle = (position + 1) + "";
                                tvZhouqi.setText(value);
                            }
                        })).show();
                break;
            case R.id.ll_qsr:
                // No callback is passed here. The bill start day changes only in the
                // LeaseBillStartEvent handler below.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupRentCycle(this, "账单起始日"))
                        .show();
                break;
            case R.id.ll_szr:
                // Likewise, the rent-day fields change only in the LeaseBillRentTimeEvent handler.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopuprRentDay(this, "收租日"))
                        .show();
                break;
            case R.id.rtv_save:
                save();
                break;
        }
    }

    /**
     * Called both for the popup's type "5" and from onActivityResult. It keeps checked or locked
     * fees in the list's order and makes that list the new master list.
     */
    private void applyHydropower(List<YaJinBean.DataBean.HydropowerBean> list) {
        mChooseHydropowerList.clear();
        for (YaJinBean.DataBean.HydropowerBean hydropower : list) {
            if (hydropower.isCheck() || !hydropower.isCanCheck()) {
                mChooseHydropowerList.add(hydropower);
            }
        }
        mHydropowerList = list;
        costInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Sends every checked deposit and fee as room_fee (a JSON array of PostRoomFeeBean).
     */
    private void save() {
        // Walks the master lists, not the chosen lists, so only isCheck decides what is sent;
        // deposits come first, then fees.
        List<PostRoomFeeBean> feeList = new ArrayList<>();
        for (YaJinBean.DataBean.DepositBean deposit : mDepositList) {
            if (deposit.isCheck()) {
                feeList.add(FeeUtil.fee(deposit));
            }
        }
        for (YaJinBean.DataBean.HydropowerBean hydropower : mHydropowerList) {
            if (hydropower.isCheck()) {
                feeList.add(FeeUtil.fee(hydropower));
            }
        }
        // An empty selection is still sent, as the JSON text "[]".
        String room_fee = new Gson().toJson(feeList);
        // The switch maps to "1" or "0", and the hydropower values go out as stored, even while
        // the switch is off.
        new OkgoNetwork(this).ModifyHouseListing(roomId, "2", sb.isChecked() ? "1" : "0", hydropower_cycle,
                hydropower_bill_begin, hydropower_collection_type, hydropower_advance_day, hydropower_fixed_month,
                hydropower_fixed_day, room_fee, new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showSuccess(ModifyListingActivity.this, bean.getMsg());
                        // The room's tabs reload on this string.
                        EventBus.getDefault().post("refresh_Lease");
                        // Only a successful save closes the screen; no failure handler is
                        // overridden here.
                        baseFinish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result carrying this result code and data is applied.
        // The extra is cast to the fee bean list without a type check.
        if (resultCode == LeaseCostActivity.RESULT_CODE_ADD_COST && data != null) {
            applyHydropower((List<YaJinBean.DataBean.HydropowerBean>) data.getSerializableExtra("HydropowerList"));
        }
    }

    //账单起始日
    @Subscribe
    public void onEvent(LeaseBillStartEvent event) {
        // The label and the stored day come from separate event fields; the text is not rebuilt
        // from the day.
        if (event != null) {
            tvQsr.setText(event.getBill_begin_Text());
            hydropower_bill_begin = event.getDay();
        }
    }

    //收租日
    @Subscribe
    public void onEvent(LeaseBillRentTimeEvent event) {
        if (event != null) {
            // All four rent-day values are replaced together, so switching collection type leaves
            // no days behind from the previous choice.
            tvSzr.setText(event.getRentTimeText() + "收租");
            hydropower_collection_type = event.getRent_collection_type();
            hydropower_advance_day = event.getAdvance_day();
            hydropower_fixed_month = event.getFixed_month();
            hydropower_fixed_day = event.getFixed_day();
        }
    }
}
