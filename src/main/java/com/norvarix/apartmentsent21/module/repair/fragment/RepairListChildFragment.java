/*
 * Loads one page of repair records at a time from the network into a RecyclerView adapter, with
 * pull-to-refresh, load-more paging and loading, empty and error status layouts. Its two string
 * arguments choose the query: list_tab becomes tabStatus and param1 becomes mParam1, and both are
 * passed with the page number to RepairList. Each successful response also posts a
 * RefreshRepairTabEvent carrying tabStatus and five status counts, so a parent can update its tab
 * badges. Refresh, the status-layout retries and a "refresh_RepairList" string event all reset
 * page to 1 before calling getData, which clears the list; load-more raises page and appends.
 * initView must run before any fetch, because getData uses statusLayoutManager and mAdapter.
 */
package com.norvarix.apartmentsent21.module.repair.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.RepairDetailActivity;
import com.norvarix.apartmentsent21.module.repair.adapter.RepairAdapter;
import com.norvarix.apartmentsent21.module.repair.event.RefreshRepairTabEvent;
import com.norvarix.apartmentsent21.module.repair.model.RepairListBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepairListChildFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String LIST_TAB = "list_tab";


    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mParam1;
    private String tabStatus;

    private RepairAdapter mAdapter;
    /**
     * Backing list shared with the adapter through setNewData; it is cleared only when page 1
     * arrives, so later pages append to it.
     */
    private List<RepairListBean.DataBean.ListBean> mList = new ArrayList<>();


    private StatusLayoutManager statusLayoutManager;

    /**
     * True until a non-empty response succeeds, and set back to true by an empty response; while
     * it is true, getData shows the full-screen loading layout.
     */
    private boolean isFirst = true;
    /**
     * One-based page number sent with each request; load-more increments it and every refresh path
     * resets it to 1.
     */
    private int page = 1;

    /**
     * list_tab and param1 are stored in the arguments bundle and read back in initView as
     * tabStatus and mParam1.
     */
    public static RepairListChildFragment newInstance(String list_tab, String param1) {
        RepairListChildFragment fragment = new RepairListChildFragment();
        Bundle args = new Bundle();
        args.putString(LIST_TAB, list_tab);
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        page = 1;
        getData();
    }

    private void getData() {
        // Only the first load, or the first load after an empty result, covers the list with the
        // loading layout; refreshes and load-more keep the current rows visible.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }

        new OkgoNetwork(mActivity).RepairList(tabStatus, mParam1, page,

                new BeanCallback<RepairListBean>(
                        mActivity, RepairListBean.class,false) {
            @Override
            public void onSuccess(RepairListBean bean, String message) {
                KLog.e("数据", new Gson().toJson(bean));
                statusLayoutManager.showSuccessLayout();
                isFirst = false;

                // The load-more listener is installed only when the server reports more than one
                // page, and each trigger bumps page and fetches the next one. For example, a
                // pageTotal of 3 lets pages 2 and 3 be requested.
                if (bean.getData().getPageTotal() > 1) {
                    //有第二页
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }

                // Clearing here rather than before the request keeps the old rows on screen until
                // the first page actually arrives.
                if (page == 1) {
                    mList.clear();
                }

                RepairListBean.DataBean data = bean.getData();
                RepairListBean.DataBean.StatusNumBean status_num = data.getStatus_num();
                int status_0 = status_num.getStatus_0();
                int status_1 = status_num.getStatus_1();
                int status_2 = status_num.getStatus_2();
                int status_3 = status_num.getStatus_3();
                int status_4 = status_num.getStatus_4();
                //更新状态数量
                EventBus.getDefault().post(new RefreshRepairTabEvent(tabStatus,status_0,status_1,status_2,status_3,status_4));
                List<RepairListBean.DataBean.ListBean> list = data.getList();
                // An empty page ends paging: load-more is stopped and disabled, and page is
                // stepped back. For example, a request for page 3 that returns nothing leaves page
                // at 2; on page 1 it becomes 0 until the next refresh resets it.
                if (list.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    page--;
                    View emptyView = mAdapter.getEmptyView();
                    ImageView imgEmpty = emptyView.findViewById(R.id.imgEmpty);
                    TextView tvEmptyHit = emptyView.findViewById(R.id.tvEmtyHit);

                    // The empty view only shows when mList has no rows, which happens when page 1
                    // itself returned nothing.
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.addAll(list);
                    // Passing the same mList instance keeps the adapter and this fragment working
                    // on one list.
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onDefeat(String code, String detail, String errorMessage) {
                super.onDefeat(code, detail, errorMessage);
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                super.onOver();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // tabStatus must be read before the adapter is built, because RepairAdapter receives it in
        // its constructor and the item-click handler compares it.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            tabStatus = getArguments().getString(LIST_TAB);
        }

        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        // Both the empty and the error retry clicks restart from page 1.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        mAdapter = new RepairAdapter(tabStatus);
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setNewData(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the item id plus one of two captions: tabStatus "1"
                // selects the first caption, and any other value selects the second.
                RepairListBean.DataBean.ListBean item = (RepairListBean.DataBean.ListBean) adapter.getItem(position);
                if (tabStatus.equals("1")) {
                    RepairDetailActivity.Launch(mActivity, item.getId(), "我发起的");
                } else {
                    RepairDetailActivity.Launch(mActivity, item.getId(), "我审批的");
                }
            }
        });
    }

    @Subscribe
    public void onEvent(String msg) {
        if (msg != null && msg.equalsIgnoreCase("refresh_RepairList")) {
            page = 1;
            getData();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_repair_list_child;
    }


}
