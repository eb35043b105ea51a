/*
 * Shows the current reservation list page by page, with pull-to-refresh, load-more and status
 * layouts, and makes opening a reservation or adding one depend on a permission check against the
 * server. initView wires the adapter, the retry actions on the status layouts and the refresh
 * listener. getData requests page `page` and either replaces or extends mList. The fields page,
 * mList and isFirst carry the paging state between calls, and every refresh path sets page to 1
 * before calling getData so that onSuccess clears the old rows. Opening the detail or add screen
 * goes through CheckUserPermission, which first stores every returned permission flag and then
 * checks the one it needs.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class ReserveManageActivity extends BaseActivity {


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
     * Holds the rows gathered across pages. It is cleared only when a response for page 1 arrives,
     * and it is handed to the adapter with setNewData after each non-empty page.
     */
    private List<ReserveListBean.DataBean.ListBean> mList = new ArrayList<>();
    private ReserveAdapter mAdapter;
    /**
     * This 1-based page number goes with each request. Refresh, retry and the event reset it to 1,
     * and load-more increments it.
     */
    private int page = 1;

    // 用来控制显示加载中的布局
    private StatusLayoutManager statusLayoutManager;
    /**
     * While true, getData covers the list with the loading layout. It turns false after a
     * successful response and back to true when a page comes back empty.
     */
    private boolean isFirst = true;

    /**
     * Starts this screen with no extras.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, ReserveManageActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reserve_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("预定管理");
        // The right title-bar slot shows an image, and tapping it opens ReserveRecordActivity
        // through onClick.
        llRight.setVisibility(View.VISIBLE);
        titleBarRightImg.setVisibility(View.VISIBLE);
        titleBarRightImg.setImageResource(R.mipmap.icon_lishiyud);

        mAdapter = new ReserveAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The detail screen opens only after the permission request returns, so it does
                // not open at the moment of the tap.
                ReserveListBean.DataBean.ListBean bean = (ReserveListBean.DataBean.ListBean) adapter.getItem(position);
                CheckUserPermission("reserve_look_power",bean);


            }
        });

        // 状态布局控制器
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View child) {


            }

            @Override
            public void onEmptyChildClick(View view) {

                // The empty view and the error view both act as a retry that starts again from
                // page 1.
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

    }

    @Override
    protected void getData() {

        // Only the first load, or a load after an empty page, shows the full loading layout. Other
        // loads rely on the refresh and load-more indicators.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // The first argument "1" picks this list. ReserveRecordActivity sends "2" and handles the
        // response the same way.
        new OkgoNetwork(this).reserveList("1",page, new BeanCallback<ReserveListBean>(this, ReserveListBean.class, false) {
            @Override
            public void onSuccess(ReserveListBean baseResponBean, String msg) {

                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                int totalPage = baseResponBean.getData().getTotalPage();
                // Load-more is registered only when the server reports more than one page. For
                // example, with totalPage 3, reaching the end of the list raises page to 2 and
                // later to 3.
                if (totalPage > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }

                // Page 1 means a fresh load, so the old rows are dropped before the new ones are
                // added. Later pages append to the list.
                if (page == 1) {
                    mList.clear();
                }

                List<ReserveListBean.DataBean.ListBean> list = baseResponBean.getData().getList();
                // An empty page turns off load-more and moves page back by one, so an empty page 4
                // leaves page at 3. The adapter's empty view is enabled so it can show when mList
                // has no rows.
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
                // Switches to the error layout and writes the failure message into tvErrorMessage.
                tvErrorMessage.setText(message);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Stops any pull-to-refresh animation once the request is over.
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Back closes the screen, the right slot opens the history list, and the add button checks
     * permission first.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.rtv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_right:
                ReserveRecordActivity.Launch(this);
                break;
            case R.id.rtv_add:

                // No reservation is involved here, so null is passed; the add branch never reads
                // bean.
                CheckUserPermission("reserve_add_power",null);

                break;
        }
    }
    /**
     * 获取用户权限
     */
    private void CheckUserPermission(String status,ReserveListBean.DataBean.ListBean bean) {

        // Fetches the user's permissions on every call and saves each unique_auth key with its
        // is_auth value through PreferenceUtil. It then checks the requested key with isUserPower
        // and returns silently if it is denied. bean is used only for "reserve_look_power" and
        // must not be null there.
        new OkgoNetwork(mActivity).power( new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean baseResponBean, String msg) {

                List<UserRoleBean.DataBean> mList = baseResponBean.getData();
                for (int i =0;i<mList.size();i++){
                    PreferenceUtil.setPreference_String(mList.get(i).getUnique_auth(), mList.get(i).getIs_auth());
                }

                // A status other than the two cases launches nothing.
                switch (status) {

                    case "reserve_look_power":
                        if (!mActivity.isUserPower("reserve_look_power")) {
                            return;
                        }
                        ReserveDetailActivity.Launch(mActivity,bean.getId());
                        break;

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
     * The string "refresh_ReserveList", compared without regard to case, reloads from page 1. Any
     * other string, or null, is ignored.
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
