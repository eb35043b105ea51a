/*
 * Loads a room's equipment list into a pull-to-refresh list. initView reads roomId from the
 * arguments and sets up the status layout, the refresh listener and the adapter, and initData
 * depends on all of them. Four things call initData: the framework, a pull to refresh, a tap on
 * the empty or error view, and a "refresh_Lease" string event. Each call replaces the whole list
 * with the server's current equipment. The edit button first refreshes the stored permissions,
 * then opens the furniture editor only if house_edit_power is granted.
 */
package com.norvarix.apartmentsent21.module.house.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.ModifyFurnitureActivity;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.adapter.FurnitureListAdapter;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseFragment;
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

/**
 * 房间 三 家私清单: the room's equipment from GET /room/{id}; 编辑 opens ModifyFurnitureActivity.
 */
public class HouseInfoThreeFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rtv_editor)
    RoundTextView rtvEditor;
    /**
     * Stays null when the fragment was created without arguments; the request and the editor
     * launch then get a null id.
     */
    private String roomId;
    /**
     * True until the first successful load, so only the first load, and retries after a failed
     * first load, show the full-screen loading layout; later pulls rely on the refresh header.
     */
    private boolean isFirst = true;
    private StatusLayoutManager statusLayoutManager;
    private FurnitureListAdapter mAdapter;
    /**
     * The same list instance is refilled on every load and passed to the adapter each time.
     */
    private List<LeaseDetailBean.DataBean.EquipmentBean> mList = new ArrayList<>();

    /**
     * Putting the id in the arguments Bundle lets Android restore it when it recreates the
     * fragment, which a constructor argument would not survive.
     */
    public static HouseInfoThreeFragment newInstance(String roomId) {
        HouseInfoThreeFragment fragment = new HouseInfoThreeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_info_three;
    }

    @Override
    protected void initData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).houseInfo(roomId, new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {
            @Override
            public void onSuccess(HouseInfoBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // Clearing first makes each load replace the list rather than append to it: two
                // successful loads of 3 items each show 3 rows, not 6.
                mList.clear();
                List<LeaseDetailBean.DataBean.EquipmentBean> equipment = bean.getData().getEquipment();
                if (equipment != null) {
                    mList.addAll(equipment);
                }
                // An empty list shows the adapter's empty view.
                mAdapter.isUseEmpty(mList.size() == 0);
                mAdapter.setNewData(mList);
            }

            @Override
            public void onDefeat(String code, String message, String errorMessage) {
                // The error layout takes the place of the list, and the shared error text view
                // shows errorMessage; tapping the error view retries through initData.
                super.onDefeat(code, message, errorMessage);
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                super.onOver();
                // This callback can finish after the fragment's views have been unbound, which
                // sets refreshLayout to null, so the check avoids a crash on a late response.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            roomId = getArguments().getString(ARG_PARAM1);
        }
        // Empty and error taps both reload through initData; the custom-child callback does
        // nothing.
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
        mAdapter = new FurnitureListAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
    }

    /**
     * ModifyFurnitureActivity posts "refresh_Lease" after saving.
     */
    @Subscribe
    public void onEvent(String msg) {
        // Any other string posted on the bus is ignored, and so is null; the match ignores case.
        if (msg != null && msg.equalsIgnoreCase("refresh_Lease")) {
            initData();
        }
    }

    @OnClick(R.id.rtv_editor)
    public void onClick(View view) {
        CheckUserPermission();
    }

    /**
     * Fetches and stores the permissions first, as HouseInfoTwoFragment does, then opens the
     * furniture editor only with house_edit_power.
     */
    private void CheckUserPermission() {
        // Runs on every tap, so a permission granted or revoked on the server applies at once
        // instead of waiting for a stale stored value.
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String s) {
                List<UserRoleBean.DataBean> pms = bean.getData();
                // Writes each permission's flag under its unique key, so isUserPower can read it
                // back right after.
                for (int i = 0; i < pms.size(); i++) {
                    PreferenceUtil.setPreference_String(pms.get(i).getUnique_auth(), pms.get(i).getIs_auth());
                }
                // Without house_edit_power the tap does nothing, and no message is shown here.
                if (!mActivity.isUserPower("house_edit_power")) {
                    return;
                }
                ModifyFurnitureActivity.Launch(mActivity, roomId);
            }
        });
    }
}
