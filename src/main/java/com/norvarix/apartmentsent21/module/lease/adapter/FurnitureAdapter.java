/*
 * Shows each equipment item with a nested list of price rows that the user can grow or shrink. The
 * item's own PriceBean list is handed to the nested adapter, so adding or removing rows changes
 * the bound data directly. setDataList supplies the outer list; without it, deleting an item's
 * last price row does nothing. Each change refreshes both adapters so the count label stays in
 * step.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.FurnitureBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.List;

public class FurnitureAdapter extends BaseQuickAdapter<FurnitureBean.DataBean, BaseViewHolder> {


    private BaseActivity activity;
    /**
     * Outer list, used only to remove a whole equipment item; it stays null until setDataList is
     * called.
     */
    private List<FurnitureBean.DataBean> beanList;

    public FurnitureAdapter(BaseActivity activity) {
        super(R.layout.item_furniture_menu);
        this.activity = activity;

    }


    @Override
    protected void convert(BaseViewHolder helper, FurnitureBean.DataBean item) {
        List<FurnitureBean.PriceBean> priceBean = item.getPriceBean();
        helper.setText(R.id.tv_name, item.getEquipment_name());
        // An item with no prices gets one blank row so there is a row to edit; the row is added to
        // the item's own list, not to a copy.
        if (priceBean.size() == 0) {
            FurnitureBean.PriceBean price = new FurnitureBean.PriceBean();
            price.setPrice("");
            priceBean.add(price);
        }

        // The count includes that blank row, so a new item shows "*1".
        helper.setText(R.id.tv_number, "*" + priceBean.size());
        RecyclerView view = helper.getView(R.id.rcv);
        // A new nested adapter is built on each bind, so its listeners capture the price list of
        // the item currently bound.
        FurnitureCompensateAdapter furnitureCompensateAdapter = new FurnitureCompensateAdapter();
        RecycleViewUtil.bindRecycleview(mContext, view, furnitureCompensateAdapter);
        furnitureCompensateAdapter.setNewData(priceBean);

        furnitureCompensateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // Deleting the only price row removes the whole equipment entry at this row's
                    // layout position instead of leaving an empty list.
                    if (priceBean.size() == 1) {
                        if (beanList != null) {
                            int layoutPosition = helper.getLayoutPosition();
                            beanList.remove(layoutPosition);
                            notifyDataSetChanged();
                        }
                    } else {
                        // Both adapters are refreshed, because the nested list changed and the
                        // outer row's count label must be rebound.
                        priceBean.remove(position);
                        furnitureCompensateAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    }
                }

            }
        });

        // A new footer is inflated for each nested adapter; tapping it adds a blank price row.
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_furniture_compensate_foot, (ViewGroup) view.getParent(), false);
        furnitureCompensateAdapter.addFooterView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(activity);
                FurnitureBean.PriceBean price = new FurnitureBean.PriceBean();
                price.setPrice("");
                // Added to the item's own list, so the new row survives later rebinds and raises
                // the count label by one.
                priceBean.add(price);
                furnitureCompensateAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Stores the reference, not a copy, so removals in the delete handler change the caller's
     * list.
     */
    public void setDataList(List<FurnitureBean.DataBean> dataBeanList) {
        this.beanList = dataBeanList;
    }

    public List<FurnitureBean.DataBean> getDataList() {
        return beanList;


    }


}
