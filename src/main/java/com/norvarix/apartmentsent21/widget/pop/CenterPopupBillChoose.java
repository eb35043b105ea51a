/*
 * Presents a list of billing periods in a centered popup and lets the user pick one that is not
 * already taken. onCreate first marks entries of mList as chosen using the bill numbers in
 * leaseRentList, then binds mList to the adapter. A row tap keeps one checked entry. The ok button
 * reports the first checked entry and its index to the caller's listener, then closes. The flags
 * are written onto the caller's beans, so they persist if the same list is shown again.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.BillChooseAdapter;
import com.norvarix.apartmentsent21.module.lease.model.LeaseBillChooseBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseRentBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 缴费期选择弹窗
 */
public class CenterPopupBillChoose extends CenterPopupView {
    /**
     * The host activity is used for the list binding, the toast and the screen height.
     */
    private BaseActivity context;
    private List<LeaseRentBean> leaseRentList;
    private List<LeaseBillChooseBean> mList;
    private BillChooseAdapter billChooseAdapter;
    
    
    public CenterPopupBillChoose(BaseActivity context, List<LeaseRentBean> leaseRentList,
          List<LeaseBillChooseBean> mList, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.leaseRentList = leaseRentList;
        this.mList = mList;
        this.onItemClickListener = onItemClickListener;
    }
    
    @Override
    protected int getPopupHeight() {
        return 0;
    }
    
    @Override
    protected int getPopupWidth() {
        return 0;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        //已存在的缴费期标记为已选，不可再选择
        for (int i = 0; i < mList.size(); i++) {
            LeaseBillChooseBean leaseBillChooseBean = mList.get(i);
            for (int j = 0; j < leaseRentList.size(); j++) {
                LeaseRentBean leaseRentBean = leaseRentList.get(j);
                if (leaseRentBean.getBill_num() == i + 2) {
                    leaseBillChooseBean.setChoose(true);
                }
            }
        }
        
        RecyclerView rcv = findViewById(R.id.rcv);
        billChooseAdapter = new BillChooseAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv, billChooseAdapter);
        billChooseAdapter.setNewData(mList);
        
        billChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaseBillChooseBean billChooseBean = (LeaseBillChooseBean) adapter.getItem(position);
                // A tap on a taken entry does nothing, and any earlier check stays in place.
                if (!billChooseBean.isChoose()) { //如果当前item可选择
                    // Clearing every check before setting the tapped one keeps at most one entry
                    // checked.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setCheck(false);
                    }
                    mList.get(position).setCheck(true);
                    // All rows are redrawn because the row that was checked before can be anywhere
                    // in the list.
                    billChooseAdapter.notifyDataSetChanged();
                }
            }
        });
        
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    boolean hasSec = false;
                    // The loop stops at the first checked entry, which the single-check rule makes
                    // the only one. With none checked, the popup stays open and a toast asks for a
                    // choice. With a null listener the button does nothing.
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck()) {
                            LeaseBillChooseBean billChooseBean = mList.get(i);
                            onItemClickListener.onClick(i, billChooseBean);
                            hasSec = true;
                            break;
                        }
                    }
                    if (hasSec) {
                        dismiss();
                    } else {
                        ToastUtil.showInfo(context, "请选择生效账单");
                    }
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }
    
    @Override
    protected int getMaxHeight() {
        // The popup is capped at 80% of screen height; a 2000 px screen gives 1600 px, and the
        // cast drops any fraction.
        int height = (int) (DeviceUtil.getScreenHeight(context) * 0.8);
        return height;
    }
    
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_bill;
    }
    
    /**
     * The null initializer runs before the constructor body, so the listener passed to the
     * constructor is kept even though this field is declared last.
     */
    private CenterPopupBillChoose.OnItemClickListener onItemClickListener = null;
    
    public interface OnItemClickListener {
        void onClick(int position, LeaseBillChooseBean billChooseBean);
    }
}
