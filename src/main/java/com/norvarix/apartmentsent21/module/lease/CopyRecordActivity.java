/*
 * Lists records fetched for one lease or property, filtered by a type picked from a drop-down
 * popup, and opens a detail screen for a tapped row. Launch packs the id, room label, status and
 * type list into the intent, and initView reads them back and wires the status layout,
 * pull-to-refresh and adapter. getData depends on fields set in initView: it finds the checked
 * type, updates the labels and calls one of two endpoints chosen by the status string. Its
 * callbacks refill the shared mList that the adapter shows. Pull-to-refresh, the empty and error
 * retries, and a pick in the popup all rerun getData.
 */
package com.norvarix.apartmentsent21.module.lease;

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
import com.norvarix.apartmentsent21.module.lease.adapter.CopyRecordAdapter;
import com.norvarix.apartmentsent21.module.lease.model.CopyRecordBean;
import com.norvarix.apartmentsent21.module.message.model.MessageTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.widget.pop.ShadowPopupCopy;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class CopyRecordActivity extends BaseActivity {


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
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String leaseId;
    private String houseRoom;
    private StatusLayoutManager statusLayoutManager;

    /**
     * A single list instance shared with the adapter; the callbacks clear and refill it rather
     * than replace it, so the adapter keeps showing the same object.
     */
    private List<CopyRecordBean.DataBean> mList = new ArrayList<>();
    private CopyRecordAdapter copyRecordAdapter;
    private String status;
    /**
     * True until the first successful load, and while true getData covers the screen with the
     * loading layout. A failed load leaves it true, so a retry from the error layout shows loading
     * again, while later pull-to-refresh calls rely on the refresh header instead.
     */
    private boolean isFirst = true;
    /**
     * Holds the type options with their check flags; it is replaced as a whole when the popup
     * reports a pick.
     */
    private List<MessageTypeBean> selectCopyBeans;


    /**
     * The type list travels as a Serializable extra, so the list passed in must be serializable at
     * runtime or the cast throws; initView reads the same four keys back.
     */
    public static void Launch(Context context, String leaseId,
                              List<MessageTypeBean> selectCopyBeans,
                              String houseRoom, String status) {
        Intent intent = new Intent(context, CopyRecordActivity.class);
        intent.putExtra("leaseId", leaseId);
        intent.putExtra("houseRoom", houseRoom);
        intent.putExtra("status", status);
        intent.putExtra("selectCopyBeans", (Serializable) selectCopyBeans);
        context.startActivity(intent);
    }


    @Override
    protected void getData() {
        String status_ = "";
        if (isFirst) statusLayoutManager.showLoadingLayout();
        // Only the first checked type is used: its status becomes the request filter and its name
        // fills both labels. For example, room "3-201" with type name "T" gives the message line
        // "3-201-T". If nothing is checked, the request goes out with the initial value of status_
        // and the labels keep their previous text.
        for (int i = 0; i < selectCopyBeans.size(); i++) {
            if (selectCopyBeans.get(i).isCheck()) {
                status_ = selectCopyBeans.get(i).getStatus();
                tvStaus.setText(selectCopyBeans.get(i).getTypeName());
                tvMessage.setText(houseRoom + "-" + tvStaus.getText().toString());
                break;
            }
        }
        // The status extra chooses the endpoint, and both branches handle results the same way; a
        // status matching neither value sends no request.
        if (status.equals("租约")) {
            new OkgoNetwork(this).getCopyRecord(leaseId, status_, new BeanCallback<CopyRecordBean>(this, CopyRecordBean.class, false) {
                @Override
                public void onSuccess(CopyRecordBean xBean, String msg) {
                    // On success the content layout comes back and the first-load phase ends
                    // before the list is replaced.
                    statusLayoutManager.showSuccessLayout();
                    isFirst = false;
                    List<CopyRecordBean.DataBean> data = xBean.getData();
                    // Clearing and then adding keeps mList as the adapter's backing list;
                    // setNewData plus notifyDataSetChanged makes the adapter redraw.
                    mList.clear();
                    mList.addAll(data);
                    copyRecordAdapter.setNewData(mList);
                    copyRecordAdapter.notifyDataSetChanged();
                }

                @Override
                public void onDefeat(String data, String title, String msg) {
                    super.onDefeat(data, title, msg);
                    // The failure message from the callback is shown in the error layout's
                    // tvErrorMessage.
                    statusLayoutManager.showErrorLayout();
                    tvErrorMessage.setText(msg);
                }

                @Override
                public void onOver() {
                    // Runs after either outcome, so the refresh spinner stops whether the request
                    // succeeded or failed. The null check covers the case where unbinding has
                    // already cleared the view fields.
                    super.onOver();
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                }
            });
        } else if (status.equals("房产")) {
            // Same handling as the first branch, but it calls the other endpoint.
            new OkgoNetwork(this).getCopyRecordHouse(leaseId, status_, new BeanCallback<CopyRecordBean>(this, CopyRecordBean.class, false) {
                @Override
                public void onSuccess(CopyRecordBean xBean, String msg) {
                    statusLayoutManager.showSuccessLayout();
                    isFirst = false;
                    List<CopyRecordBean.DataBean> data = xBean.getData();
                    mList.clear();
                    mList.addAll(data);
                    copyRecordAdapter.setNewData(mList);
                    copyRecordAdapter.notifyDataSetChanged();
                }

                @Override
                public void onDefeat(String data, String title, String msg) {
                    super.onDefeat(data, title, msg);
                    statusLayoutManager.showErrorLayout();
                    tvErrorMessage.setText(msg);
                }

                @Override
                public void onOver() {
                    super.onOver();
                    if (refreshLayout != null) refreshLayout.finishRefresh();
                }
            });
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("抄表记录");
        Intent intent = getIntent();
        leaseId = intent.getStringExtra("leaseId");
        houseRoom = intent.getStringExtra("houseRoom");
        status = intent.getStringExtra("status");
        selectCopyBeans = (List<MessageTypeBean>) intent.getSerializableExtra("selectCopyBeans");
        // The empty and error layouts both retry by calling getData again; the customer callback
        // does nothing.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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
        copyRecordAdapter = new CopyRecordAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, copyRecordAdapter);
        // The adapter is bound to the still-empty mList here, so later refills in getData show up
        // without handing over a new list.
        copyRecordAdapter.setNewData(mList);
        copyRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row and the same room-and-type label
                // that getData builds, taken from the current text of tvStaus.
                CopyRecordBean.DataBean data = (CopyRecordBean.DataBean) adapter.getItem(position);
                CopyDetailActivity.Launch(mActivity, data, houseRoom + "-" + tvStaus.getText().toString());
            }
        });

    }


    @OnClick({R.id.ll_left, R.id.ll_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_select:
                // popupTypeView is non-null only while the popup is showing. A tap on the selector
                // therefore closes an open popup, and the next tap builds a fresh one.
                if (popupTypeView != null) {
                    popupTypeView.dismiss();
                } else {
                    KeyboardUtil.hideKeyboard(mActivity);
                    showTypePop(llSelect);
                }
                break;
        }
    }

    /**
     * The current type popup, or null when none is showing; onDismiss clears it.
     */
    private ShadowPopupCopy popupTypeView;

    private void showTypePop(View view) {
        popupTypeView = (ShadowPopupCopy) new XPopup.Builder(mActivity)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        // Highlights the selector and flips its arrow while the popup is open;
                        // onDismiss reverts both and nulls the field, so onClick opens a new popup
                        // next time.
                        tvStaus.setTextColor(getResources().getColor(R.color.theme_color));
                        ivStatus.setRotation(180);
                    }

                    @Override
                    public void onDismiss() {
                        popupTypeView = null;
                        ivStatus.setRotation(0);
                        tvStaus.setTextColor(getResources().getColor(R.color.color_000000));
                    }
                }).asCustom(new ShadowPopupCopy(mActivity, selectCopyBeans, new ShadowPopupCopy.OnItemClickListener() {
                    @Override
                    public void onClick(int position, List<MessageTypeBean> list) {
                        // The popup returns the list with updated check flags; storing it and
                        // reloading makes getData use the newly checked type.
                        selectCopyBeans = list;
                        getData();
                    }
                }));
        popupTypeView.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_copy_record;
    }
}
