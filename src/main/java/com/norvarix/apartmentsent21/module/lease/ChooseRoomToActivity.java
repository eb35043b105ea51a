/*
 * Runs a screen that moves an existing lease to another room and submits the change. Loading is
 * chained: getData calls getRoomFee, which fills the deposit and hydropower master lists and then
 * calls getJiaSi to fill the equipment master list; the success layout appears only after both
 * calls succeed. Choosing a room arrives as a ChooseRoomEvent, which fills the rent and deposit
 * fields and merges that room's saved equipment and fees into the master lists via getHouseConfig.
 * Popups, row buttons and LeaseCostActivity results edit the check flags and values, and
 * exchangeRoom builds the request from the master lists, mChooseList and the Launch extras.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.adapter.CostInfoAdapter;
import com.norvarix.apartmentsent21.module.lease.adapter.FurnitureAdapter;
import com.norvarix.apartmentsent21.module.lease.adapter.YaJinAdapter;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.event.RefreshNewLeaseEvent;
import com.norvarix.apartmentsent21.module.lease.model.FurnitureBean;
import com.norvarix.apartmentsent21.module.lease.model.HuanFangBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.PostRoomEquipmentBean;
import com.norvarix.apartmentsent21.module.lease.model.PostRoomFeeBean;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupCost;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupFurniture;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupYaJin;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Plugs into BaseActivity through getLayout, initView and getData. Each master list holds every
 * configured item with its check flags, and each chosen list holds the checked subset shown by its
 * adapter.
 */
public class ChooseRoomToActivity extends BaseActivity {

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
    @BindView(R.id.ll_choose_room)
    LinearLayout llChooseRoom;
    @BindView(R.id.tv_new_room)
    TextView tvNewRoom;
    @BindView(R.id.et_zujin)
    EditText etZujin;
    @BindView(R.id.et_yajin)
    EditText etYajin;
    @BindView(R.id.ll_add_yajin)
    LinearLayout llAddYajin;
    @BindView(R.id.rcv_yajin)
    RecyclerView rcvYajin;
    @BindView(R.id.ll_add_cost)
    LinearLayout llAddCost;
    @BindView(R.id.rcv_cost)
    RecyclerView rcvCost;
    @BindView(R.id.ll_add_furniture)
    LinearLayout llAddFurniture;
    @BindView(R.id.rcv_furniture)
    RecyclerView rcvFurniture;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;

    /**
     * Wraps the scroll view nsv so it can switch between the loading, error and success layouts.
     * Tapping the empty or error layout reruns the whole getData chain.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Stays true until getRoomFee first succeeds. While it is true, each load shows the loading
     * layout, including retries started from the error layout.
     */
    private boolean isFirst = true;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;


    private YaJinAdapter yaJinAdapter;
    private CostInfoAdapter costInfoAdapter;
    private FurnitureAdapter furnitureAdapter;

    /**
     * These values come from the Launch extras, are read in initView, and are passed unchanged to
     * exchangeHouse.
     */
    private String exchange_time;
    private String exchange_type;
    private String read_data;
    private String equipment_data;
    private String leaseId;
    /**
     * The "1" default is always replaced in initView by the extra, and the extra is null if the
     * Intent lacks it.
     */
    private String deposit_bill = "1";


    @Override
    protected void getData() {
        // Starts only the fee request. The equipment request follows from its success callback, so
        // the two never run in parallel.
        getRoomFee();
    }

    /**
     * Each argument is stored under a key that initView reads back. A key renamed in one place but
     * not the other gives a null field.
     */
    public static void Launch(Context context, String exchange_time, String exchange_type, String read_data, String equipment_data, String leaseId,String depositBill) {
        Intent starter = new Intent(context, ChooseRoomToActivity.class);
        starter.putExtra("exchange_time", exchange_time);
        starter.putExtra("exchange_type", exchange_type);
        starter.putExtra("read_data", read_data);
        starter.putExtra("equipment_data", equipment_data);
        starter.putExtra("leaseId", leaseId);
        starter.putExtra("deposit_bill", depositBill);
        context.startActivity(starter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("换房到");

        Intent intent = getIntent();
        exchange_time = intent.getStringExtra("exchange_time");
        exchange_type = intent.getStringExtra("exchange_type");
        read_data = intent.getStringExtra("read_data");
        equipment_data = intent.getStringExtra("equipment_data");
        leaseId = intent.getStringExtra("leaseId");
        deposit_bill = intent.getStringExtra("deposit_bill");
        // The custom-child click does nothing here. Only the empty and error states offer a retry.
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
        // Both delete icons run the same reset. The minus and plus icons change the deposit count
        // of the row's bean in place.
        yaJinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is the same object held in mDepositList, because the chosen list is
                // filled with references from the master list. A count changed here is therefore
                // what exchangeRoom later reads.
                YaJinBean.DataBean.DepositBean bean = (YaJinBean.DataBean.DepositBean) adapter.getItem(position);
                if (view.getId() == R.id.iv_money_delete) {
                    // The reset is done by id in the master list so the deposit shows as unchecked
                    // and selectable the next time its popup opens. The row itself is removed by
                    // position from the adapter's list. For example, with chosen [A, B], deleting
                    // B at position 1 clears B's money, sets its count to "1", re-enables it and
                    // leaves [A].
                    for (int i = 0; i < mDepositList.size(); i++) {
                        if (mDepositList.get(i).getId().equalsIgnoreCase(bean.getId())) {
                            mDepositList.get(i).setCheck(false);
                            mDepositList.get(i).setMoney("");
                            mDepositList.get(i).setNumber("1");
                            mDepositList.get(i).setCanCheck(true);
                        }
                    }
                    mChooseDepositList.remove(position);
                    yaJinAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_num_delete) {
                    for (int i = 0; i < mDepositList.size(); i++) {
                        if (mDepositList.get(i).getId().equalsIgnoreCase(bean.getId())) {
                            mDepositList.get(i).setCheck(false);
                            mDepositList.get(i).setMoney("");
                            mDepositList.get(i).setNumber("1");
                            mDepositList.get(i).setCanCheck(true);
                        }
                    }
                    mChooseDepositList.remove(position);
                    yaJinAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_jian) {
                    // Decrements but never drops below 1: "3" becomes "2", "1" stays "1", and
                    // non-numeric text resets to "1".
                    String number = bean.getNumber();
                    try {
                        Integer integer = Integer.valueOf(number) - 1;
                        if (integer < 1) {
                            bean.setNumber("1");
                        } else {
                            bean.setNumber(integer + "");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        bean.setNumber("1");
                    }
                    yaJinAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.iv_jia) {
                    // Increments with no upper limit: "2" becomes "3", and text that does not
                    // parse becomes "1".
                    String number = bean.getNumber();
                    try {
                        Integer integer = Integer.valueOf(number) + 1;
                        bean.setNumber(integer + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        bean.setNumber("1");
                    }
                    yaJinAdapter.notifyItemChanged(position);
                }
            }
        });

        costInfoAdapter = new CostInfoAdapter(false);
        RecycleViewUtil.bindRecycleview(this, rcvCost, costInfoAdapter);
        // A row click either opens the meter-reading editor for that fee or removes the fee from
        // the chosen list.
        costInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_chaobiao_jump) {
                    YaJinBean.DataBean.HydropowerBean bean = (YaJinBean.DataBean.HydropowerBean) adapter.getItem(position);
                    // LeaseCostActivity gets the whole master list plus the index of the tapped
                    // fee, found by id. onActivityResult below takes back a list returned with
                    // RESULT_CODE_ADD_COST.
                    for (int i = 0; i < mHydropowerList.size(); i++) {
                        if (mHydropowerList.get(i).getId().equalsIgnoreCase(bean.getId())) {
                            LeaseCostActivity.Launch(mActivity, "1", mHydropowerList, i);
                            break;
                        }
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    YaJinBean.DataBean.HydropowerBean bean = (YaJinBean.DataBean.HydropowerBean) adapter.getItem(position);
                    // Besides check, money and count, this clears every meter field (floor amount,
                    // times, loss, begin amount), so re-adding the fee starts with empty readings.
                    for (int i = 0; i < mHydropowerList.size(); i++) {
                        if (mHydropowerList.get(i).getId().equalsIgnoreCase(bean.getId())) {
                            mHydropowerList.get(i).setCheck(false);
                            mHydropowerList.get(i).setMoney("");
                            mHydropowerList.get(i).setNumber("1");
                            mHydropowerList.get(i).setCanCheck(true);
                            mHydropowerList.get(i).setFloor_amount("");
                            mHydropowerList.get(i).setTimes("");
                            mHydropowerList.get(i).setLoss("");
                            mHydropowerList.get(i).setBegin_amount("");
                        }
                    }
                    mChooseHydropowerList.remove(position);
                    costInfoAdapter.notifyDataSetChanged();
                }
            }
        });

        furnitureAdapter = new FurnitureAdapter(this);
        RecycleViewUtil.bindRecycleview(this, rcvFurniture, furnitureAdapter);

    }

    private void getRoomFee() {

        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }

        new OkgoNetwork(this).getRoomFee(new BeanCallback<YaJinBean>(this, YaJinBean.class, false) {
            @Override
            public void onSuccess(YaJinBean bean, String msg) {
                isFirst = false;
                YaJinBean.DataBean data = bean.getData();

                // Clears all four lists before refilling, so a retry after an error or a repeated
                // load does not duplicate entries.
                mDepositList.clear();
                mChooseDepositList.clear();
                mHydropowerList.clear();
                mChooseHydropowerList.clear();


                // The chosen lists start as the items the server already marks as checked. They
                // hold the same objects as the master lists, so edits made through the adapters
                // show up in the master lists.
                List<YaJinBean.DataBean.DepositBean> deposit = data.getDeposit();
                mDepositList.addAll(deposit);
                for (int i = 0; i < mDepositList.size(); i++) {
                    if (mDepositList.get(i).isCheck()) {
                        mChooseDepositList.add(mDepositList.get(i));
                    }
                }
                // The adapters are handed these chosen list objects once. From then on the chosen
                // lists are cleared and refilled in place, never reassigned, and the adapters only
                // receive notify calls.
                yaJinAdapter.setNewData(mChooseDepositList);
                yaJinAdapter.notifyDataSetChanged();

                List<YaJinBean.DataBean.HydropowerBean> hydropower = data.getHydropower();
                mHydropowerList.addAll(hydropower);
                for (int i = 0; i < mHydropowerList.size(); i++) {
                    if (mHydropowerList.get(i).isCheck()) {
                        mChooseHydropowerList.add(mHydropowerList.get(i));
                    }
                }
                costInfoAdapter.setNewData(mChooseHydropowerList);
                costInfoAdapter.notifyDataSetChanged();


                // The equipment request runs only after fees succeed. A fee failure shows the
                // error layout and skips it.
                getJiaSi();
            }

            @Override
            public void onDefeat(String code, String msg, String nullData) {
                super.onDefeat(code, msg, nullData);
                statusLayoutManager.showErrorLayout();
                // The error message shows the callback's nullData text.
                tvErrorMessage.setText(nullData);
            }
        });
    }

    private void getJiaSi() {
        // Loads equipment items and ends the chain. This is the only step in the initial load that
        // shows the success layout.
        new OkgoNetwork(this).getEquipment(new BeanCallback<FurnitureBean>(this, FurnitureBean.class, false) {
            @Override
            public void onSuccess(FurnitureBean bean, String msg) {
                mList.clear();
                List<FurnitureBean.DataBean> data = bean.getData();
                // Equipment items that the server already marks as checked are put in mChooseList.
                mList.addAll(data);

                mChooseList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mChooseList.add(mList.get(i));
                    }
                }
                furnitureAdapter.setNewData(mChooseList);
                furnitureAdapter.notifyDataSetChanged();
                // Unlike the fee adapters, the furniture adapter also gets the chosen list through
                // setDataList.
                furnitureAdapter.setDataList(mChooseList);
                statusLayoutManager.showSuccessLayout();
            }

            @Override
            public void onDefeat(String code, String msg, String nullData) {
                super.onDefeat(code, msg, nullData);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(nullData);
            }
        });
    }


    @OnClick({R.id.rtv_ok, R.id.ll_add_cost, R.id.ll_add_yajin, R.id.ll_add_furniture, R.id.ll_choose_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_ok:
                exchangeRoom();
                break;
            case R.id.ll_add_furniture:
                // Rebuilds the flags in three passes before the popup opens. Example: with mList
                // [A, B, C] and mChooseList [B], A and C end unchecked and selectable, while B
                // ends checked and locked with canCheck false.
                KeyboardUtil.hideKeyboard(this);

                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(false);
                    mList.get(i).setCanCheck(true);
                }


                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mChooseList.size(); j++) {
                        if (mChooseList.get(j).getId().equalsIgnoreCase(mList.get(i).getId())) {
                            mList.get(i).setCheck(true);
                        }
                    }
                }

                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mList.get(i).setCanCheck(false);
                    }
                }

                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CenterPopupFurniture(mActivity, mList, new CenterPopupFurniture.OnItemClickListener() {
                            @Override
                            public void onClick(List<FurnitureBean.DataBean> list, int index) {
                                mChooseList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    // Locked items, those with canCheck false, count as chosen
                                    // whatever their check flag, so an item chosen before the
                                    // popup opened cannot be dropped here.
                                    if (list.get(i).isCheck() || !list.get(i).isCanCheck()) {
                                        mChooseList.add(list.get(i));
                                    }
                                }

                                // The master list is replaced by the popup's list, while the
                                // chosen list is rebuilt in place for the adapter.
                                mList = list;
                                furnitureAdapter.notifyDataSetChanged();
                            }
                        })).show();
                break;
            case R.id.ll_add_cost:
                KeyboardUtil.hideKeyboard(this);

                // Locks fees that are already checked. Unlike the furniture case, no flags are
                // reset first, so fees unchecked by a row delete keep canCheck true from that
                // reset.
                for (int i = 0; i < mHydropowerList.size(); i++) {
                    if (mHydropowerList.get(i).isCheck()) {
                        mHydropowerList.get(i).setCanCheck(false);
                    }
                }

                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupCost(mActivity, mHydropowerList, new CenterPopupCost.OnItemClickListener() {
                            @Override
                            public void onClick(String type, List<YaJinBean.DataBean.HydropowerBean> list, int index) {
                                // Only type "5" applies the selection. Type "3" opens
                                // LeaseCostActivity with mode "2" and type "4" with mode "1", each
                                // passing the popup's list and index.
                                if (type.equalsIgnoreCase("5")) {
                                    mChooseHydropowerList.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).isCheck() || !list.get(i).isCanCheck()) {
                                            mChooseHydropowerList.add(list.get(i));
                                        }
                                    }

                                    mHydropowerList = list;
                                    costInfoAdapter.notifyDataSetChanged();
                                } else if (type.equalsIgnoreCase("3")) {
                                    LeaseCostActivity.Launch(mActivity, "2", list, index);
                                } else if (type.equalsIgnoreCase("4")) {
                                    LeaseCostActivity.Launch(mActivity, "1", list, index);
                                }

                            }
                        })).show();
                break;
            case R.id.ll_add_yajin:
                KeyboardUtil.hideKeyboard(this);

                // Locks deposits that are already checked, so the popup cannot uncheck them. They
                // leave the chosen list only through the row delete icons.
                for (int i = 0; i < mDepositList.size(); i++) {
                    if (mDepositList.get(i).isCheck()) {
                        mDepositList.get(i).setCanCheck(false);
                    }
                }

                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new CenterPopupYaJin(mActivity, mDepositList, new CenterPopupYaJin.OnItemClickListener() {
                            @Override
                            public void onClick(int index, List<YaJinBean.DataBean.DepositBean> list) {
                                mChooseDepositList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).isCheck() || !list.get(i).isCanCheck()) {
                                        mChooseDepositList.add(list.get(i));
                                    }
                                }
                                mDepositList = list;
                                yaJinAdapter.notifyDataSetChanged();
                            }
                        })).show();
                break;
            case R.id.ll_choose_room:
                // The status string passed here is the one onEvent filters on, so only room picks
                // started from this screen are applied.
                ChooseRoomActivity.Launch(this, "换房");
                break;
        }
    }

    /**
     * Master lists of every deposit and hydropower fee type, each paired with a chosen list
     * holding the checked entries shown by the adapters.
     */
    private List<YaJinBean.DataBean.DepositBean> mDepositList = new ArrayList<>();
    private List<YaJinBean.DataBean.DepositBean> mChooseDepositList = new ArrayList<>();
    private List<YaJinBean.DataBean.HydropowerBean> mHydropowerList = new ArrayList<>();
    private List<YaJinBean.DataBean.HydropowerBean> mChooseHydropowerList = new ArrayList<>();

    /**
     * Master and chosen lists for equipment items, kept in step the same way as the fee lists.
     */
    private List<FurnitureBean.DataBean> mList = new ArrayList<>();
    private List<FurnitureBean.DataBean> mChooseList = new ArrayList<>();

    private void exchangeRoom() {


        List<PostRoomFeeBean> feeList = new ArrayList<>();
        // Fees are taken from the master lists by check flag, not from the chosen lists. A deposit
        // sends its count as deposit_num, and a hydropower fee sends its meter fields without a
        // count.
        for (int i = 0; i < mDepositList.size(); i++) {
            if (mDepositList.get(i).isCheck()) {
                YaJinBean.DataBean.DepositBean depositBean = mDepositList.get(i);

                PostRoomFeeBean postRoomFeeBean = new PostRoomFeeBean();
                postRoomFeeBean.setConfig_fee_id(depositBean.getId());
                postRoomFeeBean.setPrice(depositBean.getMoney());
                postRoomFeeBean.setDeposit_num(depositBean.getNumber());

                feeList.add(postRoomFeeBean);

            }
        }

        for (int i = 0; i < mHydropowerList.size(); i++) {
            if (mHydropowerList.get(i).isCheck()) {
                YaJinBean.DataBean.HydropowerBean hydropowerBean = mHydropowerList.get(i);

                PostRoomFeeBean postRoomFeeBean = new PostRoomFeeBean();
                postRoomFeeBean.setConfig_fee_id(hydropowerBean.getId());
                postRoomFeeBean.setPrice(hydropowerBean.getMoney());
                postRoomFeeBean.setFloor_amount(hydropowerBean.getFloor_amount());
                postRoomFeeBean.setAdd_bill(hydropowerBean.getAdd_bill());
                postRoomFeeBean.setTimes(hydropowerBean.getTimes());
                postRoomFeeBean.setLoss(hydropowerBean.getLoss());
                postRoomFeeBean.setBegin_amount(hydropowerBean.getBegin_amount());

                feeList.add(postRoomFeeBean);

            }
        }

        Gson gson = new Gson();
        String lease_fee = gson.toJson(feeList);
        KLog.e("lease_fee", lease_fee);


        // Equipment is taken from mChooseList, with one price string per price slot of each item.
        List<PostRoomEquipmentBean> equipmentList = new ArrayList<>();
        PostRoomEquipmentBean equipmentBean;
        for (int i = 0; i < mChooseList.size(); i++) {
            equipmentBean = new PostRoomEquipmentBean();
            equipmentBean.setConfig_equipment_id(mChooseList.get(i).getId());
            List<FurnitureBean.PriceBean> priceBeans = mChooseList.get(i).getPriceBean();
            List<String> prices = new ArrayList<>();
            for (int j = 0; j < priceBeans.size(); j++) {
                // Empty price slots are sent as "0.0": slots ["", "120"] become ["0.0", "120"].
                if (TextUtils.isEmpty(priceBeans.get(j).getPrice())) {
                    prices.add("0.0");
                } else {
                    prices.add(priceBeans.get(j).getPrice());
                }
            }

            equipmentBean.setPrice(prices);
            equipmentList.add(equipmentBean);
        }
        String lease_equipment = gson.toJson(equipmentList);


        // roomId is set only by onEvent, so it is null until a room is picked. Rent and deposit
        // are sent as the text currently in the fields.
        new OkgoNetwork(this)
                .exchangeHouse(leaseId, exchange_time, exchange_type, read_data, equipment_data, roomId, etZujin.getText().toString(), etYajin.getText().toString(), deposit_bill, lease_fee, lease_equipment, new BeanCallback<HuanFangBean>(this, HuanFangBean.class, true) {
                    @Override
                    public void onSuccess(HuanFangBean bean, String msg) {

                        ToastUtil.showSuccess(ChooseRoomToActivity.this, bean.getMsg());
                        // These events let other screens close or refresh. The new lease id goes
                        // out in RefreshNewLeaseEvent before "refresh_Lease", so the screens that
                        // only take the id reload the new lease.
                        EventBus.getDefault().post(new FinishPageEvent("换房成功"));
                        // Besides the two event objects, two plain strings are posted, which only
                        // subscribers that accept a String receive.
                        EventBus.getDefault().post("refresh_LeaseList");
                        EventBus.getDefault().post(new RefreshNewLeaseEvent(bean.getData().getLease_id()));
                        EventBus.getDefault().post("refresh_Lease");

                        // Closes the screen only on success. On failure the screen stays open with
                        // its lists unchanged.
                        baseFinish();
                    }
                });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_choose_room_to;
    }

    /**
     * Both fields are written only in onEvent. roomId is later read by exchangeRoom.
     */
    private String house_id, roomId;

    /**
     * An EventBus subscriber that receives room picks from ChooseRoomActivity.
     */
    @Subscribe
    public void onEvent(ChooseRoomEvent event) {
        if (event != null) {
            // Events with any other status are ignored, so picks made for other purposes do not
            // touch this screen.
            if (event.getStatus().equalsIgnoreCase("换房")) {
                RoomsAppBean.RoomListBean data = event.getData();
                String name = data.getName();
                String houseName = event.getHouseName();
                tvNewRoom.setText(houseName + "-" + name);
                house_id = data.getHouse_id();
                roomId = data.getId();

                // Pre-fills deposit and rent from the picked room. Any values typed earlier are
                // overwritten.
                etYajin.setText(data.getRoom_deposit());
                etZujin.setText(data.getRoom_rent());

                getHouseConfig(roomId);
            }
        }
    }

    /**
     * Merges the chosen room's saved equipment and fees into the master lists, matching by config
     * id. The chosen lists are then rebuilt from the check flags.
     */
    private void getHouseConfig(String roomId) {
        // Has no failure handler of its own, so on failure the lists and layout stay as they were.
        new OkgoNetwork(mActivity).houseInfo(roomId, new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {
            @Override
            public void onSuccess(HouseInfoBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                HouseInfoBean.DataBean data = bean.getData();


                List<LeaseDetailBean.DataBean.EquipmentBean> equipment = data.getEquipment();
                // Matching uses case-sensitive equals, while the row handlers match ids with
                // equalsIgnoreCase. Items are only ever checked here, never unchecked, so items
                // checked earlier stay checked.
                for (int i = 0; i < equipment.size(); i++) {
                    for (int j = 0; j < mList.size(); j++) {
                        if (equipment.get(i).getConfig_equipment_id().equals(mList.get(j).getId())) {
                            mList.get(j).setCheck(true);
                            // The room's saved prices replace the item's price slots, so picking
                            // a room again does not add them twice.
                            List<String> price = equipment.get(i).getPrice();
                            List<FurnitureBean.PriceBean> priceBean = new ArrayList<>();
                            for (int k = 0; k < price.size(); k++) {
                                FurnitureBean.PriceBean priceBean1 = new FurnitureBean.PriceBean();
                                priceBean1.setPrice(price.get(k));
                                priceBean.add(priceBean1);
                            }
                            mList.get(j).setPriceBean(priceBean);
                        }
                    }

                }

                // Rebuilt in place because the furniture adapter was given this list object
                // earlier.
                mChooseList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mChooseList.add(mList.get(i));
                    }
                }

                furnitureAdapter.notifyDataSetChanged();
                furnitureAdapter.setDataList(mChooseList);


                List<LeaseDetailBean.DataBean.FeeBean> fee = data.getFee();
                // Each saved fee is checked against both the deposit list and the hydropower list,
                // so a config id present in both updates an entry in each.
                for (int i = 0; i < fee.size(); i++) {
                    for (int j = 0; j < mDepositList.size(); j++) {
                        if (fee.get(i).getConfig_fee_id().equals(mDepositList.get(j).getId())) {
                            mDepositList.get(j).setCheck(true);
                            // Count and money come from the saved fee. For example, a saved
                            // deposit with deposit_num "2" and price "500" shows that count and
                            // amount.
                            mDepositList.get(j).setNumber(fee.get(i).getDeposit_num());
                            mDepositList.get(j).setMoney(fee.get(i).getPrice());
                        }
                    }

                    for (int k = 0; k < mHydropowerList.size(); k++) {
                        if (fee.get(i).getConfig_fee_id().equals(mHydropowerList.get(k).getId())) {
                            mHydropowerList.get(k).setCheck(true);
                            mHydropowerList.get(k).setNumber(fee.get(i).getDeposit_num());
                            mHydropowerList.get(k).setMoney(fee.get(i).getPrice());
                            mHydropowerList.get(k).setFloor_amount(fee.get(i).getFloor_amount());
                            mHydropowerList.get(k).setTimes(fee.get(i).getTimes());
                            mHydropowerList.get(k).setLoss(fee.get(i).getLoss());
                            mHydropowerList.get(k).setBegin_amount(fee.get(i).getBegin_amount());
                            mHydropowerList.get(k).setAdd_bill(fee.get(i).getAdd_rent_bill());
                            // The fee type comes from the nested config fee of the saved entry.
                            mHydropowerList.get(k).setFee_type(fee.get(i).getConfig_fee().getFee_type());
                        }
                    }

                }


                // Both chosen lists are rebuilt in place from the updated check flags before the
                // adapters are notified.
                mChooseDepositList.clear();
                mChooseHydropowerList.clear();
                for (int i = 0; i < mDepositList.size(); i++) {
                    if (mDepositList.get(i).isCheck()) {
                        mChooseDepositList.add(mDepositList.get(i));
                    }
                }

                for (int i = 0; i < mHydropowerList.size(); i++) {
                    if (mHydropowerList.get(i).isCheck()) {
                        mChooseHydropowerList.add(mHydropowerList.get(i));
                    }
                }


                yaJinAdapter.notifyDataSetChanged();

                costInfoAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Accepts a hydropower list back from LeaseCostActivity, identified only by its result code;
     * the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == LeaseCostActivity.RESULT_CODE_ADD_COST && data != null) {
            List<YaJinBean.DataBean.HydropowerBean> list = (List<YaJinBean.DataBean.HydropowerBean>) data.getSerializableExtra("HydropowerList");

            mChooseHydropowerList.clear();
            for (int i = 0; i < list.size(); i++) {
                // Uses the same chosen-list rule as the popups: checked or locked fees are shown.
                if (list.get(i).isCheck() || !list.get(i).isCanCheck()) {
                    mChooseHydropowerList.add(list.get(i));
                }
            }

            // The returned list replaces the master list, so exchangeRoom sends the values edited
            // in LeaseCostActivity.
            mHydropowerList = list;
            costInfoAdapter.notifyDataSetChanged();
        }

    }
}
