/*
 * Shows a searchable, pull-to-refresh list of houses and lets the user expand a house to load its
 * rooms beneath it. initView sets up the status layout, the refresh listener, the adapter, item
 * clicks and the search action. Refresh, retry and search all lead into getData, which queries
 * houses by the search text and replaces mList. Expanding a row calls getRoomList, which fills
 * that house's room list and marks it shown. The fromType extra from Launch goes to the adapter,
 * and the screen finishes when a ChooseRoomEvent with one of six listed statuses arrives.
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
import com.norvarix.apartmentsent21.module.lease.adapter.ChooseRoomAdapter;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.model.CommonHouseListBean;
import com.norvarix.apartmentsent21.module.lease.model.HouseListBean;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.lease.model.RoomsListBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class ChooseRoomActivity extends BaseActivity {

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

    /**
     * This is the backing list handed to the adapter. Each successful getData clears it, so
     * results replace the old rows rather than append to them.
     */
    private List<CommonHouseListBean> mList = new ArrayList<>();
    private ChooseRoomAdapter mAdapter;
    private String fromType;
    private StatusLayoutManager statusLayoutManager;
    //是或否刷新
    private boolean isFirst = true;

    /**
     * Passes fromType as a string extra, which initView reads back under the same key.
     */
    public static void Launch(Context context, String fromType) {
        Intent intent = new Intent(context, ChooseRoomActivity.class);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_room;
    }

    @Override
    protected void getData() {
        // The full-screen loading layout shows only while isFirst is true, meaning first entry or
        // after an empty result. Refreshes and searches over a filled list therefore keep the list
        // on screen.
        if (isFirst) {//初始化进入
            statusLayoutManager.showLoadingLayout();
        }
        // The search box text is sent as the query on every load, so pull-to-refresh, retry and
        // the search key all keep the current filter.
        new OkgoNetwork(this).houseList(etSearch.getText().toString(), "3", new BeanCallback<HouseListBean>(this, HouseListBean.class, false) {
            @Override
            public void onSuccess(HouseListBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                mList.clear();
                isFirst = false;
                List<CommonHouseListBean> list = bean.getData().getList();

                // An empty result sets isFirst back to true, stops load-more and turns on the
                // adapter's empty view, leaving mList cleared. For example, a search with no
                // matches shows the empty view, and the next load shows the loading layout again.
                if (list.size() == 0) {//加载更多结束，但是size为零时候的处理
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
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
            public void onDefeat(String code, String detail, String errorMessage) {
                // Shows the error layout with the returned message; its retry child calls getData
                // again through the listener set in initView.
                super.onDefeat(code, detail, errorMessage);
                statusLayoutManager.showErrorLayout();
                ChooseRoomActivity.this.mActivity.tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                // The pull-to-refresh spinner is stopped here, not in onSuccess or onDefeat.
                super.onOver();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("选择房间");
        // fromType must be read before the adapter is built below, because ChooseRoomAdapter takes
        // it in its constructor.
        fromType = getIntent().getStringExtra("fromType");

        // Both the empty and the error retry children rerun getData; the custom child does
        // nothing.
        statusLayoutManager =
                setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        mAdapter = new ChooseRoomAdapter(fromType);
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a house row toggles it. A shown row collapses locally without a
                    // request; a hidden row fetches its rooms first and becomes shown only once
                    // they arrive.
                    case R.id.ll_father://展示或者不展示，先去拿
                        CommonHouseListBean item = (CommonHouseListBean) adapter.getItem(position);
                        //折叠二级布局
                        if (item.isShow()){
                            item.setShow(false);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            getRoomList(position, item.getId(), item);
                        }
                        break;
                }
            }
        });
        //搜索去获取数据
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload. Returning false leaves the
                // editor free to apply its default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                    KeyboardUtil.hideKeyboard(ChooseRoomActivity.this);
                }
                return false;
            }
        });


    }

    /**
     * 房间列表
     */
    private void getRoomList(int position, String id, CommonHouseListBean item) {
        // Fetches the rooms for one house id and stores them on that item. The expanded state
        // therefore lives in the bean itself and lasts across adapter redraws until getData
        // replaces mList.
        new OkgoNetwork(this).roomList(id, "0", new BeanCallback<RoomsListBean>(this, RoomsListBean.class, true) {
            @Override
            public void onSuccess(RoomsListBean bean, String msg) {
                List<RoomsAppBean> roomsAppBeanList = bean.getData();
                // Marks the house shown and swaps in the fetched rooms before a single notify
                // redraws the list.
                item.getRoomList().clear();
                item.setShow(true);
                item.setRoomList(roomsAppBeanList);
                mAdapter.notifyDataSetChanged();
            }

        });
    }


    @Subscribe
    public void onEvent(ChooseRoomEvent event) {
        if (event != null) {
            // Closes this picker when a later screen posts one of these six statuses; any other
            // status leaves it open.
            if (event.getStatus().equalsIgnoreCase("添加报修")
                    || event.getStatus().equalsIgnoreCase("添加预定")
                    || event.getStatus().equalsIgnoreCase("添加租约")
                    || event.getStatus().equalsIgnoreCase("换房")
                    || event.getStatus().equalsIgnoreCase("记一笔")
                    || event.getStatus().equalsIgnoreCase("选择租客")) {
                baseFinish();
            }
        }
    }
}
