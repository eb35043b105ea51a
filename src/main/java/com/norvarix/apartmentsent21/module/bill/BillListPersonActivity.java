/*
 * Shows the bills of one lease: a header with the tenant's name, phone and a one-character avatar,
 * and a list whose rows open BillDetailActivity. initView reads lease_id from the launching intent
 * and builds the status layout, pull-to-refresh and adapter. getData relies on those objects, so
 * it can run only after initView. getData fetches the bills for the current lease_id and refills
 * mList. Retry taps, pull-to-refresh and bus events all rerun getData. The bill icon reloads
 * permissions and opens the lease detail only if lease viewing is allowed, and a settlement
 * FinishPageEvent closes the page.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.BillPersonAdapter;
import com.norvarix.apartmentsent21.module.bill.model.PersonBillListBean;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.event.RefreshNewLeaseEvent;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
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

public class BillListPersonActivity  extends BaseActivity {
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
    @BindView(R.id.rtv_head)
    RoundTextView rtvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_zd)
    ImageView ivZd;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Backing list handed to the adapter; cleared on every successful load so a refresh replaces
     * rows instead of appending.
     */
    private List<PersonBillListBean.DataBean.ListBean> mList = new ArrayList<>();
    private BillPersonAdapter mAdapter;
    /**
     * Starts as the intent extra; a RefreshNewLeaseEvent can replace it, and both getData and the
     * lease-detail launch use the latest value.
     */
    private String lease_id;
    /**
     * The full-screen loading layout shows only while this is true: it is cleared by a load with
     * bills and set again by a load with none, so the next load after an empty one shows loading
     * again.
     */
    private boolean isFirst=true;

    /**
     * Passes the lease id as the "lease_id" extra that initView reads back.
     */
    public static void Launch(Context mContext, String lease_id) {
        Intent intent = new Intent(mContext, BillListPersonActivity.class);
        intent.putExtra("lease_id", lease_id);
        mContext.startActivity(intent);

    }

    @Override
    protected void getData() {
        if(isFirst){
            statusLayoutManager.showLoadingLayout();
        }
        // Each call queries the lease in lease_id at call time, so after an event changes it the
        // new lease's bills load.
        new OkgoNetwork(this).getbillLeaseList(lease_id, new BeanCallback<PersonBillListBean>(this, PersonBillListBean.class, false) {
            @Override
            public void onSuccess(PersonBillListBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                mList.clear();
                isFirst=false;
                PersonBillListBean.DataBean data = bean.getData();
                List<PersonBillListBean.DataBean.ListBean> list = data.getList();
                PersonBillListBean.DataBean.UserBean user = data.getUser();
                tvName.setText(user.getCustomer_name());
                tvMobile.setText(user.getCustomer_phone());
                // The avatar takes the first character of the name, e.g. "张三" shows "张"; with an
                // empty or null name the avatar text is left unchanged.
                if(!TextUtils.isEmpty(user.getCustomer_name())){
                    rtvHead.setText(user.getCustomer_name().substring(0,1));
                }

                // An empty result ends and disables load-more and turns on the adapter's empty
                // view, and isFirst is reset so the next load shows the loading layout.
                if (list.size() == 0) {
                    isFirst=true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View mEmptyView = mAdapter.getEmptyView();
                    ImageView imgEmpty = mEmptyView.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = mEmptyView.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Since mList was cleared above, it now holds exactly this response: 3 earlier
                    // bills and 2 new ones leave 2 rows.
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String message, String errormessage) {
                super.onDefeat(code, message, errormessage);
                // On failure the error layout replaces the list and shows the error text in the
                // base activity's message view.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(errormessage);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops the pull-to-refresh animation when the callback reports the request is
                // over.
                refreshLayout.finishRefresh();
            }

        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("账单列表");
        // Read before any getData call, since every request needs the lease id.
        lease_id = getIntent().getStringExtra("lease_id");


        // Taps on the empty or error view both retry the load; taps on the custom view do nothing.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // The adapter exists only from here on, so getData must not run before this point.
        mAdapter=new BillPersonAdapter();
        RecycleViewUtil.bindRecycleview(this,rcv,mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // The tapped row's bill id is what BillDetailActivity receives.
              PersonBillListBean.DataBean.ListBean item=(PersonBillListBean.DataBean.ListBean)adapter.getItem(position);
              String id=item.getId();
              BillDetailActivity.Launch(mActivity,id);
            }
        });
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_bill_list_person;
    }

    /**
     * Only the back container and the bill icon are routed here; other title-bar views have no
     * handler.
     */
    @OnClick({R.id.ll_left,R.id.iv_zd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.iv_zd:
                CheckUserPermission();
                break;
        }
    }

    /**
     * 校验用户是否有查看租约权限
     */
    private void CheckUserPermission() {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String msg) {
                // Every permission entry is stored as a preference keyed by its unique_auth with
                // its is_auth value before isUserPower is asked about lease_look_power; without
                // that permission the tap does nothing.
                List<UserRoleBean.DataBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                }
                if (!mActivity.isUserPower("lease_look_power")){
                    return;
                }
                LeaseDetailActivity.Launch(mActivity, lease_id);
            }
        });
    }
    @Subscribe
    public void onEvent(String s) {
        // A plain string event reloads only when it equals "refresh_Lease" ignoring case; other
        // strings are ignored.
        if (s != null && s.equalsIgnoreCase("refresh_Lease")) {
            getData();

        }
    }
    /**
     * 刷新租约信息
     */
    @Subscribe
    public void onEvent(RefreshNewLeaseEvent event) {
        if (event != null) {
            // The lease id is replaced before reloading, so the list, the header and any later
            // lease-detail launch all follow the new lease.
            lease_id = event.getLease_id();
            getData();
        }
    }
    @Subscribe
    public void onEvent(FinishPageEvent  event) {
        if (event!=null){
            // Closes only when the status equals "退租清算" ignoring case; getStatus must not return
            // null here.
            if (event.getStatus().equalsIgnoreCase("退租清算")){
                baseFinish();
            }

           }
    }

}
