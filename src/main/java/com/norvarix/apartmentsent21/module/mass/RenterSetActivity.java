/*
 * Shows a list of renter group settings loaded from the network, lets the user expand each entry
 * and raise or lower its integer value, and posts the whole edited list back as JSON. getData()
 * relies on the status-layout manager, refresh layout and adapter that initView() creates, so
 * initView() has to run first. The loaded rows go into mList, and that same list is handed to the
 * adapter and later serialized by the save button, so in-place edits made by the item click
 * listener are what gets uploaded. A successful save shows the server's message and closes the
 * screen.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.adapter.RenterSettingAdapter;
import com.norvarix.apartmentsent21.module.mass.model.RenterSettingBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class RenterSetActivity extends BaseActivity {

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
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;

    /**
     * Switches the area around refreshLayout between loading, success and error layouts; it is
     * created in initView().
     */
    private StatusLayoutManager statusLayoutManager;
    private RenterSettingAdapter mAdapter;
    /**
     * Backing list shared by the adapter and the save request; cleared and refilled on each
     * successful load.
     */
    private List<RenterSettingBean.DataBean> mList = new ArrayList<>();
    /**
     * True before the first non-empty load and reset to true when a load returns no rows, so the
     * full-screen loading layout appears only in those cases; other reloads rely on the
     * pull-to-refresh header.
     */
    private boolean isFirst = true;

    /**
     * Starts the screen with no extras; everything it shows comes from getData().
     */
    public static void Launch(Context context) {
        Intent to = new Intent(context, RenterSetActivity.class);
        context.startActivity(to);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_renter_set;
    }

    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // Loads the settings and routes the outcome to the status layout, the adapter and the
        // refresh header.
        new OkgoNetwork(this).groupSet(new BeanCallback<RenterSettingBean>(this, RenterSettingBean.class, false) {
            @Override
            public void onSuccess(RenterSettingBean bean, String msg) {
                // The success layout is shown before the list is handled, so an empty result still
                // ends in the success state and relies on the adapter's empty view.
                statusLayoutManager.showSuccessLayout();

                isFirst = false;
                mList.clear();
                List<RenterSettingBean.DataBean> data = bean.getData();
                // Empty result: load-more is ended and disabled, the adapter's empty view is
                // enabled, and isFirst is reset so the next load shows the loading layout again.
                if (data.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View emptyView = mAdapter.getEmptyView();
                    ImageView ivEmpty = emptyView.findViewById(R.id.imgEmpty);
                    TextView tvEmpty = emptyView.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Rows are copied into mList and mList itself goes to the adapter, which is
                    // why the save path sees the user's edits.
                    mList.addAll(data);
                    mAdapter.setNewData((mList));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String msg, String message) {
                super.onDefeat(code, msg, message);
                // Shows the error layout with the server message; a click in that layout reloads
                // through the listener set in initView().
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(message);
            }

            @Override
            public void onOver() {
                // Stops the pull-to-refresh header once the request is over.
                super.onOver();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("租客群组设置");
        // Clicks in both the error and the empty layouts retry the same load.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        });
        // Pull-to-refresh repeats the full load; isFirst is false by then, so no loading layout
        // covers the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        mAdapter = new RenterSettingAdapter();
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        // Child clicks edit the tapped item in place; nothing is sent until the save button is
        // pressed.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RenterSettingBean.DataBean item = (RenterSettingBean.DataBean) adapter.getItem(position);
                int value = item.getValue();
                if (view.getId() == R.id.ll_item) {
                    // A row click flips the item's expanded flag.
                    if (item.isShow()) {
                        item.setShow(false);
                    } else {
                        item.setShow(true);
                    }
                } else if (view.getId() == R.id.iv_jian) {
                    // Decrement stops at zero: a value of 3 becomes 2, a value of 0 stays 0.
                    // Increment has no upper limit.
                    item.setValue(value > 0 ? (value - 1) : value);
                } else if (view.getId() == R.id.iv_add) {
                    item.setValue(value + 1);
                }
                // The whole list is redrawn after any change so the toggled or changed row shows
                // its new state.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.rtv_save)
    public void onClick() {
        postEditor();
    }

    /**
     * Sends every row, changed or not, as one Gson JSON array of the DataBean objects in mList,
     * logs that payload, and on success shows the returned message and closes via baseFinish().
     */
    private void postEditor() {
        Gson gson = new Gson();
        String toJson = gson.toJson(mList);
        KLog.e("toJson", toJson);

        new OkgoNetwork(this).EditorGroup(toJson, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showSuccess(mActivity, bean.getMsg());
                baseFinish();
            }
        });

    }

}
