/*
 * Drives the first step of a room exchange for one lease. It loads the current room, rent,
 * deposit, meter rows and furniture list for the lease id passed to Launch. The user then picks a
 * date and one of two settlement choices, and the collected data goes on to ChooseRoomToActivity.
 * Furniture items go to CheckFurnitureActivity for a result and come back through
 * onActivityResult, which replaces mListJiasi and fills rcv2 with one fee row per entered price.
 * mList and mListJiasi are the shared state: getData fills them and the next-step click turns them
 * into JSON. The page closes itself when a matching FinishPageEvent arrives.
 */
package com.norvarix.apartmentsent21.module.lease;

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
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.BillJiaSiBean;
import com.norvarix.apartmentsent21.module.bill.model.CheckPatchBean;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;
import com.norvarix.apartmentsent21.module.bill.model.PostReadData;
import com.norvarix.apartmentsent21.module.lease.adapter.ChaoBiaoCostAdapter;
import com.norvarix.apartmentsent21.module.lease.adapter.CheckJiaSiLeaseAdapter;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.model.ExchangeRoomInfoBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupData;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 换房ActivityActivity
 */
public class ChangeRoomsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_hfrjs)
    TextView tvHfrjs;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    @BindView(R.id.rtv_next)
    RoundTextView rtvNext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_jiesuan)
    LinearLayout llJiesuan;
    @BindView(R.id.tv_old_room)
    TextView tvOldRoom;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yajin)
    TextView tvYajin;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rcv2)
    RecyclerView rcv2;
    @BindView(R.id.ll_fee_mes)
    TextView llFeeMes;
    @BindView(R.id.ll_fee_tab)
    LinearLayout llFeeTab;
    private StatusLayoutManager statusLayoutManager;
    private ChaoBiaoCostAdapter chaoBiaoCostAdapter;
    /**
     * Meter rows from the last successful load, also handed to chaoBiaoCostAdapter as its data;
     * the next-step click reads each row's new reading from these objects.
     */
    private List<ExchangeRoomInfoBean.DataBean.ReadFeeBean> mList = new ArrayList<>();
    /**
     * Furniture items from the load, replaced wholesale by the list returned from
     * CheckFurnitureActivity, so after a check it holds the returned objects rather than the
     * loaded ones.
     */
    private List<ExchangeRoomInfoBean.DataBean.EquipmentBean> mListJiasi = new ArrayList<>();
    /**
     * True until the first successful load; the full-page loading layout is shown only while it is
     * true, so a failed first load shows loading again on retry.
     */
    private boolean isFirst = true;
    private String leaseId;
    /**
     * Settlement choice passed to the next page: "1" by default, then position + 1 from the popup,
     * so the first entry gives "1" and the second gives "2".
     */
    private String exchange_type = "1";
    /**
     * Overwritten in initView from the launching intent and passed unchanged to
     * ChooseRoomToActivity.
     */
    private String deposit_bill = "1";



    /**
     * 接口跳转方法
     *
     * @param context
     */
    public static void Launch(Context context, String leaseId, String depositBill) {
        // Both values travel as string extras under the keys that initView reads back.
        Intent intent = new Intent(context, ChangeRoomsActivity.class);
        intent.putExtra("leaseId", leaseId);
        intent.putExtra("deposit_bill", depositBill);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_rooms;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("换房");
        Intent intent = getIntent();
        // getData sends this lease id with its request, so it must be read before any load.
        leaseId = intent.getStringExtra("leaseId");
        deposit_bill = intent.getStringExtra("deposit_bill");
        // Wraps nsv so it can switch between loading, error and content layouts; the empty and
        // error retry clicks both call getData again.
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
        // Only rcv gets an adapter here; rcv2 is bound later, in onActivityResult.
        chaoBiaoCostAdapter = new ChaoBiaoCostAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, chaoBiaoCostAdapter);
        rcv.setFocusable(false);
        rcv2.setFocusable(false);
    }

    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork =new OkgoNetwork(this);
        okgoNetwork.exchangeHouseInfo(leaseId, new BeanCallback<ExchangeRoomInfoBean>(this, ExchangeRoomInfoBean.class, false) {
            @Override
            public void onSuccess(ExchangeRoomInfoBean bean, String msg) {
                // Cleared only on success, so later reloads refresh the content without showing
                // the loading layout.
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                //刷新页面
                String time = TimeUtil.getStrTime3("" + System.currentTimeMillis());
                tvTime.setText(time);
                ExchangeRoomInfoBean.DataBean dataBean = bean.getData();
                ExchangeRoomInfoBean.DataBean.RoomBean roomBean = dataBean.getRoom();
                if (roomBean != null) {
                    // The room label joins the house name and room name with a dash; it is left
                    // unchanged if the response has no room.
                    tvOldRoom.setText(roomBean.getHouse_name() + "-" + roomBean.getRoom_name());

                }
                tvMoney.setText(dataBean.getRoom_rent());
                tvYajin.setText(dataBean.getRoom_deposit());
                List<ExchangeRoomInfoBean.DataBean.ReadFeeBean> list = dataBean.getRead_fee();
                List<ExchangeRoomInfoBean.DataBean.EquipmentBean> listJiaSi = dataBean.getEquipment();
                // Both lists are cleared and refilled in place, so the references held elsewhere,
                // such as the adapter's, stay valid across reloads.
                mList.clear();
                mListJiasi.clear();
                mList.addAll(list);
                mListJiasi.addAll(listJiaSi);
                chaoBiaoCostAdapter.setNewData(mList);
                chaoBiaoCostAdapter.notifyDataSetChanged();

                // The furniture-check row is shown only when there is at least one item; the fee
                // heading and table are shown only when there is at least one meter row.
                if (listJiaSi.size()!=0){
                    llCheck.setVisibility(View.VISIBLE);
                }else {
                    llCheck.setVisibility(View.GONE);
                }
                if (mList.size()!=0){
                    llFeeMes.setVisibility(View.VISIBLE);
                    llFeeTab.setVisibility(View.VISIBLE);
                }else {
                    llFeeMes.setVisibility(View.GONE);
                    llFeeTab.setVisibility(View.GONE);
                }




            }

            @Override
            public void onDefeat(String code, String detail, String errorMessage) {
                super.onDefeat(code, detail, errorMessage);
                // A failure switches to the error layout and shows the returned message; the retry
                // click there calls getData.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);
            }
        });
    }


    @OnClick({R.id.ll_check, R.id.rtv_next, R.id.ll_time, R.id.ll_jiesuan})
    public void onClick(View view) {
        // Handles the four clickable rows by view id; only the next-step case leaves the page.
        switch (view.getId()) {
            case R.id.ll_time:
                // The date chosen in the popup goes straight into tvTime, which the next-step
                // click reads back as text.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(this, "换房日期", new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String data) {
                                tvTime.setText(data);
                            }
                        })).show();
                break;
            case R.id.ll_check:
                // Sends the current furniture list; the checked list returns through
                // onActivityResult with result code 200.
                CheckFurnitureActivity.Launch(this, mListJiasi);
                break;
            case R.id.ll_jiesuan:
                // Two fixed choices: the chosen text goes into tvHfrjs and its 1-based position
                // goes into exchange_type.
                List<String> typeList = new ArrayList<>();
                typeList.add("旧房");
                typeList.add("新房");
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupData(this, "换房日", typeList, new CenterPopupData.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String data) {
                                tvHfrjs.setText(data);
                                exchange_type = (position + 1) + "";
                            }
                        })).show();
                break;
            case R.id.rtv_next:
                //1.时间
                String time = tvTime.getText().toString();
                //3.读数集合
                List<PostReadData> readDataList = new ArrayList<>();
                // Every meter row must carry a new reading. The first empty one shows a toast and
                // ends the click with nothing sent; otherwise each row becomes one PostReadData
                // holding its config fee id and that reading.
                for (int i = 0; i < mList.size(); i++) {
                    PostReadData postReadData = new PostReadData();
                    postReadData.setConfig_fee_id(mList.get(i).getConfig_fee_id());
                    if (TextUtils.isEmpty(mList.get(i).getNew_read())) {
                        ToastUtil.showInfo(this, "请输入新房读数");
                        return;
                    }
                    postReadData.setNow_read(mList.get(i).getNew_read());
                    readDataList.add(postReadData);
                }
                List<CheckPatchBean> jiaSiList = new ArrayList<>();
                //4.家私集合
                for (int i = 0; i < mListJiasi.size(); i++) {
                    // Items without custom entries are skipped; for the rest, only entries with a
                    // non-empty new price are kept.
                    if (mListJiasi.get(i).getCustomList() != null && mListJiasi.get(i).getCustomList().size() != 0) {
                        List<BillJiaSiBean.DataBean.ListBean> listJiaSiCom = mListJiasi.get(i).getCustomList();
                        List<CheckPatchBean.CompensateBean> listCom = new ArrayList<>();
                        int index = 0;
                        for (int k = 0; k < listJiaSiCom.size(); k++) {
                            if (!TextUtils.isEmpty(listJiaSiCom.get(k).getNewPrice())) {
                                CheckPatchBean.CompensateBean compensateBean = new CheckPatchBean.CompensateBean();
                                // Ids run consecutively from 0 over the kept entries only. For
                                // entries that are priced, empty and priced, the two kept ones get
                                // ids 0 and 1.
                                compensateBean.setId(index);
                                index++;
                                compensateBean.setValue(listJiaSiCom.get(k).getNewPrice());
                                listCom.add(compensateBean);
                            }
                        }
                        // An item adds a CheckPatchBean only if at least one of its entries had a
                        // price; its id is the item's id string parsed as an integer.
                        if (listCom.size() != 0) {
                            CheckPatchBean checkPatchBean = new CheckPatchBean();
                            checkPatchBean.setId(Integer.valueOf(mListJiasi.get(i).getId()));
                            checkPatchBean.setCompensate(listCom);
                            jiaSiList.add(checkPatchBean);
                        }
                    }
                }
                // Both lists are sent on as JSON strings; an empty list still serializes as [].
                String jsonRead = new Gson().toJson(readDataList);
                KLog.e("read_data", jsonRead);
                String jsonJiaSi = new Gson().toJson(jiaSiList);
                // Passes the date, settlement choice, readings JSON, furniture compensation JSON,
                // lease id and deposit flag to the next page.
                ChooseRoomToActivity.Launch(this, time, exchange_type, jsonRead, jsonJiaSi, leaseId, deposit_bill);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the result code CheckFurnitureActivity sets when the user confirms.
        if (resultCode == 200) {
            // The returned list replaces mListJiasi, so the next-step click builds compensation
            // from the checked list.
            mListJiasi = (List<ExchangeRoomInfoBean.DataBean.EquipmentBean>) data.getSerializableExtra("data");
            // A fresh adapter is bound to rcv2 on each return, so the summary shows only the
            // latest check.
            CheckJiaSiLeaseAdapter checkJiaSiLeaseAdapter = new CheckJiaSiLeaseAdapter();
            RecycleViewUtil.bindRecycleview(mActivity, rcv2, checkJiaSiLeaseAdapter);
            List<FeeBean> beanList = new ArrayList<>();
            // Each non-empty new price becomes its own fee row, named after its item, with deposit
            // number "0"; an item with two priced entries gives two rows.
            for (int i = 0; i < mListJiasi.size(); i++) {
                if (mListJiasi.get(i).getCustomList() != null && mListJiasi.get(i).getCustomList().size() != 0) {
                    List<BillJiaSiBean.DataBean.ListBean> listJiaSiCom = mListJiasi.get(i).getCustomList();
                    for (int k = 0; k < listJiaSiCom.size(); k++) {
                        if (!TextUtils.isEmpty(listJiaSiCom.get(k).getNewPrice())) {
                            FeeBean feeBean = new FeeBean();
                            feeBean.setFee_name(mListJiasi.get(i).getEquipment_name());
                            feeBean.setDeposit_num("0");
                            feeBean.setPrice(listJiaSiCom.get(k).getNewPrice());
                            beanList.add(feeBean);
                        }
                    }
                }
            }
            checkJiaSiLeaseAdapter.setNewData(beanList);
        }
    }

    @Subscribe
    public void onEvent(FinishPageEvent eventClose) {
        // Closes the page only for an event whose status equals the fixed exchange-success text,
        // ignoring case.
        if (eventClose != null && eventClose.getStatus().equalsIgnoreCase("换房成功")) {
            baseFinish();
        }
    }

}
