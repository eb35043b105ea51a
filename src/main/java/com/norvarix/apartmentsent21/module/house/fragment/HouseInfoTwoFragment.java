/*
 * Shows the fee setup of one room. It loads the room's info from the server, splits the fees into
 * a deposit list and a cost list, and shows the utility billing block when utilities are charged
 * separately. initView must run before initData, because initData uses the status layout manager
 * and the two adapters that initView builds. initData runs again on pull-to-refresh, on taps in
 * the empty or error view, and on a "refresh_Lease" event. The edit button, the copy button and
 * taps on meter items each fetch the user's permissions first, then open their screen only if the
 * host activity grants that permission.
 */
package com.norvarix.apartmentsent21.module.house.fragment;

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
import com.norvarix.apartmentsent21.module.house.ModifyListingActivity;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.CopyRecordActivity;
import com.norvarix.apartmentsent21.module.lease.ReplaceTableActivity;
import com.norvarix.apartmentsent21.module.lease.adapter.CostListAdapter;
import com.norvarix.apartmentsent21.module.lease.adapter.DepositListAdapter;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.message.model.MessageTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class HouseInfoTwoFragment extends BaseFragment {


    /**
     * Bundle key under which newInstance stores the room id that initView reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tv_qita)
    TextView tvQita;
    @BindView(R.id.rcv_yajin)
    RecyclerView rcvYajin;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_shuidian)
    LinearLayout llShuidian;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_qishiri)
    TextView tvQishiri;
    @BindView(R.id.tv_shouzuri)
    TextView tvShouzuri;
    @BindView(R.id.ll_fenkai)
    LinearLayout llFenkai;
    @BindView(R.id.rcv_cost)
    RecyclerView rcvCost;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rtv_editor)
    RoundTextView rtvEditor;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.line_yajin)
    View lineYajin;
    /**
     * Room id sent with the info request and passed to the edit and copy-record screens; it stays
     * null if the fragment has no arguments.
     */
    private String roomId;
    /**
     * Stays true until a load succeeds, so the full loading layout appears on the first load and
     * on retries after a failure; later reloads show only the pull-refresh indicator.
     */
    private boolean isFirst = true;
    private StatusLayoutManager statusLayoutManager;
    private DepositListAdapter depositListAdapter;
    private CostListAdapter costListAdapter;
    /**
     * These lists are reused across loads: each successful response clears and refills them, then
     * hands them to the adapters.
     */
    private List<LeaseDetailBean.DataBean.FeeBean> mYaJinList = new ArrayList<>();
    private List<LeaseDetailBean.DataBean.FeeBean> mCostList = new ArrayList<>();
    /**
     * Meter-readable fees offered to the copy-record screen, with the first one preselected.
     */
    private List<MessageTypeBean> selectCopyBeans = new ArrayList<>();
    /**
     * Label built as house name, "-", then room name; it is only updated when the response carries
     * a house, so it can stay null.
     */
    private String houseRoom;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment HouseInfoTwoFragment.
     */
    public static HouseInfoTwoFragment newInstance(String param1) {
        HouseInfoTwoFragment fragment = new HouseInfoTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_info_two;
    }

    @Override
    protected void initData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).houseInfo(roomId, new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {
            @Override
            public void onSuccess(HouseInfoBean bean, String msg) {
                // The success layout is shown before the parsing so that the empty check further
                // down can still replace it.
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // Without clearing, every refresh would append the same fees again.
                mYaJinList.clear();
                mCostList.clear();
                selectCopyBeans.clear();
                HouseInfoBean.DataBean data = bean.getData();
                List<LeaseDetailBean.DataBean.FeeBean> fee = data.getFee();
                // The billing block is shown only when separate_charge is "1"; any other value
                // hides it.
                if (data.getSeparate_charge().equals("1")) {
                    //分开收取
                    llFenkai.setVisibility(View.VISIBLE);
                    tvZhouqi.setText(data.getHydropower_cycle() + "月");
                    // A begin value of "0" shows the text 起租日; any other value is shown as a day,
                    // e.g. "15" gives 15号.
                    if (data.getHydropower_bill_begin().equals("0")) {
                        tvQishiri.setText("起租日");
                    } else {
                        tvQishiri.setText(data.getHydropower_bill_begin() + "号");
                    }

                    String hydropower_collection_type = data.getHydropower_collection_type();
                    String hydropower_advance_day = data.getHydropower_advance_day();
                    String hydropower_fixed_month = data.getHydropower_fixed_month();
                    String hydropower_fixed_day = data.getHydropower_fixed_day();
                    // Type "1" shows the advance days, e.g. "3" gives 提前3天收租. Type "2" shows a
                    // month offset and a day. Any other type leaves the previous text in place.
                    if (hydropower_collection_type.equalsIgnoreCase("1")) {
                        //提前
                        tvShouzuri.setText("提前"+hydropower_advance_day+"天收租");
                    }else if (hydropower_collection_type.equalsIgnoreCase("2")){

                        try {
                            // Examples with day "5": month "1" gives 延后1月5号收租 and month "0" gives
                            // 当月5号收租. A negative month is inserted with its sign, e.g. "-1" gives
                            // 提前-1月5号收租.
                            if (Integer.valueOf(hydropower_fixed_month) >0){
                                tvShouzuri.setText("延后"+hydropower_fixed_month+"月"+hydropower_fixed_day+"号收租");
                            }else if (Integer.valueOf(hydropower_fixed_month) < 0){
                                tvShouzuri.setText("提前"+hydropower_fixed_month+"月"+hydropower_fixed_day+"号收租");
                            }else {
                                tvShouzuri.setText("当月"+hydropower_fixed_day+"号收租");
                            }
                        } catch (NumberFormatException e) {
                            ToastUtil.showError(mActivity,"收租日日期异常");
                            e.printStackTrace();
                        }

                    }

                } else {
                    llFenkai.setVisibility(View.GONE);
                }
                // Entries without config_fee are skipped and appear in neither list. Types "1" and
                // "2" go to the deposit list and every other type goes to the cost list. Type "4"
                // also adds an unchecked copy entry, named after the fee and keyed by
                // config_fee_id.
                for (int i = 0; i < fee.size(); i++) {
                    LeaseDetailBean.DataBean.FeeBean feeBean = fee.get(i);
                    LeaseDetailBean.DataBean.FeeBean.ConfigFeeBean config_fee = feeBean.getConfig_fee();
                    if (config_fee != null) {
                        if (config_fee.getFee_type().equals("1") || config_fee.getFee_type().equals("2")) {
                            //押金和首令
                            mYaJinList.add(fee.get(i));
                        } else {
                            mCostList.add(fee.get(i));
                            //可抄表
                            if (config_fee.getFee_type().equals("4")) {
                                MessageTypeBean messageTypeBean = new MessageTypeBean(config_fee.getFee_name(),
                                        fee.get(i).getConfig_fee_id(), false);
                                selectCopyBeans.add(messageTypeBean);
                            }
                        }
                    }
                }
                // The copy button appears only when at least one type-"4" fee exists. The first
                // entry is checked so the copy screen opens with a default selection.
                if (selectCopyBeans.size() == 0) {
                    tvCopy.setVisibility(View.GONE);
                } else {
                    selectCopyBeans.get(0).setCheck(true);
                    tvCopy.setVisibility(View.VISIBLE);
                }
                HouseInfoBean.DataBean.HouseBean house = data.getHouse();
                if (house != null) {
                    houseRoom = house.getHouse_name() + "-" + data.getName();
                }
                // The check looks at the raw fee list, so a response whose fees all lack
                // config_fee still shows the content layout, with both lists empty.
                if (fee.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                }
                //押金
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
            public void onDefeat(String code, String message, String errorMessage) {
                super.onDefeat(code, message, errorMessage);
                // The failure text goes into the host activity's error view, next to the error
                // layout.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Ends the pull-refresh animation. The null check covers a response that arrives
                // after unbinding has cleared the field.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The room id has to be set before any initData call, because the request is sent with it.
        if (getArguments() != null) {
            roomId = getArguments().getString(ARG_PARAM1);
        }
        // Taps in both the empty view and the error view retry the full load.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // The adapters are created here because initData's success callback passes the lists to
        // them.
        depositListAdapter = new DepositListAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvYajin, depositListAdapter);
        costListAdapter = new CostListAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvCost, costListAdapter);
        //抄表
        costListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseDetailBean.DataBean.FeeBean feeBean
                        = (LeaseDetailBean.DataBean.FeeBean) adapter.getItem(position);
                if (feeBean.getConfig_fee().getFee_type().equals("4")) {
                    //抄表
                    CheckUserPermission("other_change_meter_power", feeBean);

                }
            }
        });
    }

    /**
     * Any poster can force a reload by sending the string "refresh_Lease", matched ignoring case.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (msg != null && msg.equalsIgnoreCase("refresh_Lease")) {
            initData();
        }
    }

    /**
     * Both buttons pass a null fee; only the meter-change branch of CheckUserPermission reads the
     * fee.
     */
    @OnClick({R.id.rtv_editor, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_editor://编辑
                CheckUserPermission("house_edit_power",null);
                break;
            case R.id.tv_copy://抄录记录
                CheckUserPermission("other_read_meter_power",null);
                break;
        }
    }

    /**
     * Fetches the permission list on every call and stores each flag in preferences under its
     * unique_auth key, all before the host activity's check runs. A missing permission returns
     * without opening anything, and an unknown status also does nothing. feeBean is non-null only
     * when the call comes from a meter-item tap.
     */
    private void CheckUserPermission(String status,LeaseDetailBean.DataBean.FeeBean feeBean) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class,true) {
            @Override
            public void onSuccess(UserRoleBean bean, String s) {
                List<UserRoleBean.DataBean> pms = bean.getData();
                for (int i = 0; i < pms.size(); i++) {
                    PreferenceUtil.setPreference_String(pms.get(i).getUnique_auth(), pms.get(i).getIs_auth());
                }
                switch (status) {
                    case "house_edit_power":
                        if (!mActivity.isUserPower("house_edit_power")) {
                            return;
                        }
                        ModifyListingActivity.Launch(mActivity, roomId);
                        break;
                    case "other_read_meter_power":
                        if (!mActivity.isUserPower("other_read_meter_power")) {
                            return;
                        }
                        // Passes the shared selection list as it stands, with the first entry
                        // checked. houseRoom is null if no response has carried a house.
                        CopyRecordActivity.Launch(mActivity, roomId, selectCopyBeans, houseRoom, "房产");

                        break;
                    case "other_change_meter_power":
                        if (!mActivity.isUserPower("other_change_meter_power")) {
                            return;
                        }
                        ReplaceTableActivity.Launch(mActivity, feeBean, feeBean.getRoom_id());

                        break;
                }
            }
        });
    }
}
