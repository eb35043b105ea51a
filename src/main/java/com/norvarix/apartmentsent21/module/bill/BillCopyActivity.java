/*
 * Meter-reading screen for one bill. It loads the bill's reading rows into mList and shows them
 * through CopyListAdapter. On save, it sends only the rows that have a reading, together with the
 * chosen reading date. getData fills mList and SendCopy reads it, so both work on the same bean
 * objects. A successful save opens the bill detail for the bill id returned by the server, posts
 * two EventBus events and closes this screen.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.CopyListAdapter;
import com.norvarix.apartmentsent21.module.bill.model.CopyListBean;
import com.norvarix.apartmentsent21.module.bill.model.PostReadData;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.model.TuizuBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class BillCopyActivity extends BaseActivity {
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
    @BindView(R.id.tv_time_cbrq)
    TextView tvTimeCbrq;
    @BindView(R.id.ll_chaobiao_time)
    LinearLayout llChaobiaoTime;
    @BindView(R.id.tv_time_szr)
    TextView tvTimeSzr;
    @BindView(R.id.ll_shouzu_time)
    LinearLayout llShouzuTime;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;

    /**
     * The same id is sent both to copyList when loading rows and to SendCopy when saving.
     */
    private String billId;
    private String szr;

    /**
     * Stays true until the first successful load, so the full loading layout appears only then. A
     * failed first load leaves it true, and a retry shows loading again.
     */
    private boolean isFirst = true;
    /**
     * The adapter is given this same list, and SendCopy reads now_read from these bean objects.
     */
    private List<CopyListBean.DataBean> mList = new ArrayList<>();
    private CopyListAdapter mAdapter;

    private StatusLayoutManager statusLayoutManager;

    public static void Launch(Context context, String id, String szr) {
        Intent i = new Intent(context, BillCopyActivity.class);
        i.putExtra("billId", id);
        i.putExtra("szr", szr);
        context.startActivity(i);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("抄表");
        Intent intent = getIntent();
        billId = intent.getStringExtra("billId");
        // szr is shown unchanged in tvTimeSzr. It is not parsed or checked.
        szr = intent.getStringExtra("szr");
        tvTimeSzr.setText(szr);
        // The current time in milliseconds is turned into a string and formatted by TimeUtil. This
        // default reading date is what SendCopy submits unless the date popup replaces it.
        String strTime3 = TimeUtil.getStrTime3("" + System.currentTimeMillis());
        tvTimeCbrq.setText(strTime3);

        // Both the empty view and the error view retry by calling getData again.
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

        // Pull-to-refresh reloads the whole list. The spinner is stopped in getData's onOver
        // callback.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });


        // The adapter starts empty and receives rows in getData's onSuccess.
        mAdapter = new CopyListAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_copy;
    }

    /**
     * One handler serves the four clickable views. The binding class attaches a debouncing
     * listener to each of them.
     */
    @OnClick({R.id.ll_chaobiao_time, R.id.ll_shouzu_time, R.id.rtv_save,R.id.ll_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_chaobiao_time:
                // The date picked in this popup goes into tvTimeCbrq, and SendCopy reads the date
                // from that view.
                new XPopup.Builder(BillCopyActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(BillCopyActivity.this, "抄表时间", new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String str) {
                                tvTimeCbrq.setText(str);
                            }
                        }))
                        .show();
                break;
            case R.id.ll_shouzu_time:
                new XPopup.Builder(BillCopyActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(BillCopyActivity.this, "收租时间", new CenterPopupTime.OnItemClickListener() {
                            @Override
            public void onClick(int position, String str) {
                            }
                        }))
                        .show();
                break;
            case R.id.rtv_save:
                SendCopy();
                break;
        }
    }

    /**
     * Builds the upload from rows whose now_read is non-empty. For example, readings "12", "" and
     * "30" produce two PostReadData entries, for the first and third rows. If no row has a
     * reading, the list is empty and Gson sends "[]".
     */
    private void SendCopy() {
        // only rows with a reading entered are submitted
        List<PostReadData> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(mList.get(i).getNow_read())) {
                PostReadData data = new PostReadData();
                data.setConfig_fee_id(mList.get(i).getConfig_fee_id());
                data.setNow_read(mList.get(i).getNow_read());
                list.add(data);
            }
        }
        // The filtered list is sent as one JSON string, not as separate fields.
        String s = new Gson().toJson(list);

        new OkgoNetwork(this).SendCopy(billId, s, tvTimeCbrq.getText().toString(),
                new BeanCallback<TuizuBean>(this, TuizuBean.class, true) {
                    @Override
                    public void onSuccess(TuizuBean bean, String msg) {
                        ToastUtil.showSuccess(BillCopyActivity.this, bean.getMsg());
                        // The detail screen opens with the bill id from the response, not with the
                        // billId this screen was started with.
                        String bill_id = bean.getData().getBill_id();
                        BillDetailActivity.Launch(BillCopyActivity.this, bill_id);
                        // Both events are posted before baseFinish, so subscribers receive them
                        // while this activity is still finishing.
                        EventBus.getDefault().post(new FinishPageEvent("抄表"));
                        EventBus.getDefault().post("refresh_Lease");
                        baseFinish();
                    }
                });
    }

    @Override
    protected void getData() {
        // Later loads, such as pull-to-refresh or retry after success, keep the current content on
        // screen instead of showing the loading layout.
        if (isFirst){
            statusLayoutManager.showLoadingLayout();
        }

        new OkgoNetwork(this).copyList(billId, new BeanCallback<CopyListBean>(this, CopyListBean.class, false) {
            @Override
            public void onSuccess(CopyListBean bean, String msg) {
                isFirst = false;
                statusLayoutManager.showSuccessLayout();
                List<CopyListBean.DataBean> data = bean.getData();
                // The list is cleared before adding, so a reload replaces the rows instead of
                // appending duplicates.
                mList.clear();
                mList.addAll(data);
                mAdapter.setNewData(mList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String error_code, String status, String errorMessage) {
                super.onDefeat(error_code, status, errorMessage);
                // On failure, the error layout shows the server's message. Its retry button calls
                // getData again.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                super.onOver();
                // The binding's unbind sets refreshLayout to null, so a callback that arrives
                // after unbind would otherwise stop a spinner on a null field.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
