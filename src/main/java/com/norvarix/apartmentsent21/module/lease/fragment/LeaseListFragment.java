/*
 * Shows one tab of the lease list, sending the tab position from the arguments as the list type of
 * the request. initView reads the position and wires the status layout, pull-to-refresh and the
 * adapter; initData then loads the list, replaces the shown rows and posts the three tab counts as
 * a RefreshLeaseTabEvent. Pull-to-refresh, an error or empty retry click and the
 * "refresh_LeaseList" or "refresh_Lease" string events all call initData again. isFirst decides
 * whether a load shows the full-screen loading layout.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.LeaseAdapter;
import com.norvarix.apartmentsent21.module.lease.event.RefreshLeaseTabEvent;
import com.norvarix.apartmentsent21.module.lease.model.LeaseMainBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//租约主界面
public class LeaseListFragment extends BaseFragment {
    /**
     * Argument key shared by newInstance and initView.
     */
    private static final String ARG_POSITION = "POSITION";
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LeaseAdapter mAdapter;
    private List<LeaseMainBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Stays 0 when the fragment has no arguments, so list type "0" is then requested.
     */
    private int mPosition;
    private StatusLayoutManager statusLayoutManager;
    /**
     * True until a load returns rows, and set back to true by an empty result, so the loading
     * layout appears on the first load and after an empty one, but not on refreshes of a filled
     * list.
     */
    private boolean isFirst = true;

    public static LeaseListFragment newInstance(int position) {
        LeaseListFragment fragment = new LeaseListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // The position is sent as text, so tab 2 requests list type "2".
        new OkgoNetwork(mActivity).leaseList(mPosition + "", new BeanCallback<LeaseMainBean>(mActivity, LeaseMainBean.class, false) {
            @Override
            public void onSuccess(LeaseMainBean bean, String message) {
                statusLayoutManager.showSuccessLayout();
                // Clearing first makes each successful load replace the rows rather than append to
                // them.
                mList.clear();
                isFirst = false;
                LeaseMainBean.DataBean data = bean.getData();
                List<LeaseMainBean.DataBean.ListBean> list = data.getList();

                int all = data.getAll();
                int expire = data.getExpire();
                int will_expire = data.getWill_expire();
                // Counts are posted on every successful load, empty or not, so the tab labels stay
                // current.
                EventBus.getDefault().post(new RefreshLeaseTabEvent(all, will_expire, expire));
                // An empty result turns off load-more and lets the adapter show its empty view.
                if (list.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);

                    View mEmptyView = mAdapter.getEmptyView();

                    ImageView imgEmpty = mEmptyView.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = mEmptyView.findViewById(R.id.tvEmtyHit);

                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.addAll(list);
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
                // Stops the pull-to-refresh animation once the request is over.
                refreshLayout.finishRefresh();

            }
        });

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mPosition = getArguments().getInt(ARG_POSITION);
        }
        // Error and empty retry clicks reload the list.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onErrorChildClick(View view) {
                initData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                initData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        mAdapter = new LeaseAdapter(mActivity);
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        // A child click flips that row's isShow flag and redraws the whole list, so each row's
        // expanded state lives in the list item itself.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                LeaseMainBean.DataBean.ListBean mListBean = (LeaseMainBean.DataBean.ListBean) adapter.getItem(position);
                if (mListBean.isShow()) {
                    mListBean.setShow(false);
                } else {
                    mListBean.setShow(true);

                }
                mAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lease_list;
    }

    @Subscribe
    public void onEvent(String event) {

        if (event != null) {


            // Both strings trigger the same reload; "refresh_Lease" also reloads the appraisal
            // fragment.
            if (event.equalsIgnoreCase("refresh_LeaseList")) {
                initData();
            } else if (event.equalsIgnoreCase("refresh_Lease")) {
                initData();
            }
        }

    }

}
