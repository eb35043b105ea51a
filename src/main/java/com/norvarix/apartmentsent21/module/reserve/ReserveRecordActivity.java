/*
 * Shows the history reservation list, request type "2", with the same paging, refresh and
 * status-layout handling as ReserveManageActivity. The fields page, mList and isFirst hold that
 * state. Every refresh path resets page to 1 so that the next response replaces the list. Tapping
 * a row checks the stored reserve_look_power flag at once. The add button first fetches
 * permissions from the server and stores them, then checks reserve_add_power.
 */
package com.norvarix.apartmentsent21.module.reserve;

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
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.reserve.adapter.ReserveAdapter;
import com.norvarix.apartmentsent21.module.reserve.model.ReserveListBean;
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

public class ReserveRecordActivity extends BaseActivity {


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
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;

    /**
     * Holds the rows gathered across pages. It is cleared when a page-1 response arrives and
     * handed back to the adapter after each non-empty page.
     */
    private List<ReserveListBean.DataBean.ListBean> mList = new ArrayList<>();
    private ReserveAdapter mAdapter;
    /**
     * This 1-based page number is reset to 1 by refresh, retry and the event, and raised by
     * load-more.
     */
    private int page = 1;

    // 用来控制显示加载中的布局
    private StatusLayoutManager statusLayoutManager;
    /**
     * While true, the next request shows the full loading layout. It is cleared on success and set
     * again when a page comes back empty.
     */
    private boolean isFirst = true;

    /**
     * Starts this screen with no extras.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, ReserveRecordActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reserve_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("历史预定");

        // 状态布局控制器
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View child) {


            }

            @Override
            public void onEmptyChildClick(View view) {

                // The empty view and the error view both retry from page 1.
                page = 1;
                getData();

            }

            @Override
            public void onErrorChildClick(View view) {

                page = 1;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                getData();

            }
        });

        mAdapter = new ReserveAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Checks the flag with isUserPower straight away, without the server fetch that
                // ReserveManageActivity makes before opening details.
                if (!mActivity.isUserPower("reserve_look_power")) {
                    return;
                }
                ReserveListBean.DataBean.ListBean bean = (ReserveListBean.DataBean.ListBean) adapter.getItem(position);
                ReserveDetailActivity.Launch(mActivity,bean.getId());

            }
        });

    }

    @Override
    protected void getData() {

        // The loading layout covers the list only on the first load, or on a load after an empty
        // page.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // "2" picks the history list. The handling below matches the one in ReserveManageActivity.
        new OkgoNetwork(this).reserveList("2",page, new BeanCallback<ReserveListBean>(this, ReserveListBean.class, false) {
            @Override
            public void onSuccess(ReserveListBean baseResponBean, String msg) {

                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                int totalPage = baseResponBean.getData().getTotalPage();
                // Load-more is set up only when totalPage is above 1. For example, with totalPage
                // 2, reaching the end of the list asks for page 2.
                if (totalPage > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }

                // A page-1 response replaces the rows; later pages append to them.
                if (page == 1) {
                    mList.clear();
                }

                List<ReserveListBean.DataBean.ListBean> list = baseResponBean.getData().getList();
                // An empty page ends load-more and moves page back one step, so an empty page 3
                // leaves page at 2. The empty view is turned on.
                if (list.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    page--;

                    View mEmpty_recyclerview = mAdapter.getEmptyView();
                    ImageView imgEmpty = mEmpty_recyclerview.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = mEmpty_recyclerview.findViewById(R.id.tvEmtyHit);

                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onDefeat(String code, String detail, String message) {
                super.onDefeat(code, detail, message);
                statusLayoutManager.showErrorLayout();
                // Shows the error layout with the failure message in tvErrorMessage.
                tvErrorMessage.setText(message);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops the pull-to-refresh animation when the request finishes.
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Only back and add are handled here; ll_right has no click binding on this screen.
     */
    @OnClick({R.id.ll_left, R.id.rtv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;

            case R.id.rtv_add:

                CheckUserPermission("reserve_add_power");
                break;
        }
    }
    /**
     * 获取用户权限
     */
    private void CheckUserPermission(String status) {

        // Saves every unique_auth and is_auth pair through PreferenceUtil, then opens
        // AddYuDingActivity only if isUserPower allows reserve_add_power. A denial does nothing.
        new OkgoNetwork(mActivity).power( new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean baseResponBean, String msg) {

                List<UserRoleBean.DataBean> mList = baseResponBean.getData();
                for (int i =0;i<mList.size();i++){
                    PreferenceUtil.setPreference_String(mList.get(i).getUnique_auth(), mList.get(i).getIs_auth());
                }

                // Only "reserve_add_power" is handled; any other status does nothing.
                switch (status) {

                    case "reserve_add_power":
                        if (!mActivity.isUserPower("reserve_add_power")) {
                            return;
                        }
                        AddYuDingActivity.Launch(mActivity);
                        break;
                }

            }

        });

    }
    /**
     * A "refresh_ReserveList" event, compared without regard to case, reloads from page 1. null
     * and other strings are ignored.
     */
    @Subscribe
    public void onEvent(String event) {

        if (event != null) {
            if (event.equalsIgnoreCase("refresh_ReserveList")) {

                page = 1;
                getData();
            }

        }
    }
}
