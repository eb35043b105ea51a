/*
 * Shows the paged list of sent group notices and opens a record's detail when a row is tapped.
 * page holds the page to request next. Pull-to-refresh and the retry taps reset it to 1, while the
 * load-more listener, added after a response reporting more than one page, advances it. getData
 * requests that page, clears mList first on page 1, and appends each non-empty page before handing
 * mList back to the adapter.
 */
package com.norvarix.apartmentsent21.module.mass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.adapter.SendRecordAdapter;
import com.norvarix.apartmentsent21.module.mass.model.GroupRecordListBean;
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

/**
 * 群发记录
 */
public class SendRecordActivity extends BaseActivity {


    /**
     * Page number of the latest request, starting at 1. onSuccess takes back an advance when the
     * requested page comes back empty.
     */
    private int page = 1;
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

    private List<GroupRecordListBean.DataBean.ListBean> mList = new ArrayList<>();

    private SendRecordAdapter mAdapter;

    /**
     * The loading layout appears only while this is true. A successful response clears it, and a
     * page with no rows sets it again.
     */
    private boolean isFirst = true;


    public static void Launch(Context context) {

        Intent intent = new Intent(context, SendRecordActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_record;
    }

    @Override
    protected void getData() {

        if (isFirst){
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(this).groupRecordList(page, new BeanCallback<GroupRecordListBean>(
                this, GroupRecordListBean.class, false
        ) {
            @Override
            public void onSuccess(GroupRecordListBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();

                isFirst = false;

                // The listener is installed again on every response whose total_page is above 1.
                // It increments page before calling getData, so the next call asks for the
                // following page. Example: with total_page 3, scrolling to the end after page 1
                // requests page 2.
                if (bean.getData().getTotal_page() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }


                // 如果请求的是第一页，则先清空
                if (page == 1) {
                    mList.clear();
                }


                List<GroupRecordListBean.DataBean.ListBean> list = bean.getData().getList();

                // An empty page ends and disables load-more and steps page back, so it points at
                // the last page that had rows. Example: a request for page 3 that returns nothing
                // leaves page at 2. On page 1, mList was already cleared, so the empty view is
                // what shows.
                if (list.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    page--;
                    View emptyView = mAdapter.getEmptyView();
                    ImageView imgEmpty = emptyView.findViewById(R.id.imgEmpty);
                    TextView tvEmpty = emptyView.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mList.addAll(list);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onDefeat(String code, String type, String errorMessage) {
                super.onDefeat(code, type, errorMessage);

                // A failure on any page, first or later, replaces the list with the error layout
                // showing the server message.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);

            }

            @Override
            public void onOver() {
                super.onOver();

                // Stops the pull-to-refresh indicator that onRefresh started once the callback
                // reports the request is over.
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvBarTitle.setText("发送记录");

        // Both retries reset page to 1, so a failure while on a later page reloads from the start.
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

        // Pull-to-refresh reloads from page 1, and onSuccess clears mList before adding the fresh
        // rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        mAdapter = new SendRecordAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GroupRecordListBean.DataBean.ListBean item = (GroupRecordListBean.DataBean.ListBean) adapter.getItem(position);

                // Opens the same detail screen that SendNoticeActivity opens after a successful
                // send, keyed by the record's id.
                RecordDetailActivity.Launch(mActivity,item.getId());

            }
        });

    }
}
