/*
 * Shows the list of notice templates fetched from the server and opens the editor for the one the
 * user taps. initView reads the status extra and sets up the status layout, pull-to-refresh and
 * adapter. It has to run before getData, because getData uses statusLayoutManager and mAdapter.
 * getData then requests the group message list and refills mList, which backs the adapter, and
 * isFirst decides whether the full loading layout is shown. Event bus messages either reload the
 * list or close the page.
 */
package com.norvarix.apartmentsent21.module.mass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.mass.adapter.GroupListAdapter;
import com.norvarix.apartmentsent21.module.mass.model.GroupListBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class NoticeModuleActivity extends BaseActivity {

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
    private StatusLayoutManager statusLayoutManager;
    private GroupListAdapter mAdapter;
    /**
     * Backing list handed to the adapter through setNewData. It is cleared and refilled on each
     * successful load.
     */
    private  List<GroupListBean.DataBean> mList = new ArrayList<>();

    /**
     * While true, getData shows the loading layout. A load that returns items sets it to false. An
     * empty result sets it back to true, so the next reload shows the loading layout again.
     */
    private boolean isFirst = true;
    /**
     * Taken from the launching intent and passed unchanged to EditorModuleOneActivity when an item
     * is tapped.
     */
    private String status;

    /**
     * Starts this activity with the given value under the "status" extra, which initView reads
     * back.
     */
    public static void Launch(Context mContext, String status){
        Intent intent = new Intent(mContext, NoticeModuleActivity.class);
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }


    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.groupMsgList(new BeanCallback<GroupListBean>(this, GroupListBean.class, false) {
            @Override
            public void onSuccess(GroupListBean response, String msg) {
                statusLayoutManager.showSuccessLayout();

                // The list is cleared before the result is examined, so an empty response also
                // empties what is shown.
                mList.clear();
                isFirst = false;
                List<GroupListBean.DataBean> data = response.getData();
                // With zero items, load-more is ended and disabled and the adapter is told to show
                // its empty view, instead of an empty list.
                if (data.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View view = mAdapter.getEmptyView();
                    ImageView imgEmpty = view.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = view.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.addAll(data);
                    mAdapter.setNewData(mList);

                }
                // Runs for both the empty and non-empty branches.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String tag, String msg) {
                super.onDefeat(code, tag, msg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);

            }

            @Override
            public void onOver() {
                // Ends the pull-to-refresh animation once the request is over, so a pull gesture
                // does not keep spinning.
                super.onOver();
                refreshLayout.finishRefresh();
            }

        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("通知模板");
        status = getIntent().getStringExtra("status");
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));

        // The status layout wraps refreshLayout. Taps on its empty or error child both retry the
        // load.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {

            }

            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

        });
        // Pull-to-refresh reruns the same full load. There is no paging.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }


        });

        mAdapter = new GroupListAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's data at the tapped position. Its title,
                // template type and id, plus this page's status, are what the editor receives.
                GroupListBean.DataBean item = (GroupListBean.DataBean) adapter.getItem(position);
                String template_type = item.getTemplate_type();
                String id = item.getId();
                EditorModuleOneActivity.Launch(NoticeModuleActivity.this,status,item.getTitle(),template_type,id);
            }
        });
    }

    /**
     * Reloads the list when the string "refresh_group" is posted, matched ignoring case. Any other
     * string is ignored.
     */
    @Subscribe
    public void onEvent(String str1) {
        if (str1 != null) {
            if (str1.equalsIgnoreCase("refresh_group")) {
                getData();
            }
        }
    }

    /**
     * Closes this page only when the event's status equals "发送通知成功", ignoring case.
     */
    @Subscribe
    public void onEvent(FinishPageEvent str2) {
        if (str2 != null) {
            if (str2.getStatus().equalsIgnoreCase("发送通知成功")) {
                baseFinish();
            }
        }
    }

    /**
     * Layout that must contain every id bound by NoticeModuleActivity_ViewBinding.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_notice_module;
    }
}
