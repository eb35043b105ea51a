/*
 * Shows one row per DataBean with its month, income, spending and signed balance. Tapping
 * ll_father is reported to the adapter's child-click listener, and the isCheck flag decides
 * whether the row is expanded. An expanded row shows a nested list of MonthListBean entries in a
 * new InOutChildAdapter, and tapping an entry opens InOutDetailActivity with that entry's id.
 */
package com.norvarix.apartmentsent21.module.other.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.other.InOutDetailActivity;
import com.norvarix.apartmentsent21.module.other.model.MonthListBean;
import com.norvarix.apartmentsent21.module.other.model.OtherBillYearListBean;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.List;

public class InOutAdapter extends BaseQuickAdapter<OtherBillYearListBean.DataBean, BaseViewHolder> {

    public InOutAdapter() {
        super(R.layout.item_other_inout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherBillYearListBean.DataBean item) {
        // Sends taps on the whole row to whatever OnItemChildClickListener the owner sets. That
        // listener can toggle isCheck and refresh the row.
        helper.addOnClickListener(R.id.ll_father);
        helper.setText(R.id.tv_month, item.getMonth() + "收支");
        helper.setText(R.id.tv_in, "收入：" + item.getIncome() + "元");
        helper.setText(R.id.tv_out, "支出：" + item.getSpending() + "元");

        // getSymbol must not be null. A "+" symbol colours the balance color_2CB73C, and any other
        // symbol uses color_FF2626.
        if (item.getSymbol().equals("+")) {
            helper.setTextColor(R.id.tv_jieyu, mContext.getResources().getColor(R.color.color_2CB73C));
        } else {
            helper.setTextColor(R.id.tv_jieyu, mContext.getResources().getColor(R.color.color_FF2626));
        }
        helper.setText(R.id.tv_jieyu, item.getSymbol() + item.getBalance() + "元");

        ImageView ivStatus = helper.getView(R.id.iv_status);
        // Turns the arrow 180 degrees when the row is expanded and back to 0 when it is collapsed,
        // so a reused holder never keeps the wrong angle.
        if (item.isCheck()) {
            ivStatus.setRotation(180);
        } else {
            ivStatus.setRotation(0);
        }

        List<MonthListBean> monthList = item.getMonthList();
        // setGone shows the nested list when isCheck is true and hides it otherwise, so collapsed
        // rows take no space.
        helper.setGone(R.id.rcv, item.isCheck());
        RecyclerView rcvView = helper.getView(R.id.rcv);
        // A new child adapter and click listener are created on every bind, including when a
        // holder is recycled.
        InOutChildAdapter mAdapter = new InOutChildAdapter();
        RecycleViewUtil.bindRecycleview(mContext, rcvView, mAdapter);
        mAdapter.setNewData(monthList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MonthListBean bean = (MonthListBean) adapter.getItem(position);
                InOutDetailActivity.Launch(mContext, bean.getId());
            }
        });
    }
}
