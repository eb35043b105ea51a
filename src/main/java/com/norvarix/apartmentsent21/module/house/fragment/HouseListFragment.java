/*
 * Shows one tab's list of houses, loaded by initData for the position given to newInstance, and
 * expands a tapped house row by fetching its rooms in getRoomList. initView must run before
 * initData, because it reads the position and creates the status layout manager and adapter that
 * initData's callbacks use. Retry clicks and pull-to-refresh both re-enter initData. mList backs
 * the adapter, and each house bean carries its own show flag and room list, which the row tap and
 * getRoomList toggle and fill. A RefreshRoomTypeEvent, or a "refresh_Lease" string event, reloads
 * the rooms of the last tapped house.
 */
package com.norvarix.apartmentsent21.module.house.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.event.RefreshHouseTabEvent;
import com.norvarix.apartmentsent21.module.house.event.RefreshRoomTypeEvent;
import com.norvarix.apartmentsent21.module.lease.adapter.ChooseRoomAdapter;
import com.norvarix.apartmentsent21.module.lease.model.CommonHouseListBean;
import com.norvarix.apartmentsent21.module.lease.model.HouseListBean;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.lease.model.RoomsListBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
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

public class HouseListFragment extends BaseFragment {
    /**
     * Key under which newInstance stores the position; initView reads it back with the same key.
     */
    private static final String ARG_POSITION = "param1";
    @BindView(R.id.rcv) RecyclerView rcv;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * Tab position taken from the arguments and sent as text to both list requests; the value "3"
     * also makes initData broadcast the room counts.
     */
    private String mPosition;
    private StatusLayoutManager statusLayoutManager;
    /**
     * When true, the next initData shows the loading layout. It is cleared after a load with rows,
     * so pull-to-refresh on a filled list keeps the rows visible, and set again when a load
     * returns no houses.
     */
    private boolean isFirst = true;
    private List<CommonHouseListBean> mList = new ArrayList<>();
    private ChooseRoomAdapter mAdapter;
    /**
     * Holds the last house row tapped. getRoomList writes its result into the row in mList whose
     * id matches the requested house.
     */
    private CommonHouseListBean item;
    /**
     * Id of the house whose rooms were last requested by a tap; it stays null until the first tap,
     * which keeps onEvent from fetching rooms.
     */
    private String houseId;

    /**
     * Putting the position in the arguments Bundle rather than in a field lets Android restore it
     * when it recreates the fragment.
     */
    public static HouseListFragment newInstance(String position) {
        HouseListFragment houseListFragment = new HouseListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POSITION, position);
        houseListFragment.setArguments(args);
        return houseListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // Sends an empty first parameter and the position as text; mPosition + "" turns a null
        // position into the string "null".
        new OkgoNetwork(mActivity).houseList("", mPosition + "", new BeanCallback<HouseListBean>(mActivity, HouseListBean.class, false) {
            @Override
            public void onSuccess(HouseListBean data, String msg) {
                statusLayoutManager.showSuccessLayout();
                // The list is cleared before the new rows are added, so a refresh replaces rows
                // instead of appending duplicates.
                mList.clear();
                isFirst = false;
                HouseListBean.DataBean dataBeans = data.getData();
                List<CommonHouseListBean> list = dataBeans.getList();

                // Only the tab at position "3" posts the totals (for example total 10, empty 4,
                // leased 6 from one response), so listeners get them once per load of that tab
                // rather than from every tab.
                if (mPosition.equalsIgnoreCase("3")) {
                    EventBus.getDefault().post(new RefreshHouseTabEvent(dataBeans.getTotal_room_count(), dataBeans.getEmpty_room_count(), dataBeans.getLease_room_count()));
                }
                // On an empty result, load-more is ended and disabled and the adapter's empty view
                // is switched on. isFirst goes back to true, so the next attempt shows the loading
                // layout again.
                if (list.size() == 0) {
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
            public void onDefeat(String code, String msg, String data) {
                super.onDefeat(code, msg, data);
                statusLayoutManager.showErrorLayout();
                // Shows the failure's data string in the host activity's error text, alongside the
                // error layout shown just before.
                mActivity.tvErrorMessage.setText(data);
            }

            @Override
            public void onOver() {
                super.onOver();
                // initData also serves pull-to-refresh, so the refresh indicator is stopped here
                // when the request ends.
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {//获取Bundle传递的参数
            mPosition = getArguments().getString(ARG_POSITION);
        }
        // The empty and error screens retry by calling initData again; a click on the custom view
        // does nothing.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                initData();
            }

            @Override
            public void onErrorChildClick(View view) {
                initData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });


        //设置适配器
        mAdapter = new ChooseRoomAdapter("房产列表");
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A tap on an expanded row only collapses it. A tap on a collapsed row does
                    // not expand it at once: it records houseId, and getRoomList sets the show
                    // flag when the rooms arrive.
                    case R.id.ll_father:
                        item = (CommonHouseListBean) adapter.getItem(position);
                        if (item.isShow()) {
                            item.setShow(false);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            houseId = item.getId();
                            getRoomList(item.getId());
                        }

                        break;
                }
            }
        });
    }

    /**
     * 描述:获取房源List
     */
    private void getRoomList(String houseId) {
        KLog.e("houseId", houseId);
        // The parameter houseId shadows the field of the same name. When the response comes back,
        // the row is looked up again by id, because mList may have been refreshed or another row
        // tapped in the meantime; if the house is no longer listed, the result is dropped.
        new OkgoNetwork(mActivity).roomList(houseId, mPosition, new BeanCallback<RoomsListBean>(mActivity, RoomsListBean.class, true) {
            @Override
            public void onSuccess(RoomsListBean data, String msg) {
                List<RoomsAppBean> roomsList = data.getData();
                CommonHouseListBean target = null;
                for (CommonHouseListBean bean : mList) {
                    if (TextUtils.equals(houseId, bean.getId())) {
                        target = bean;
                        break;
                    }
                }
                if (target == null) {
                    return;
                }
                // The row's old room list is emptied and then replaced by the new one, and the
                // show flag is set so the adapter draws the row expanded.
                target.getRoomList().clear();
                target.setShow(true);
                target.setRoomList(roomsList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list;
    }

    @Subscribe
    public void onEvent(RefreshRoomTypeEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(houseId)) {
                getRoomList(houseId);
            }
        }
    }

    @Subscribe
    public void onEvent(String event) {
        if (event != null) {
            if (event.equalsIgnoreCase("refresh_Lease")) {
                EventBus.getDefault().post(new RefreshRoomTypeEvent(""));
            }
        }
    }
}
