/*
 * Shows the equipment list of one lease in a pull-to-refresh RecyclerView, loading it through the
 * lease-detail network request. initView reads the lease id stored by newInstance and sets up the
 * status layout, the refresh listener and the adapter. initData relies on all of these, so it must
 * run after initView. Each successful load clears mList and refills it from the response. Failures
 * switch to the error layout. EventBus events reload the list, either with the current lease id or
 * with a new one taken from the event.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.FurnitureListAdapter;
import com.norvarix.apartmentsent21.module.lease.event.RefreshNewLeaseEvent;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * @说明: 租约 三 家具列表
 */
public class LeaseThreeFragment extends BaseFragment {
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FurnitureListAdapter mAdapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * This is the fragment's own copy of the equipment list: it is cleared at the start of each
     * successful load and refilled only when the response has items.
     */
    private List<LeaseDetailBean.DataBean.EquipmentBean> mList=new ArrayList<>();
    /**
     * Comes from the arguments in initView, and a RefreshNewLeaseEvent can replace it later.
     */
    private String leaseId;

    /**
     * Stores the id under "leaseId", the same key initView reads. A fragment created without
     * arguments would fail in initView, because getArguments() would return null.
     */
    public static LeaseThreeFragment newInstance(String leaseId) {
        LeaseThreeFragment fragment = new LeaseThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leaseId", leaseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lease_three;
    }
    /**
     * While this is true, initData shows the full loading layout. Trace: a first load with 3 items
     * sets it false, so a later pull-to-refresh keeps the list on screen. A load with 0 items sets
     * it back to true, so the next reload shows the loading layout again. Errors leave it
     * unchanged.
     */
    private boolean isFirst=true;

    @Override
    protected void initData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, false) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String msg) {
                // The success layout is shown even when the list is empty. In that case emptiness
                // is shown through the adapter's empty view.
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                mList.clear();
                List<LeaseDetailBean.DataBean.EquipmentBean> equipment = bean.getData().getEquipment();
                // With no equipment, load-more is ended and switched off, and the adapter is told
                // to show its empty view.
                if (equipment.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);

                    View view = mAdapter.getEmptyView();
                    ImageView imgEmpty = view.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = view.findViewById(R.id.tvEmtyHit);

                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // With equipment, the items are copied into mList and handed to the adapter.
                    mList.addAll(equipment);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String message, String errorMessage) {
                super.onDefeat(code, message, errorMessage);
                // The error text from the callback goes into the activity's tvErrorMessage. mList
                // and isFirst stay as they were.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                super.onOver();
                // unbind sets refreshLayout to null, so a response that arrives after the views
                // are cleared must not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        leaseId = getArguments().getString("leaseId");
        // Tapping the empty or error layout retries initData with the same leaseId. The custom
        // child click does nothing.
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
        // A pull triggers a full reload. The refresh indicator is stopped in the callback's
        // onOver.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        mAdapter = new FurnitureListAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
    }

    /**
     * Only the string "refresh_Lease", compared without regard to case, reloads with the current
     * leaseId. Null and any other strings are ignored.
     */
    @Subscribe
    public void onEvent(String eventMessage) {
        if (eventMessage != null) {
            if (eventMessage.equalsIgnoreCase("refresh_Lease")) {
                // 直接刷新租约
                initData();
            }
        }
    }

    /**
     * The new lease id replaces the stored one before reloading, so later retries and refreshes
     * also use it.
     */
    @Subscribe
    public void onEvent(RefreshNewLeaseEvent refreshNewLeaseEvent) {
        if (refreshNewLeaseEvent != null) {
            leaseId = refreshNewLeaseEvent.getLease_id();
            initData();
        }
    }
}
