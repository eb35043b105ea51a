/*
 * Shows a lease's deposits, other fees and, when water and electricity are billed separately,
 * their cycle, start day and collection day. initView must run before initData, because initData
 * uses the status layout and the two adapters that initView sets up. initData fetches the lease
 * detail and sorts its fee entries into deposits (types "1" and "2") and other costs, and keeps
 * type "4" entries as choices for the copy screen. A tap on a type "4" cost, or on the copy
 * button, first reloads the user's permission flags and then opens the matching screen only if the
 * activity allows it.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.CopyRecordActivity;
import com.norvarix.apartmentsent21.module.lease.ReplaceTableActivity;
import com.norvarix.apartmentsent21.module.lease.adapter.CostListAdapter;
import com.norvarix.apartmentsent21.module.lease.adapter.DepositListAdapter;
import com.norvarix.apartmentsent21.module.lease.event.RefreshNewLeaseEvent;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.message.model.MessageTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class LeaseTwoFragment extends BaseFragment {


    @BindView(R.id.rcv_yajin)
    RecyclerView rcvYajin;
    @BindView(R.id.rcv_cost)
    RecyclerView rcvCost;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_qishiri)
    TextView tvQishiri;
    @BindView(R.id.tv_shouzuri)
    TextView tvShouzuri;
    @BindView(R.id.ll_fenkai)
    LinearLayout llFenkai;
    @BindView(R.id.tv_qita)
    TextView tvQita;
    @BindView(R.id.ll_shuidian)
    LinearLayout llShuidian;
    @BindView(R.id.line_yajin)
    View lineYajin;
    private StatusLayoutManager statusLayoutManager;
    private String leaseId;
    /**
     * Raw fee entries from the last successful load; initData reads them again to fill the deposit
     * and cost lists.
     */
    private List<LeaseDetailBean.DataBean.FeeBean> fee;//费用
    /**
     * Room id from the last load, handed on to the replace screen.
     */
    private String room_id;//房间id


    /**
     * The argument is stored under "leaseId", which initView reads back, so it is used as the
     * lease id despite its parameter name.
     */
    public static LeaseTwoFragment newInstance(String amount_id) {
        LeaseTwoFragment fragment = new LeaseTwoFragment();
        Bundle args = new Bundle();
        args.putString("leaseId", amount_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_lease_two;
    }

    private DepositListAdapter depositListAdapter;
    private CostListAdapter costListAdapter;
    /**
     * Stays true until the first successful load. Only then is the loading layout shown, so a
     * reload keeps the current content on screen.
     */
    private boolean isFirst = true;
    /**
     * Label built as house name, "-", room name, and passed to the copy screen; it stays empty if
     * no response has carried a room.
     */
    private String houseRoom = "";

    @Override
    protected void initData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, false) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String message) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // The same three lists are refilled on every load and handed to the adapters, so
                // clearing them first stops repeated loads from duplicating entries.
                mYaJinList.clear();
                mCostList.clear();
                selectCopyBeans.clear();
                LeaseDetailBean.DataBean data = bean.getData();
                fee = data.getFee();
                room_id = data.getRoom_id();//房间id
                LeaseDetailBean.DataBean.RoomBean room = data.getRoom();
                // Without a room the label keeps whatever value an earlier load gave it.
                if (room!=null)
                houseRoom = room.getHouse_name()+"-"+data.getRoom().getRoom_name();
                // A value of "1" shows the separate water and electricity block; any other value
                // hides it.
                if (data.getSeparate_charge().equals("1")) {
                    llFenkai.setVisibility(View.VISIBLE);
                    tvZhouqi.setText(data.getHydropower_cycle() + "月");
                    // A begin value of "0" means billing starts on the lease start day; otherwise
                    // the value is shown as a day of the month.
                    if (data.getHydropower_bill_begin().equals("0")) {
                        tvQishiri.setText("起租日");
                    } else {
                        tvQishiri.setText(data.getHydropower_bill_begin() + "号");
                    }
                    String hydropower_collection_type = data.getHydropower_collection_type();
                    String hydropower_advance_day = data.getHydropower_advance_day();
                    String hydropower_fixed_month = data.getHydropower_fixed_month();
                    String hydropower_fixed_day = data.getHydropower_fixed_day();
                    // Type "1" counts days in advance. For any type other than "1" or "2",
                    // tvShouzuri keeps its previous text.
                    if (hydropower_collection_type.equalsIgnoreCase("1")) {
                        tvShouzuri.setText("提前" + hydropower_advance_day + "天收租");
                    } else if (hydropower_collection_type.equalsIgnoreCase("2")) {
                        // Collection type 2 is an offset in months plus a day. For example, month
                        // "1" and day "5" shows as a 1-month delay on the 5th, and month "0" means
                        // the current month. A negative month shows as that many months earlier.
                        try {
                            if (Integer.valueOf(hydropower_fixed_month) > 0) {
                                tvShouzuri.setText("延后" + hydropower_fixed_month + "月" + hydropower_fixed_day + "号收租");
                            } else if (Integer.valueOf(hydropower_fixed_month) < 0) {
                                tvShouzuri.setText("提前" + (-Integer.valueOf(hydropower_fixed_month)) + "月" + hydropower_fixed_day + "号收租");
                            } else {
                                tvShouzuri.setText("当月" + hydropower_fixed_day + "号收租");
                            }
                        } catch (NumberFormatException e) {
                            // A non-numeric month ends up here: an error toast is shown and the
                            // collection-day text is left unchanged.
                            ToastUtil.showError(mActivity, "收租日日期异常");
                            e.printStackTrace();
                        }

                    }
                } else {
                    //不分开
                    llFenkai.setVisibility(View.GONE);
                }
                // For example, fee types "1", "3", "4", "2" give two deposits ("1", "2"), two
                // costs ("3", "4") and one copy choice (the "4").
                for (int i = 0; i < fee.size(); i++) {
                    LeaseDetailBean.DataBean.FeeBean.ConfigFeeBean config_fee = fee.get(i).getConfig_fee();
                    if (config_fee.getFee_type().equals("1") || config_fee.getFee_type().equals("2")) {
                        //押金
                        mYaJinList.add(fee.get(i));
                    } else {
                        mCostList.add(fee.get(i));
                        if (config_fee.getFee_type().equals("4")) {
                            MessageTypeBean bean1 = new MessageTypeBean(config_fee.getFee_name(), fee.get(i).getConfig_fee_id(), false);
                            selectCopyBeans.add(bean1);
                        }
                    }
                }
                // The first copy choice is pre-checked. The copy button appears only when at least
                // one type "4" fee exists.
                if (selectCopyBeans.size() == 0) {
                    tvCopy.setVisibility(View.GONE);
                } else {
                    selectCopyBeans.get(0).setCheck(true);
                    tvCopy.setVisibility(View.VISIBLE);
                }
                // An empty fee list replaces the success layout shown above with the empty layout,
                // whose retry calls initData again.
                if (fee.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                }
                // The deposit header and its divider hide together when there are no deposits.
                if (mYaJinList.size() == 0) {
                    tvQita.setVisibility(View.GONE);
                    lineYajin.setVisibility(View.GONE);
                } else {
                    tvQita.setVisibility(View.VISIBLE);
                    lineYajin.setVisibility(View.VISIBLE);
                }
                depositListAdapter.setNewData(mYaJinList);
                costListAdapter.setNewData(mCostList);
            }

            @Override
            public void onDefeat(String code, String msg, String error) {
                super.onDefeat(code, msg, error);
                // The response's error text goes into the activity's error view. isFirst is
                // unchanged, so after a failed first load the next try still shows loading.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(error);

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Set by newInstance; this is the lease id used until a RefreshNewLeaseEvent replaces it.
        leaseId = getArguments().getString("leaseId");
        // Retry from both the empty layout and the error layout reloads through initData.
        statusLayoutManager = mActivity.setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                initData();
            }

            @Override
            public void onErrorChildClick(View view) {
                initData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
        depositListAdapter = new DepositListAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvYajin, depositListAdapter);
        costListAdapter = new CostListAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvCost, costListAdapter);
        // Only type "4" costs respond to taps; taps on other costs are ignored.
        costListAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeaseDetailBean.DataBean.FeeBean item = (LeaseDetailBean.DataBean.FeeBean) adapter.getItem(position);
            if (item.getConfig_fee().getFee_type().equals("4")) {
                CheckUserPermission("other_change_meter_power", item);
            }
        });
    }

    private List<LeaseDetailBean.DataBean.FeeBean> mYaJinList = new ArrayList<>();
    private List<LeaseDetailBean.DataBean.FeeBean> mCostList = new ArrayList<>();
    private List<MessageTypeBean> selectCopyBeans = new ArrayList<>();


    /**
     * Fetches the role list and saves each entry's is_auth under its unique_auth in preferences,
     * then asks the activity whether the given status is allowed. An unknown status does nothing.
     * item is used only by the change-meter branch, which is why the copy button passes null.
     */
    private void CheckUserPermission(String status, LeaseDetailBean.DataBean.FeeBean item) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String message) {
                List<UserRoleBean.DataBean> data1 = bean.getData();
                for (int i = 0; i < data1.size(); i++) {
                    PreferenceUtil.setPreference_String(data1.get(i).getUnique_auth(), data1.get(i).getIs_auth());
                }
                switch (status) {
                    case "other_change_meter_power":
                        if (!mActivity.isUserPower("other_change_meter_power")) {

                            return;
                        }
                        ReplaceTableActivity.Launch(mActivity, item, room_id);
                        break;
                    case "other_read_meter_power":
                        if (!mActivity.isUserPower("other_read_meter_power")) {
                            return;
                        }
                        // Passes the copy choices, with the first one checked by the last load,
                        // plus the house-room label.
                        CopyRecordActivity.Launch(mActivity, leaseId, selectCopyBeans, houseRoom, "租约");
                        break;
                }
            }
        });

    }
    @OnClick(R.id.tv_copy)
    public void onClick() {
        // The copy button goes through the same permission refresh as a cost tap.
        CheckUserPermission("other_read_meter_power", null);

    }

    @Subscribe
    public void onEvent(String event) {
        // Only the string "refresh_Lease", matched without regard to case, triggers a reload.
        if (event != null) {
            if (event.equalsIgnoreCase("refresh_Lease")) {
                initData();
            }
        }
    }

    @Subscribe
    public void onEvent(RefreshNewLeaseEvent event) {
        if (event != null) {
            // Only swaps the id; nothing reloads until initData runs again.
            leaseId = event.getLease_id();
        }
    }
}
