/*
 * Shows a paged list of repair records for the value passed to newInstance. Pages are loaded
 * through OkgoNetwork.RepairList and appended to mList, which backs the adapter. A full reload
 * resets page to 1 and calls getData; this happens on pull-to-refresh, a retry from the empty or
 * error view, the lazy hook, or a "refresh_RepairList" string event. Load-more increments page and
 * calls getData again. The callback clears mList only for page 1, so later pages accumulate. The
 * add button opens AddRepairActivity, and tapping a row opens RepairDetailActivity for that
 * record's id.
 */
package com.norvarix.apartmentsent21.module.repair.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.AddRepairActivity;
import com.norvarix.apartmentsent21.module.repair.RepairDetailActivity;
import com.norvarix.apartmentsent21.module.repair.adapter.RepairAdapter;
import com.norvarix.apartmentsent21.module.repair.model.RepairListBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseFragment;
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

public class RepairRecordFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the arguments in initView, then passed both to the adapter and as the first
     * argument of every list request.
     */
    private String mParam1;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    private StatusLayoutManager statusLayoutManager;

    private RepairAdapter mAdapter;
    /**
     * Decides whether getData covers the list with the loading layout. It is true before the first
     * successful load and again after a page comes back empty, and false after any success.
     */
    private boolean isFirst = true;
    /**
     * One-based page number sent with each request. It is reset to 1 for a full reload and
     * incremented by load-more.
     */
    private int page = 1;


    public static RepairRecordFragment newInstance(String param1) {
        RepairRecordFragment fragment = new RepairRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds every loaded page in order and is cleared when page 1 is received.
     */
    private List<RepairListBean.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Resetting page here means each run of this hook restarts the list from the first page,
        // not the last loaded one.
        page = 1;
        getData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments must be read before the adapter is built, because mParam1 is passed to the
        // RepairAdapter constructor below.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        // The empty view and the error view both retry from page 1; a click on the custom view is
        // ignored.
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
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        mAdapter = new RepairAdapter(mParam1);
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setNewData(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the same type held in mList, and its id opens the detail
                // screen.
                RepairListBean.DataBean.ListBean item = (RepairListBean.DataBean.ListBean) adapter.getItem(position);
                RepairDetailActivity.Launch(mActivity, item.getId(), "维修记录");
            }
        });


    }

    private void getData() {

        // Only the first load, or the first load after an empty page, shows the full-screen
        // loading layout; refresh and load-more keep the current list visible.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.RepairList(mParam1, "0", page, new BeanCallback<RepairListBean>(mActivity, RepairListBean.class, false) {
            @Override
            public void onSuccess(RepairListBean repairListBean, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // The load-more listener is registered only when the server reports more than one
                // page, so with a single page, page 2 is never requested.
                if (repairListBean.getData().getPageTotal() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }

                // Clearing only on page 1 lets a refresh replace the list while later pages append
                // to it.
                if (page == 1) {
                    mList.clear();
                }
                List<RepairListBean.DataBean.ListBean> list = repairListBean.getData().getList();
                // An empty page ends load-more and steps page back by one; for example, an empty
                // page 3 leaves page at 2. isFirst is set so the next fetch shows the loading
                // layout again.
                if (list.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    page--;
                    View emptyView = mAdapter.getEmptyView();
                    ImageView imgEmpty = emptyView.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = emptyView.findViewById(R.id.tvEmtyHit);

                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String data, String code, String msg) {
                super.onDefeat(data, code, msg);
                // A failure swaps the list for the error layout and shows the server message in
                // the host activity's error text.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(msg);
            }

            @Override
            public void onOver() {
                super.onOver();
                // The pull-to-refresh indicator is stopped here rather than in onSuccess or
                // onDefeat.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe
    public void onEvent(String str) {
        // Only the string "refresh_RepairList", compared ignoring case, triggers a reload from
        // page 1.
        if (str != null && str.equalsIgnoreCase("refresh_RepairList")) {
            page = 1;
            getData();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_repair_record;
    }


    @OnClick(R.id.rtv_add)
    public void onClick() {
        // Opens the add screen with a title and an empty string as its extra arguments.
        AddRepairActivity.Launch(mActivity, "添加维修记录", "");
    }
}
