/*
 * Lists houses, each with a count of its leases and a collapsible nested list of those leases. The
 * item's show flag drives both the nested list's visibility and the arrow rotation. Clicks on the
 * header row are passed to the owner as child clicks. Tapping a nested lease opens that lease's
 * bill list by its id.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillListPersonActivity;
import com.norvarix.apartmentsent21.module.lease.model.LeaseListBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseMainBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaseAdapter extends BaseQuickAdapter<LeaseMainBean.DataBean.ListBean, BaseViewHolder> {

    private List<String> mList = new ArrayList<>();

    private BaseActivity mActivity;

    public LeaseAdapter(BaseActivity activity) {
        super(R.layout.item_lease);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseMainBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.ll_father);
        helper.setText(R.id.tv_house_name, item.getHouse_name());
        List<LeaseListBean> leaseList = item.getLease();

        if (leaseList != null) {
            // A null lease list shows "0个" instead of failing; two leases show "2个".
            helper.setText(R.id.tv_house_number, leaseList.size() + "个");
        } else {
            helper.setText(R.id.tv_house_number, "0个");
        }


        // setGone with true shows the nested list, and false hides it.
        helper.setGone(R.id.rcv_child, item.isShow());
        ImageView ivStatus = helper.getView(R.id.iv_status);

        // Both branches set the rotation, 180 when expanded and 0 otherwise, because the image
        // view is reused across rows.
        if (item.isShow()) {
            ivStatus.setRotation(180);
        } else {
            ivStatus.setRotation(0);
        }

        RecyclerView rcv = helper.getView(R.id.rcv_child);
        // A new child adapter is made on every bind and given the current lease list, which may be
        // null. Its click listener is replaced each time as well.
        LeaseChildAdapter leaseChildAdapter = new LeaseChildAdapter();
        RecycleViewUtil.bindRecycleview(mContext, rcv, leaseChildAdapter);
        leaseChildAdapter.setNewData(leaseList);


        rcv.setFocusable(false);

        leaseChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the clicked child adapter, so the position counts within
                // this house's leases.
                LeaseListBean leaseSingle = (LeaseListBean) adapter.getItem(position);
                BillListPersonActivity.Launch(mContext, leaseSingle.getId());
            }
        });
    }
}
