/*
 * Shows a paged list of messages that the user can filter and refresh by pulling down, with one
 * popup to filter by community and rooms and another to filter by message type. The filter state
 * lives in msg_type, house_ids and room_ids. Each filter change resets page to 1 and calls
 * getData, which fetches that page and either replaces or extends mList. initView fetches the
 * house list through getHouse so that the community popup has data to show. Tapping a row stores
 * it in clickItem, so a later "refresh_MessageRead" event can mark that row read in place without
 * a reload.
 */
package com.norvarix.apartmentsent21.module.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.adapter.MessageAdapter;
import com.norvarix.apartmentsent21.module.message.model.AllHouseBean;
import com.norvarix.apartmentsent21.module.message.model.MessageListBean;
import com.norvarix.apartmentsent21.module.message.model.MessageTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.ShadowPopupAll;
import com.norvarix.apartmentsent21.widget.pop.ShadowPopupType;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class MessageActivity extends BaseActivity {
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
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Wraps refreshLayout and switches between the loading, error and content layouts; its retry
     * clicks restart from page 1.
     */
    private StatusLayoutManager statusLayoutManager;
    /*数据适配器*/
    private MessageAdapter mAdapter;
    /**
     * Rows gathered across all loaded pages; a page-1 response clears it first, and the whole list
     * goes to the adapter through setNewData.
     */
    private List<MessageListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * getData shows the full-screen loading layout only while this is true; a success sets it
     * false, and an empty page sets it true again.
     */
    private boolean isFirst = true;
    /**
     * One-based page number sent to msgList. Load-more increments it; refresh, retry, filter
     * changes and mark-all-read reset it to 1.
     */
    private int page = 1;
    /**
     * Each popup field is non-null only while its popup is shown: onDismiss clears it, and onClick
     * uses it to decide whether to close or open.
     */
    private ShadowPopupAll popupAlllView;
    private ShadowPopupType popupTypeView;

    /*筛选数据*/
    private List<AllHouseBean.DataBean> houseData;
    /**
     * Options for the type popup; the chosen entry's status value becomes msg_type.
     */
    private List<MessageTypeBean> dataType = new ArrayList<>();
    private String msg_type = "0";//0全部类型 1维修申请 2租客绑定 3退租申请
    /**
     * An empty string sends no community filter; room_ids holds checked room ids joined by commas.
     */
    private String house_ids = "";
    private String room_ids = "";

    public static void Launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, MessageActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.tvBarTitle.setText(R.string.xiaoxi);
        this.llRight.setVisibility(View.VISIBLE);
        this.titleBarRight.setVisibility(View.VISIBLE);
        this.titleBarRight.setTextColor(Color.WHITE);
        this.titleBarRight.setText(R.string.quanbuyidu);

        // Only the first entry starts selected, which matches the initial msg_type of "0".
        dataType.add(new MessageTypeBean("全部类型","0",true));
        dataType.add(new MessageTypeBean("租客绑定","2",false));
        dataType.add(new MessageTypeBean("维修申请","1",false));
        dataType.add(new MessageTypeBean("退租申请","3",false));

        // Both the empty and the error layout retry from page 1.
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        mAdapter = new MessageAdapter();
        // The adapter renders the same list instance as mList, since mList is what is passed to
        // setNewData.
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        //消息列表点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept so that onEvent can mark this row read when the detail screen reports it.
                clickItem = (MessageListBean.DataBean.ListBean) adapter.getItem(position);
                String msg_id = ((MessageListBean.DataBean.ListBean) adapter.getItem(position)).getMsg_id();
                String id = ((MessageListBean.DataBean.ListBean) adapter.getItem(position)).getId();
                MessageDetailActivity.Launch(MessageActivity.this,msg_id,id);
            }
        });
        // Loaded up front because showAllPop refuses to open while houseData is null.
        getHouse();
    }

    /**
     * Only success is handled here; on any other outcome houseData stays as it was, and showAllPop
     * retries this call.
     */
    private void getHouse() {
        new OkgoNetwork(this).houseAll(new BeanCallback<AllHouseBean>(this, AllHouseBean.class, false) {
            @Override
            public void onSuccess(AllHouseBean object, String msg) {
                houseData = object.getData();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.theme_color)
                .init();
    }

    @Override
    protected void getData() {
        // Only the initial load, or a load after an empty result, covers the list with the loading
        // layout; refreshes and load-more keep the current rows visible.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.msgList(page,house_ids,room_ids,msg_type,new BeanCallback<MessageListBean>(this, MessageListBean.class, false) {
            @Override
            public void onSuccess(MessageListBean object, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // The load-more listener is installed only when the server reports more than one
                // page; each trigger increments page and refetches.
                if (object.getData().getTotal_page() > 1) {
                    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            page++;
                            getData();
                        }
                    }, rcv);
                }
                // Page 1 replaces the rows, so a refresh or filter change drops the old results
                // instead of adding to them.
                if (page == 1) {
                    mList.clear();
                }
                List<MessageListBean.DataBean.ListBean> newTemp = object.getData().getList();
                // An empty page stops further load-more and steps page back. For example, after
                // page 2, load-more asks for page 3; if it is empty, page returns to 2 and the
                // adapter's empty view is allowed to show.
                if (newTemp.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    page--;
                    View view = mAdapter.getEmptyView();
                    ImageView imgEmpty = view.findViewById(R.id.imgEmpty);
                    TextView tvEmtyHit = view.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    // 缺省页
                } else {
                    // Later pages are appended, and the full list is handed back to the adapter.
                    mList.addAll(newTemp);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();
            }

            // On failure the error layout shows the server's message, and its retry click reloads
            // page 1.
            @Override
            public void onDefeat(String code, String url, String msg) {
                super.onDefeat(code, url, msg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);
            }

            // Ends the pull-to-refresh animation in the callback's onOver hook.
            @Override
            public void onOver() {
                super.onOver();
                refreshLayout.finishRefresh();
            }

        });
    }

    /**
     * Tapping a filter bar toggles its popup: an open one is dismissed, otherwise the keyboard is
     * hidden and the popup opens under the bar.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.ll_all, R.id.ll_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_right://全部已读
                AllRead();
                break;
            case R.id.ll_all://小区
                if (popupAlllView != null) {
                    popupAlllView.dismiss();
                } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    showAllPop(llAll);
                }
                break;
            case R.id.ll_type:
                if (popupTypeView != null) {
                    popupTypeView.dismiss();
                } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    showTypePop(llType);
                }
                break;
        }
    }

    /**
     * Marks every message read on the server, shows the returned message and reloads page 1 so the
     * rows show their new read state.
     */
    private void AllRead() {
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.Allread(new BeanCallback<StringBean>(this,StringBean.class,true) {
            @Override
            public void onSuccess(StringBean object, String msg) {
                ToastUtil.showSuccess(MessageActivity.this,object.getMsg());
                page = 1;
                getData();
            }
        });
    }

    /**
     * Closes the type popup first so that only one filter popup is open at a time.
     */
    private void showAllPop(View view) {
        if (popupTypeView != null) {
            popupTypeView.dismiss();
        }
        // Without the house list the popup cannot be built, so the fetch is retried and the user
        // is asked to try again instead.
        if (houseData==null){
            getHouse();
            ToastUtil.showInfo(this,"网络不稳定请稍后再试");
            return;
        }
        popupAlllView = (ShadowPopupAll) new XPopup.Builder(this)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        // While shown, the bar label takes the theme colour and its arrow is
                        // turned over.
                        tvAll.setTextColor(getResources().getColor(R.color.theme_color));
                        ivAll.setRotation(180);
                    }

                    @Override
                    public void onDismiss() {
                        // Clearing the reference lets the next tap on the bar open a new popup.
                        popupAlllView = null;
                        ivAll.setRotation(0);
                        tvAll.setTextColor(getResources().getColor(R.color.color_000000));
                    }
                })
                .asCustom(new ShadowPopupAll(mActivity,houseData, new ShadowPopupAll.OnItemClickListener() {
                    @Override
                    public void onClick(int position, List<AllHouseBean.DataBean> data) {
                        // A position of -1 clears both the community and the room filters.
                        if (position==-1){
                            house_ids = "";
                            room_ids = "";
                            houseData = data;
                        }else{
                            houseData = data;
                            AllHouseBean.DataBean bean = data.get(position);
                            house_ids = bean.getId();
                            //组装房间号
                            StringBuffer stringBuffer = new StringBuffer();
                            List<AllHouseBean.DataBean.RoomBean> room = bean.getRooms();
                            for (int i = 0; i < room.size(); i++) {
                                if (room.get(i).isCheck()) {
                                    stringBuffer.append(room.get(i).getId() + ",");
                                }
                            }
                            if (stringBuffer.length() > 0) {
                                room_ids = stringBuffer.substring(0, stringBuffer.length() - 1);
                            } else {
                                room_ids = "";
                            }
                        }
                        // Any pick in this popup reloads from page 1 with the new filters.
                        page = 1;
                        getData();
                    }
                }));
        popupAlllView.show();
    }

    /**
     * Mirrors showAllPop for the type filter, closing the community popup first.
     */
    private void showTypePop(View view) {
        if (popupAlllView != null) {
            popupAlllView.dismiss();
        }
        popupTypeView = (ShadowPopupType) new XPopup.Builder(this)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvType.setTextColor(getResources().getColor(R.color.theme_color));
                        ivType.setRotation(180);
                    }

                    @Override
                    public void onDismiss() {
                        popupTypeView = null;
                        ivType.setRotation(0);
                        tvType.setTextColor(getResources().getColor(R.color.color_000000));
                    }
                })
                .asCustom(new ShadowPopupType(mActivity,"message", dataType, new ShadowPopupType.OnItemClickListener() {
                    @Override
                    public void onClick(int position, List<MessageTypeBean> data) {
                        // Keeps the popup's selection state so it reopens with the same entry
                        // marked, and puts the label and status of the chosen entry into the bar
                        // and msg_type.
                        dataType = data;
                        msg_type = dataType.get(position).getStatus();
                        tvType.setText(dataType.get(position).getTypeName());
                        page = 1;
                        getData();
                    }
                }));
        popupTypeView.show();
    }

    private MessageListBean.DataBean.ListBean clickItem;
    /**
     * Handles EventBus string events; a case-insensitive match on "refresh_MessageRead" sets the
     * last tapped row's read_status to "1" and redraws the list instead of refetching.
     */
    @Subscribe
    public void onEvent(String message) {
        if (message!=null&&message.equalsIgnoreCase("refresh_MessageRead")){
            if (clickItem!=null){
                clickItem.setRead_status("1");
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
