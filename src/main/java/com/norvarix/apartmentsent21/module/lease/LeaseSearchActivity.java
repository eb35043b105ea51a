/*
 * Searches lease records by the text typed in the search box, shows the paged results in a list,
 * and opens a bill list for a tapped record. search() is the single request path: it sends the
 * current box text, page and page_type to leaseHistoryList. The keyboard search action,
 * pull-to-refresh, the empty and error retry buttons and load-more each set page (and sometimes
 * isFirst) and then call it. isFirst decides whether the full-screen loading layout is shown.
 * Tapping a record first refreshes the stored permission flags and only then decides whether to
 * open the bill list.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class LeaseSearchActivity extends BaseActivity {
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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LeaseChildAdapter mAdapter;

    /**
     * Holds every page loaded so far. It is cleared when a page-1 response arrives and appended to
     * for later pages.
     */
    private List<LeaseListBean> mList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    /**
     * One-based page number sent with each request. Load-more raises it, and an empty response
     * lowers it again.
     */
    private int page = 1;
    /**
     * When true, search() shows the full-screen loading layout. It is set false after a successful
     * response and set true again for explicit new searches and after an empty page.
     */
    private boolean isFirst = true;
    /**
     * Read from the launch intent and passed unchanged to every search request.
     */
    private String page_type;
    /**
     * Stores page_type under the key "page_type", which initView reads back.
     */
    public static void Launch(Context context, String page_type) {
        Intent intent = new Intent(context, LeaseSearchActivity.class);
        intent.putExtra("page_type",page_type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lease_search;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("搜索");
        // Read before any listener is set, so every later search() call sends it.
        page_type = getIntent().getStringExtra("page_type");
        // Both retry buttons restart from page 1 with the loading layout, the same as a fresh
        // keyboard search.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                isFirst = true;
                page = 1;
                search();
            }

            @Override
            public void onErrorChildClick(View view) {
                isFirst = true;
                page = 1;
                search();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });

        // Refresh resets only page, not isFirst. After a first success the pull-down spinner is
        // therefore the only indicator, and onOver stops it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                search();
            }
        });
        mAdapter = new LeaseChildAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is a LeaseListBean whose id is later passed to the bill list.
                LeaseListBean leaseListBean = (LeaseListBean) adapter.getItem(position);
                CheckUserPermission(leaseListBean);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//当按了搜索之后关闭软键盘
                    KeyboardUtil.hideKeyboard(LeaseSearchActivity.this);
                    isFirst = true;
                    page =1;
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fetches the user's role list and writes each unique_auth key with its is_auth value into
     * preferences. Only then does it check "bill_look_power", so the check runs after the freshly
     * fetched flags are stored.
     */
    private void CheckUserPermission(LeaseListBean leaseListBean) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean userRoleBean, String msg) {
                List<UserRoleBean.DataBean> datas = userRoleBean.getData();
                for (int i = 0; i < datas.size(); i++) {
                    PreferenceUtil.setPreference_String(datas.get(i).getUnique_auth(), datas.get(i).getIs_auth());
                }
                // Without the permission the tap does nothing and shows no message here.
                if (!mActivity.isUserPower("bill_look_power")) {
                    return;
                }
                BillListPersonActivity.Launch(mActivity, leaseListBean.getId());
            }
        });
    }

    private void search() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }

        // The query text is read from the box on every call, including load-more. Editing the box
        // between pages changes the query used for the next page without resetting page to 1.
        new OkgoNetwork(this).leaseHistoryList(etSearch.getText().toString(),page,page_type, new BeanCallback<LeaseRootBean>(this, LeaseRootBean.class,false) {
            @Override
            public void onSuccess(LeaseRootBean leaseRootBean, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // Load-more is wired only when the server reports more than one page. Each such
                // response sets the listener again.
                if (leaseRootBean.getData().getPageTotal() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            search();
                        }
                    }, rcv);
                }
                // Page 1 replaces the list and later pages append to it. For example, a 10-item
                // page 1 followed by a 10-item page 2 leaves mList at 20 items.
                if (page==1){
                    mList.clear();
                }
                List<LeaseListBean> leaseLists = leaseRootBean.getData().getList();
                // On an empty page, load-more is ended and disabled, and page steps back so it
                // again points at the last page that had data. For example, an empty page 3 leaves
                // page at 2. An empty page 1 leaves page at 0, but every path still able to run
                // resets it to 1 first.
                if (leaseLists.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    page -= 1;
                    View nodataView = mAdapter.getEmptyView();
                    ImageView imgEmpty = nodataView.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = nodataView.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // The same mList instance is handed to the adapter, so it stays the adapter's
                    // backing data across pages.
                    mList.addAll(leaseLists);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String failureMsg, String msg) {
                super.onDefeat(code, failureMsg, msg);
                // Shows the error layout with the server message; its retry button goes through
                // onErrorChildClick.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops the pull-to-refresh animation that onRefresh started.
                refreshLayout.finishRefresh();
            }
        });
    }
}
