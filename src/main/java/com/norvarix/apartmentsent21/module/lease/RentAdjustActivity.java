/*
 * Shows a lease's rent adjustments in a list that starts from the launching intent and is kept in
 * mList, the one list the adapter displays. Launch packs the lease terms into extras and starts
 * this screen for request code 100. initView unpacks those terms, and the add button passes them
 * on to AddAdjustActivity together with the current list. When AddAdjustActivity returns its list,
 * this screen replaces its own list in place and copies it into its own result. For a saved lease,
 * pull-to-refresh instead reloads the list from the lease detail call.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.RentAdjustAdapter;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseRentBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists a lease's rent adjustments; 添加 opens AddAdjustActivity. Without a lease id (a lease being
 * added) the list goes back to the caller as result 102 "RentAdjustData"; with one, AddAdjustActivity
 * saves each new adjustment itself (POST /lease/{id}/rentAdjust).
 */
public class RentAdjustActivity extends BaseActivity {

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
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;

    /**
     * Backing list for the adapter. reload and onActivityResult clear and refill this same object
     * and then only call notifyDataSetChanged, so they depend on the adapter keeping the list
     * passed to setNewData; assigning a new list to the field would leave the screen showing the
     * old rows.
     */
    private List<LeaseRentBean> mList = new ArrayList<>();
    private RentAdjustAdapter rentAdjustAdapter;
    /**
     * Lease terms read once from the launching intent and passed unchanged to AddAdjustActivity.
     * Each is null if the caller left that extra out. leaseId also decides whether refresh is
     * enabled.
     */
    private String rent, cycle_unit, pay_num, bill_begin, beginTime, endTime, leaseId;

    /**
     * rent is the current rent; rentList may be null. An empty leaseId means a lease being added.
     */
    public static void Launch(BaseActivity activity, String rent, List<LeaseRentBean> rentList, String cycle_unit, String pay_num,
                              String bill_begin, String beginTime, String endTime, String leaseId) {
        // The cast to Serializable throws ClassCastException at runtime if rentList's class is not
        // Serializable. A null rentList passes the cast and arrives as a null extra.
        Intent intent = new Intent(activity, RentAdjustActivity.class);
        intent.putExtra("rent", rent);
        intent.putExtra("rentList", (Serializable) rentList);
        intent.putExtra("cycle_unit", cycle_unit);
        intent.putExtra("pay_num", pay_num);
        intent.putExtra("bill_begin", bill_begin);
        intent.putExtra("beginTime", beginTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("leaseId", leaseId);
        // The caller receives under request code 100 whatever result this screen last set before
        // it finishes.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rent_adjust;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        rent = intent.getStringExtra("rent");
        cycle_unit = intent.getStringExtra("cycle_unit");
        pay_num = intent.getStringExtra("pay_num");
        bill_begin = intent.getStringExtra("bill_begin");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        leaseId = intent.getStringExtra("leaseId");
        // Unchecked cast of the deserialized extra. A missing extra gives null, which leaves mList
        // empty rather than failing.
        List<LeaseRentBean> rentList = (List<LeaseRentBean>) intent.getSerializableExtra("rentList");
        if (rentList != null) {
            mList.addAll(rentList);
        }
        rentAdjustAdapter = new RentAdjustAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, rentAdjustAdapter);
        // From here on, what the screen shows is whatever mList holds, so later changes edit this
        // list rather than handing the adapter a new one.
        rentAdjustAdapter.setNewData(mList);

        // Only a saved lease has a list on the server to reload.
        refreshLayout.setEnableRefresh(!TextUtils.isEmpty(leaseId));
        // The listener is attached even when refresh is disabled. SmartRefreshLayout only fires it
        // after a pull, and the pull is off for an empty leaseId, so a pull never makes reload run
        // without a lease id.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                reload();
            }
        });
    }

    /**
     * Intentionally empty. All data comes from the intent or, for a saved lease, from a pull to
     * refresh.
     */
    @Override
    protected void getData() {

    }

    /**
     * Fetches the whole lease detail and keeps only its rent list.
     */
    private void reload() {
        new OkgoNetwork(this).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(this, LeaseDetailBean.class, false) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String msg) {
                // Replaces the list in place with the server's rent list, which discards any rows
                // the screen held before.
                mList.clear();
                mList.addAll(bean.getData().getRent());
                rentAdjustAdapter.notifyDataSetChanged();
            }

            @Override
            public void onOver() {
                super.onOver();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.rtv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rtv_add:
                // Passes mList itself, so AddAdjustActivity starts from the current rows,
                // including any returned by an earlier add.
                AddAdjustActivity.Launch(this, mList, rent, beginTime, endTime, cycle_unit, pay_num, bill_begin, leaseId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode. Any child that returns
        // RESULT_CODE_ADD_RENT with data replaces the list with its RentAdjustData extra.
        if (resultCode == AddAdjustActivity.RESULT_CODE_ADD_RENT && data != null) {
            List<LeaseRentBean> beans = (List<LeaseRentBean>) data.getSerializableExtra("RentAdjustData");
            mList.clear();
            mList.addAll(beans);
            rentAdjustAdapter.notifyDataSetChanged();
            // Handed on to the caller whichever way this screen is left.
            Intent intent = new Intent();
            // A fresh ArrayList copy goes into the extra, so the value placed in the result is a
            // Serializable snapshot of the list at this moment.
            intent.putExtra("RentAdjustData", new ArrayList<>(mList));
            // setResult only records the result; the caller gets it when this activity finishes. A
            // later add overwrites it with the newer list.
            setResult(AddAdjustActivity.RESULT_CODE_ADD_RENT, intent);
        }
    }
}
