/*
 * Lists past leases page by page in a RecyclerView, with pull-to-refresh, load-more, and loading,
 * empty and error states. getData requests the current page, clears the list when page is 1 and
 * appends later pages. On an empty page it steps page back and turns load-more off.
 * Pull-to-refresh and the retry taps on the empty and error views reset page to 1 before fetching.
 * Tapping an item fetches and saves the role flags, then opens that lease's bill list only if
 * bill_look_power passes.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillListPersonActivity;
import com.norvarix.apartmentsent21.module.lease.adapter.LeaseChildAdapter;
import com.norvarix.apartmentsent21.module.lease.model.LeaseListBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseRootBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class LeaseRecordActivity extends BaseActivity {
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
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page to request; load-more raises it and an empty response lowers it again.
     */
    private int page = 1;
    /**
     * True until a request succeeds and set again by an empty page, so the full loading layout
     * shows only at those times and not on every refresh or load-more.
     */
    private boolean isFirst = true;
    private LeaseChildAdapter mAdapter;
    private List<LeaseListBean> mList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;

    public static void Launch(Context mContext) {
        Intent intent = new Intent(mContext, LeaseRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lease_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("历史租约");
        llRight.setVisibility(View.VISIBLE);
        titleBarRightImg.setVisibility(View.VISIBLE);
        titleBarRightImg.setImageResource(R.mipmap.icon_sousuo);
        // Both retry taps restart from page 1, so the list is rebuilt rather than appended to.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                page = 1;
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                page = 1;
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        mAdapter = new LeaseChildAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setHistory(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseListBean item = (LeaseListBean) adapter.getItem(position);
                // The item is captured here, and its id is used only after the permission request
                // returns.
                CheckUserPermission(item);

            }
        });
    }

    /**
     * Stores each returned role entry under its unique_auth key before the check. It then opens
     * the bill list for the item's id only if bill_look_power passes; otherwise nothing happens.
     */
    private void CheckUserPermission(LeaseListBean item) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String msg) {
                List<UserRoleBean.DataBean> user = bean.getData();
                for (int i = 0; i < user.size(); i++) {
                    PreferenceUtil.setPreference_String(user.get(i).getUnique_auth(), user.get(i).getIs_auth());
                }
                if (!mActivity.isUserPower("bill_look_power")) {
                    return;
                }
                BillListPersonActivity.Launch(mActivity, item.getId());
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_right:
                LeaseSearchActivity.Launch(this, "1");
                break;
        }
    }

    @Override
    protected void getData() {
        // Shown only before the first successful load or after an empty page; refreshes and
        // load-more keep the current list on screen.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // The empty string and "1" are passed unchanged on every call; only page varies.
        new OkgoNetwork(this).leaseHistoryList("", page,"1" ,new BeanCallback<LeaseRootBean>(this, LeaseRootBean.class, false) {
            @Override
            public void onSuccess(LeaseRootBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // Attached only when the server reports more than one page. The listener raises
                // page and calls getData again, so pages 2, 3 and later are appended.
                if (bean.getData().getPageTotal() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }
                // Page 1 replaces the list, so a refresh does not duplicate rows.
                if (page == 1) {
                    mList.clear();
                }
                List<LeaseListBean> pager = bean.getData().getList();
                // An empty page ends paging: load-more is stopped and disabled, and page is
                // decremented, so an empty page 3 leaves page at 2. isFirst is set again so the
                // next fetch shows the loading layout.
                if (pager.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    page--;
                    View empty = mAdapter.getEmptyView();
                    ImageView imgEmpty = empty.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = empty.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.addAll(pager);
                    // setNewData receives the accumulated list, so every page loaded so far stays
                    // shown.
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String title, String message) {
                super.onDefeat(code, title, message);
                // Swaps in the error layout with the server's message; tapping it retries from
                // page 1.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(message);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Ends the pull-to-refresh animation once the request completes.
                refreshLayout.finishRefresh();
            }
        });
    }
}
