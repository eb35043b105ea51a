/*
 * Form for recording a single bill: the user picks whether it is tied to a room, a tenant or
 * neither, then a fee category, a collection date, a payment method, an amount and a remark, and
 * sends it with addOtherBill. initData loads the fee categories and payment methods into two
 * lists, and the pickers read those lists by index. Room and tenant choices arrive as
 * ChooseRoomEvent posts after ChooseRoomActivity is launched. A RefreshFeeTypeEvent swaps the bill
 * type and reloads the categories. All selections live in fields that submit checks before
 * sending.
 */
package com.norvarix.apartmentsent21.module.other.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.other.event.RefreshFeeTypeEvent;
import com.norvarix.apartmentsent21.module.other.model.FeeCategoryBean;
import com.norvarix.apartmentsent21.module.reserve.model.PayTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupData;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotesFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    public NotesFragment() {
    }

    /**
     * Stores param1 in the arguments Bundle, and initView reads it back into mParam1.
     */
    public static NotesFragment newInstance(String param1) {
        NotesFragment fragment = new NotesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_notes;
    }


    @BindView(R.id.tl_1)
    SegmentTabLayout tl1;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    @BindView(R.id.tv_one_message)
    TextView tvOneMessage;
    @BindView(R.id.tv_one_select)
    TextView tvOneSelect;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_fee_category)
    LinearLayout llFeeCategory;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;

    /**
     * Tab labels in index order; the selected index becomes TabType, so 0 means room, 1 means
     * tenant and 2 means neither.
     */
    private String[] mTitles = {"房源", "租客", "非房产账"};
    /**
     * Filled only by getBillType; the fee category picker shows these entries in the same order.
     */
    private List<FeeCategoryBean.DataBean> FeeList = new ArrayList<>();//费用类别
    /**
     * Filled only by getPayYype; the payment method picker shows these entries in the same order.
     */
    private List<PayTypeBean.DataBean> PayTypeList = new ArrayList<>();//付款方式

    @Override
    protected void initData() {
        // Uses the field's current bill_type, which is "1" unless a RefreshFeeTypeEvent has
        // changed it.
        getBillType(bill_type);
        getPayYype();
    }

    /**
     * Requests the categories for the given bill type and replaces FeeList with the reply.
     */
    private void getBillType(String bill_type) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.billCategory(bill_type, new BeanCallback<FeeCategoryBean>(mActivity, FeeCategoryBean.class, true) {
            @Override
            public void onSuccess(FeeCategoryBean data, String tag) {
                List<FeeCategoryBean.DataBean> dataBeans = data.getData();
                // Clearing first means a reload after a bill type change leaves no categories from
                // the old type.
                FeeList.clear();
                FeeList.addAll(dataBeans);

            }
        });
    }

    /**
     * Requests the payment methods and replaces PayTypeList with the reply.
     */
    private void getPayYype() {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.otherBillpayType(new BeanCallback<PayTypeBean>(mActivity, PayTypeBean.class, false) {
            @Override
            public void onSuccess(PayTypeBean data, String tag) {
                List<PayTypeBean.DataBean> dataBeans = data.getData();
                PayTypeList.clear();
                PayTypeList.addAll(dataBeans);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        tl1.setTabData(mTitles);
        // Fills in the current time as the default collection date, so the date check in submit
        // passes unless the text is cleared.
        long currentTimeMillis = System.currentTimeMillis();
        tvTime.setText(TimeUtil.getStrTime3(currentTimeMillis + ""));
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab change also clears house_id, roomId and customer_name, so a room picked
                // under one tab is never sent under another.
                TabType = position;
                // Tab 2 hides the room/tenant row, and submit skips the room and tenant checks
                // when TabType is 2.
                if (position == 2) {
                    llOne.setVisibility(View.GONE);
                    house_id = "";
                    roomId = "";
                    customer_name = "";
                } else if (position == 0) {
                    llOne.setVisibility(View.VISIBLE);
                    tvOneMessage.setText("房源");
                    tvOneSelect.setText("请选择关联房源");
                    house_id = "";
                    roomId = "";
                    customer_name = "";
                } else if (position == 1) {
                    llOne.setVisibility(View.VISIBLE);
                    tvOneMessage.setText("租客");
                    tvOneSelect.setText("请选择关联租客");
                    house_id = "";
                    roomId = "";
                    customer_name = "";
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Starts at 0 to match the first tab, which shows the room row.
     */
    private int TabType = 0;
    /**
     * Sent to both billCategory and addOtherBill; RefreshFeeTypeEvent replaces it.
     */
    private String bill_type = "1";
    /**
     * Set from the picked FeeList entry and cleared whenever bill_type changes.
     */
    private String category_id;//账单类型
    private String customer_name;//租客名称
    /**
     * Set from the picked PayTypeList entry.
     */
    private String pay_type_id;
    /**
     * house_id and roomId are set by ChooseRoomEvent and cleared by every tab change.
     */
    private String house_id;
    private String roomId;

    @OnClick({R.id.ll_one, R.id.rtv_save, R.id.ll_fee_category, R.id.ll_time, R.id.ll_style})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                //选择房源 选择租客
                KeyboardUtil.hideKeyboard(mActivity);
                // The status string passed here comes back in the ChooseRoomEvent and selects
                // which branch of onEvent runs.
                if (TabType == 0) {
                    ChooseRoomActivity.Launch(mActivity, "记一笔");
                } else {
                    ChooseRoomActivity.Launch(mActivity, "选择租客");
                }
                break;
            case R.id.rtv_save:
                KeyboardUtil.hideKeyboard(mActivity);
                submit();
                break;
            case R.id.ll_fee_category:
                //费用类别
                KeyboardUtil.hideKeyboard(mActivity);
                // If the categories have not loaded yet, this shows a toast, starts a new request
                // and opens nothing; the user has to tap again once the request finishes.
                if (FeeList.size() == 0) {
                    ToastUtil.showInfo(mActivity, "网络不稳定，请稍后再试");
                    getBillType(bill_type);
                    return;
                }
                // Builds the labels in FeeList order, so the position the popup returns is also
                // the index into FeeList.
                List<String> list3 = new ArrayList<>();
                for (int i = 0; i < FeeList.size(); i++) {
                    list3.add(FeeList.get(i).getName());
                }
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupData(mActivity, "费用类别", list3, new CenterPopupData.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String time) {
                                // position indexes FeeList directly; for example, picking the
                                // third label reads FeeList.get(2) for both the name and the id.
                                tvFee.setText(FeeList.get(position).getName());
                                category_id = FeeList.get(position).getId();
                            }
                        }))
                        .show();
                break;
            case R.id.ll_time:
                //收款日期
                KeyboardUtil.hideKeyboard(mActivity);
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(mActivity, "收款日期", new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String time) {
                                // Only the text changes; submit reads the date back from tvTime
                                // rather than from a field.
                                tvTime.setText(time);
                            }
                        }))
                        .show();
                break;
            case R.id.ll_style:
                //付款方式
                KeyboardUtil.hideKeyboard(mActivity);
                // Same empty-list fallback as the fee category case, this time retrying
                // getPayYype.
                if (PayTypeList.size() == 0) {
                    ToastUtil.showInfo(mActivity, "网络不稳定，请稍后再试");
                    getPayYype();
                    return;
                }

                // Labels are built in PayTypeList order, so the returned position maps straight
                // back to an entry.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < PayTypeList.size(); i++) {
                    list.add(PayTypeList.get(i).getPay_name());
                }
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupData(mActivity, "付款方式", list, new CenterPopupData.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String str) {
                                tvStyle.setText(PayTypeList.get(position).getPay_name());
                                pay_type_id = PayTypeList.get(position).getId();

                            }
                        }))
                        .show();
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast, then sends the
     * bill.
     */
    private void submit() {
        // Room mode needs house_id and roomId. Tenant mode also needs customer_name. Tab 2 checks
        // neither.
        if (TabType == 0) {
            if (TextUtils.isEmpty(house_id) || TextUtils.isEmpty(roomId)) {
                ToastUtil.showInfo(mActivity, "请选择关联房源");
                return;
            }
        } else if (TabType == 1) {
            if (TextUtils.isEmpty(house_id) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(customer_name)) {
                ToastUtil.showInfo(mActivity, "请选择关联租客");
                return;
            }
        }
        if (TextUtils.isEmpty(category_id)) {
            ToastUtil.showInfo(mActivity, "请选择费用类别");
            return;
        }
        // Checks the displayed date text, which was set by initView or by the date picker.
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            ToastUtil.showInfo(mActivity, "请选择收款日期");
            return;
        }
        if (TextUtils.isEmpty(pay_type_id)) {
            ToastUtil.showInfo(mActivity, "请选择收款方式");
            return;
        }
        // Only checks that the amount is not empty; the text is sent as typed.
        if (TextUtils.isEmpty(etMoney.getText())) {
            ToastUtil.showInfo(mActivity, "请输入金额");
            return;
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        // house_id, roomId and customer_name may be empty or null here when TabType is 2.
        okgoNetwork.addOtherBill(bill_type, category_id, etMoney.getText().toString(), tvTime.getText().toString(),
                pay_type_id, house_id, roomId, customer_name, etRemark.getText().toString(), new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean data, String tag) {
                        ToastUtil.showSuccess(mActivity, data.getMsg());
                        // On success, closes the screen and posts the plain string
                        // "refresh_InOutList" for any subscriber that refreshes a bill list.
                        mActivity.baseFinish();
                        EventBus.getDefault().post("refresh_InOutList");
                    }
                });
    }

    /**
     * Receives the room chosen in ChooseRoomActivity; the status string tells which mode launched
     * it.
     */
    @Subscribe
    public void onEvent(ChooseRoomEvent event) {
        //选择房源
        if (event != null) {
            String status = event.getStatus();
            if (status.equalsIgnoreCase("记一笔")) {
                RoomsAppBean.RoomListBean data = event.getData();
                String name = data.getName();
                String houseName = event.getHouseName();
                tvOneSelect.setText(houseName + "-" + name);
                // Switches the row text to the colour used for a chosen value instead of the
                // prompt.
                tvOneSelect.setTextColor(getResources().getColor(R.color.color_010101));
                house_id = data.getHouse_id();
                roomId = data.getId();

            } else if (status.equalsIgnoreCase("选择租客")) {
                RoomsAppBean.RoomListBean data = event.getData();
                String name = data.getName();
                String houseName = event.getHouseName();
                tvOneSelect.setText(houseName + "-" + name);
                tvOneSelect.setTextColor(getResources().getColor(R.color.color_010101));
                house_id = data.getHouse_id();
                roomId = data.getId();
                // Reset before the lease check so a tenant from an earlier pick is not kept. If
                // the room has no lease, customer_name stays "" and submit rejects it in tenant
                // mode.
                customer_name = "";
                if (data.getLease() != null) {
                    customer_name = data.getLease().getCustomer_name();
                    tvOneSelect.setText(houseName + "-" + name + "-" + customer_name);
                }

            }
        }
    }

    /**
     * Changes the bill type, reloads its categories and clears the current category. The old
     * category_id belonged to the previous type's list, so keeping it could send a mismatched
     * pair.
     */
    @Subscribe
    public void onEvent(RefreshFeeTypeEvent event) {
        if (event != null) {
            bill_type = event.getBill_type();
            getBillType(bill_type);
            tvFee.setText("");
            category_id = "";
        }
    }

}
