/*
 * Shows the details of a single lease and offers the follow-up actions of changing room, adjusting
 * rent, renewing and ending the lease. The lease id comes from the fragment arguments, and
 * initData fetches the lease detail and fills the views. The result is kept in fields (data,
 * mRentList, photoBean, is_bind, lease_bind_url) that the click handlers later pass on to other
 * screens. Each action button first re-fetches the user's permissions, stores them in preferences,
 * and only then checks the permission for that action. Ending a lease posts a "refresh_Lease"
 * string event, and this fragment's own subscriber answers it by loading the detail again.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.lease.ChangeRoomsActivity;
import com.norvarix.apartmentsent21.module.lease.PhotoActivity;
import com.norvarix.apartmentsent21.module.lease.ReletActivity;
import com.norvarix.apartmentsent21.module.lease.RentAdjustActivity;
import com.norvarix.apartmentsent21.module.lease.adapter.LeasePeopleAdapter;
import com.norvarix.apartmentsent21.module.lease.event.RefreshNewLeaseEvent;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseRentBean;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.apartmentsent21.module.lease.model.TuizuBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.BubbleMoreLeaseInfoPopup;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.Arith;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 租约详情
 */
public class LeaseOneFragment extends BaseFragment {


    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_zuqi)
    TextView tvZuqi;
    @BindView(R.id.tv_shouzu)
    TextView tvShouzu;
    /**
     * tvZujin and tvYajin do more than display: the rent-adjust and renewal actions read the rent
     * and deposit back from their text, so they hold whatever the last successful load wrote.
     */
    @BindView(R.id.tv_zujin)
    TextView tvZujin;
    @BindView(R.id.tv_yajin)
    TextView tvYajin;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_zujin_mes)
    TextView tvZujinMes;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rcv_people)
    RecyclerView rcvPeople;
    @BindView(R.id.tv_qishiri)
    TextView tvQishiri;
    @BindView(R.id.tv_shouzuri)
    TextView tvShouzuri;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_huanfang)
    TextView tvHuanfang;
    @BindView(R.id.tv_tiaozheng)
    TextView tvTiaozheng;
    @BindView(R.id.tv_xuzu)
    TextView tvXuzu;
    @BindView(R.id.tv_tuizu)
    TextView tvTuizu;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_tixing)
    TextView tvTixing;
    @BindView(R.id.ll_tixing)
    LinearLayout llTixing;
    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Created in initView and refilled on every successful load with the lease people, with the
     * primary customer in the first row.
     */
    private LeasePeopleAdapter leasePeopleAdapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Reused across loads and cleared at the start of each success callback, so a reload replaces
     * the rows instead of adding to them.
     */
    private List<LeaseDetailBean.DataBean.UserBean> mList = new ArrayList<>();
    private String leaseId;
    /**
     * Rent entries from the last successful load, handed to RentAdjustActivity; it stays null
     * until a load has succeeded.
     */
    private List<LeaseRentBean> mRentList;
    /**
     * Last loaded lease detail; the permission callbacks read the deposit bill, cycle unit, dates
     * and clear-bill id from it.
     */
    private LeaseDetailBean.DataBean data;
    /**
     * Limits the loading layout to the first load, so later reloads refresh the content without
     * covering it.
     */
    private boolean isFirst = true;
    private List<String> lease_img;
    /**
     * Photo list passed to PhotoActivity, rebuilt from lease_img on each load with both flags
     * false.
     */
    private List<PhotoBean> photoBean = new ArrayList<>();
    /**
     * Both bind values are only stored here and passed to the "more" bubble popup.
     */
    private String is_bind;
    private String lease_bind_url;

    /**
     * Stores the id under the "leaseId" key that initView reads back, so the two keys must stay
     * identical.
     */
    public static LeaseOneFragment newInstance(String id) {
        LeaseOneFragment fragment = new LeaseOneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leaseId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests the lease detail for leaseId and fills every section of the screen from the
     * response, or shows the error layout if the request fails; it also runs again on retry clicks
     * and on the "refresh_Lease" event.
     */
    @Override
    protected void initData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, false) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                llBottom.setVisibility(View.VISIBLE);
                isFirst = false;
                // Cleared before refilling so that reloads never duplicate people.
                mList.clear();
                data = bean.getData();
                List<LeaseDetailBean.DataBean.UserBean> user = data.getUser();
                mList.addAll(user);
                // Builds an extra row from the lease's own customer fields, tags it with user type
                // "3", and puts it at index 0 so it is listed ahead of the other people.
                LeaseDetailBean.DataBean.UserBean customer = new LeaseDetailBean.DataBean.UserBean();
                customer.setUser_name(data.getCustomer_name());
                customer.setUser_phone(data.getCustomer_phone());
                customer.setUser_cert_img1(data.getCert_img1());
                customer.setUser_cert_img2(data.getCert_img2());
                customer.setUser_cert_no(data.getCert_no());
                customer.setUser_type("3");
                mList.add(0, customer);
                leasePeopleAdapter.setNewData(mList);
                leasePeopleAdapter.notifyDataSetChanged();
                // If reading the image list throws, an empty list is used instead, so the photo
                // loop below always has a non-null list.
                try {
                    lease_img = data.getLease_img();
                } catch (Exception e) {
                    e.printStackTrace();
                    lease_img = new ArrayList<>();
                    tvPhotoNum.setText("暂无照片");
                }
                // With images, the count plus a unit suffix is shown and the first image becomes
                // the thumbnail; with a null or empty list, the "no photos" text is shown.
                if (lease_img != null) {
                    if (lease_img.size() != 0) {
                        tvPhotoNum.setText(lease_img.size() + "张");
                        ImageUtil.loadImage(lease_img.get(0), ivPhoto);
                    } else {
                        tvPhotoNum.setText("暂无照片");
                    }
                } else {
                    lease_img = new ArrayList<>();
                    tvPhotoNum.setText("暂无照片");
                }
                // Rebuilt from lease_img after the null handling above, so an empty or missing
                // image list gives an empty photo list.
                photoBean.clear();
                for (int i = 0; i < lease_img.size(); i++) {
                    PhotoBean photo = new PhotoBean(false, false, lease_img.get(i));
                    photoBean.add(photo);
                }

                if (data.getRoom() != null)
                    tvRoom.setText(data.getRoom().getHouse_name() + "-" + data.getRoom().getRoom_name());
                /*房间*/
                tvZuqi.setText(data.getStart_time() + "至" + data.getEnd_time());
                String pay_num = data.getPay_num();
                String collect_num = data.getCollect_num();
                String cycle_unit = data.getCycle_unit();
                String unitName = "";
                // Turns cycle_unit "1", "2" or "3" into the day, month or year label used in the
                // per-period rent text; any other value leaves the label empty.
                switch (cycle_unit) {
                    case "1":
                        unitName = "日";
                        break;
                    case "2":
                        unitName = "月";
                        break;
                    case "3":
                        unitName = "年";
                        break;
                }
                // pay_num "0" means a single full payment. If collect_num is "0", only the payment
                // count with the unit is shown. Otherwise both counts appear: pay_num "3",
                // collect_num "1", cycle_unit "2" gives "付3月押1月".
                if (pay_num.equalsIgnoreCase("0")) {
                    tvShouzu.setText("1次付清押金自定义");
                } else if (collect_num.equals("0")) {
                    if (cycle_unit.equals("1"))  //押金 日
                    {
                        tvShouzu.setText("付" + pay_num + "日押金自定义");
                    } else if (cycle_unit.equals("2")) //押金 月
                    {
                        tvShouzu.setText("付" + pay_num + "月押金自定义");
                    } else if (cycle_unit.equals("3")) //押金 年
                    {
                        tvShouzu.setText("付" + pay_num + "年押金自定义");
                    }
                } else {
                    if (cycle_unit.equals("1")) {
                        tvShouzu.setText("付" + pay_num + "日押" + collect_num + "日");
                    } else if (cycle_unit.equals("2")) {
                        tvShouzu.setText("付" + pay_num + "月押" + collect_num + "月");
                    } else if (cycle_unit.equals("3")) {
                        tvShouzu.setText("付" + pay_num + "年押" + collect_num + "年");
                    }
                }
                /*押金方式*/
                if (!pay_num.equalsIgnoreCase("0")) {
                    // The per-period rent text is built from pay_num and room_rent through
                    // Arith.mul and is only shown when pay_num is not "0"; otherwise the label
                    // reads as a total rent.
                    String rentAmount = Arith.mul(pay_num, data.getRoom_rent());
                    tvZujinMes.setText("每" + unitName + "租金（每期租金" + rentAmount + "）");
                } else {
                    tvZujinMes.setText("总租金");
                }
                tvZujin.setText(data.getRoom_rent());
                /*每月租金*/
                tvYajin.setText(data.getRoom_deposit());
                /*押金*/
                String bill_begin = data.getBill_begin();
                // bill_begin "0" shows the lease start-day label; any other value is shown as that
                // day of the month, such as "5" giving "5号".
                if (bill_begin.equalsIgnoreCase("0")) {
                    tvQishiri.setText("起租日");
                } else {
                    tvQishiri.setText(bill_begin + "号");
                }
                String advance_day = data.getAdvance_day();
                String fixed_day = data.getFixed_day();
                String fixed_month = data.getFixed_month();
                String rent_collection_type = data.getRent_collection_type();

                // Type "1" shows collection advance_day days ahead. Type "2" uses the sign of
                // fixed_month: "2" gives a two-month delay, "-1" gives one month earlier through
                // -i, and "0" gives the current month, each followed by fixed_day.
                if (rent_collection_type.equalsIgnoreCase("1")) //提前（1）
                {
                    tvShouzuri.setText("提前" + advance_day + "天收租");
                } else if (rent_collection_type.equalsIgnoreCase("2")) { //固定日期
                    try {
                        // A non-numeric fixed_month lands in the catch, which shows an error toast
                        // and leaves the previous collection-day text in place.
                        int i = Integer.valueOf(fixed_month);
                        if (i > 0) {
                            tvShouzuri.setText("延后" + fixed_month + "月" + fixed_day + "号收租");
                        } else if (i < 0) {
                            tvShouzuri.setText("提前" + (-i) + "月" + fixed_day + "号收租");
                        } else {
                            //i==0 当月
                            tvShouzuri.setText("当月" + fixed_day + "号收租");
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.showError(mActivity, "收租日日期异常");
                        e.printStackTrace();
                    }
                }

                // With reminders on, a single-digit hour or minute is zero-padded, so hour "8" and
                // minute "5" are shown as "08:05"; remind_day "0" selects the same-day wording and
                // other values the days-ahead wording.
                String rent_remind = data.getRent_remind();
                if (rent_remind.equalsIgnoreCase("1")) {
                    llTixing.setVisibility(View.VISIBLE);
                    String hour = "";
                    String minute = "";
                    if (data.getRemind_hour().length() == 1) {
                        hour = "0" + data.getRemind_hour();
                    } else {
                        hour = data.getRemind_hour();
                    }
                    if (data.getRemind_minute().length() == 1) {
                        minute = "0" + data.getRemind_minute();
                    } else {
                        minute = data.getRemind_minute();
                    }
                    if (data.getRemind_day().equalsIgnoreCase("0")) {
                        tvTixing.setText("当天" + data.getRemind_day() + "天" + hour + ":" + minute);
                    } else {
                        tvTixing.setText("提前" + data.getRemind_day() + "天" + hour + ":" + minute);
                    }

                } else if (rent_remind.equalsIgnoreCase("0")) {
                    llTixing.setVisibility(View.GONE);
                }

                // An empty remark leaves the TextView unchanged, so a remark from an earlier load
                // stays on screen.
                if (!TextUtils.isEmpty(data.getLease_remark())) {
                    tvRemark.setText(data.getLease_remark());
                }/*备注*/
                // A fresh list is made on each load, and the rent-adjust screen receives this
                // copy.
                List<LeaseRentBean> rent = data.getRent();
                mRentList = new ArrayList<>();
                mRentList.addAll(rent);
                is_bind = data.getIs_bind();
                lease_bind_url = data.getLease_bind_url();
            }

            @Override
            public void onDefeat(String code, String status, String errorMessage) {
                super.onDefeat(code, status, errorMessage);
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(errorMessage);
                llBottom.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initView(Bundle bundle) {
        leaseId = getArguments().getString("leaseId");
        // Clicking the empty or error child of the status layout runs initData again, which serves
        // as the retry path.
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

        leasePeopleAdapter = new LeasePeopleAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcvPeople, leasePeopleAdapter);
        leasePeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lease;
    }

    /**
     * The photo area opens the viewer with the last built photo list, the "more" button opens the
     * bubble popup, and each of the other four buttons goes through CheckUserPermission with its
     * own permission key.
     */
    @OnClick({R.id.rl_photo, R.id.tv_huanfang, R.id.tv_tiaozheng, R.id.tv_xuzu, R.id.tv_tuizu, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_photo:
                PhotoActivity.Launch(mActivity, photoBean, false);
                break;
            case R.id.tv_huanfang:
                CheckUserPermission("lease_exchange_power");
                break;
            case R.id.tv_tiaozheng:
                CheckUserPermission("lease_rent_adjust_power");
                break;
            case R.id.tv_xuzu:
                CheckUserPermission("lease_renewal_power");
                break;
            case R.id.tv_tuizu:
                CheckUserPermission("lease_retreat_power");
                break;
            case R.id.tv_more:
                showMore(tvMore);
                break;
        }
    }

    /**
     * Fetches the current role list each time and writes every auth key and value to preferences
     * before mActivity.isUserPower checks the requested key, so the check uses the freshly fetched
     * values. When a check fails the switch returns without any action.
     */
    private void CheckUserPermission(String status) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String msg) {
                List<UserRoleBean.DataBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                }
                switch (status) {
                    case "lease_exchange_power":
                        if (!mActivity.isUserPower("lease_exchange_power")) return;
                        // The change-room screen needs the lease id and the deposit bill id from
                        // the last loaded data.
                        ChangeRoomsActivity.Launch(mActivity, leaseId, LeaseOneFragment.this.data.getDeposit_bill());
                        break;
                    case "lease_rent_adjust_power":
                        if (!mActivity.isUserPower("lease_rent_adjust_power")) return;
                        // The rent shown in tvZujin goes to the rent-adjust screen together with
                        // the rent list, cycle unit, pay count, billing start day and lease dates.
                        RentAdjustActivity.Launch(mActivity, tvZujin.getText().toString(), mRentList, LeaseOneFragment.this.data.getCycle_unit(), LeaseOneFragment.this.data.getPay_num(), LeaseOneFragment.this.data.getBill_begin(), LeaseOneFragment.this.data.getStart_time(),
                                LeaseOneFragment.this.data.getEnd_time(), leaseId);
                        break;
                    case "lease_renewal_power":
                        if (!mActivity.isUserPower("lease_renewal_power")) return;
                        /*续租*/
                        String rent = tvZujin.getText().toString();
                        // Rent and deposit are read from the displayed text rather than from data,
                        // so they match what the user sees.
                        String deposit = tvYajin.getText().toString();
                        ReletActivity.Launch(mActivity, leaseId, LeaseOneFragment.this.data.getStart_time(), rent, deposit, LeaseOneFragment.this.data.getEnd_time());
                        break;
                    case "lease_retreat_power":
                        /*退租*/
                        if (!mActivity.isUserPower("lease_retreat_power")) return;
                        // A non-empty clear-bill id other than "0" means a settlement bill already
                        // exists, so that bill opens and no new end date is asked for.
                        String clear_bill_id = LeaseOneFragment.this.data.getClear_bill_id();
                        if (!TextUtils.isEmpty(clear_bill_id) && !clear_bill_id.equalsIgnoreCase("0")) {
                            BillDetailActivity.Launch(mActivity, clear_bill_id);
                            return;
                        }
                        // Asks for an end date in a centred time picker that closes on back or an
                        // outside tap; picking a time sends the request through rentRetreat.
                        new XPopup.Builder(mActivity).dismissOnBackPressed(true).dismissOnTouchOutside(true).
                                asCustom(new CenterPopupTime(mActivity, "退租时间", new CenterPopupTime.OnItemClickListener() {
                                    @Override
                                    public void onClick(int position, String time) {
                                        rentRetreat(time);
                                    }
                                })).show();
                        break;
                }
            }
        });
    }

    /**
     * Sends the end-lease request. On success it shows the server message, posts "refresh_Lease"
     * so subscribers including this fragment reload, and opens the new bill by its returned id.
     */
    private void rentRetreat(String time) {
        new OkgoNetwork(mActivity).rentRetreat(leaseId, time, new BeanCallback<TuizuBean>(mActivity, TuizuBean.class, true) {
            @Override
            public void onSuccess(TuizuBean bean, String msg) {
                ToastUtil.showSuccess(mActivity, bean.getMsg());
                EventBus.getDefault().post("refresh_Lease");
                String bill_id = bean.getData().getBill_id();
                BillDetailActivity.Launch(mActivity, bill_id);
            }
        });
    }

    /**
     * Anchors the bubble popup to the tapped view without a dimmed background and gives it the
     * bind state, bind URL and lease id.
     */
    private void showMore(View view) {
        new XPopup.Builder(mActivity)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(new BubbleMoreLeaseInfoPopup(mActivity, is_bind, lease_bind_url, leaseId))
                .show();
    }

    /**
     * Any "refresh_Lease" string, matched without regard to case, reloads the lease detail; all
     * other strings are ignored.
     */
    @Subscribe
    public void onEvent(String str) {
        if (str != null) {
            if (str.equalsIgnoreCase("refresh_Lease")) {
                initData();
            }
        }
    }

    /**
     * Only replaces leaseId and does not reload, so the new id takes effect on the next initData
     * call.
     */
    @Subscribe
    public void onEvent(RefreshNewLeaseEvent event) {
        if (event != null) {
            leaseId = event.getLease_id();
        }
    }

}
