/*
 * Lists water, electricity and deposit fee entries in a centered popup and reports the tapped one
 * to the caller. A tap is accepted only for entries that can be checked or are not yet checked,
 * and only for fee types "3", "4" and "5". It passes the fee type, the whole list and the position
 * to the listener, then closes the popup. Deposit entries are also locked on the caller's bean, so
 * the same list cannot pick them twice.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.AddCostShuiDianAdapter;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 选择押金水电的弹窗
 */
public class CenterPopupCost extends CenterPopupView {
    
    private BaseActivity context;
    /**
     * The caller's list is shown as is, and its beans are changed in place when a deposit is
     * picked.
     */
    private List<YaJinBean.DataBean.HydropowerBean> mHydropowerList;
    
    public CenterPopupCost(BaseActivity context, List<YaJinBean.DataBean.HydropowerBean> mHydropowerList,
          OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.mHydropowerList = mHydropowerList;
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
        RecyclerView rcv = findViewById(R.id.rcv);
        AddCostShuiDianAdapter addCostAdapter = new AddCostShuiDianAdapter("3");
        RecycleViewUtil.bindRecycleview(this.context, rcv, addCostAdapter);
        addCostAdapter.setNewData(mHydropowerList);
        addCostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YaJinBean.DataBean.HydropowerBean hydropowerBean = (YaJinBean.DataBean.HydropowerBean)
                      adapter.getItem(position);
                String fee_type = hydropowerBean.getFee_type();
                // An entry is rejected only when isCanCheck is false and isCheck is true, such as
                // a deposit already picked. An entry with both flags false still passes.
                if (hydropowerBean.isCanCheck() || !hydropowerBean.isCheck()) {
                    // Only fee types "3", "4" and "5" do anything. Any other value falls through,
                    // and the popup stays open.
                    if (fee_type.equalsIgnoreCase("3")) {  //水费选择
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(fee_type, mHydropowerList, position);
                            dismiss();
                        }
                    } else if (fee_type.equalsIgnoreCase("4")) { //电费选择
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(fee_type, mHydropowerList, position);
                            dismiss();
                        }
                    } else if (fee_type.equalsIgnoreCase("5")) {  //押金选择
                        if (onItemClickListener != null) {
                            //选择后设置为不可再选
                            hydropowerBean.setCanCheck(false);
                            hydropowerBean.setCheck(true);
                            onItemClickListener.onClick(fee_type, mHydropowerList, position);
                            dismiss();
                        }
                    }
                }
            }
        });
        
        // The ok and cancel buttons are hidden but still take up their layout space. In this class
        // the popup closes only after a valid pick.
        findViewById(R.id.tv_cancel).setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_ok).setVisibility(View.INVISIBLE);
    }
    
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }
    
    @Override
    protected int getMaxHeight() {
        // Capped at 80% of screen height; for example, 2000 px gives 1600 px.
        int height = (int) (DeviceUtil.getScreenHeight(context) * 0.8);
        return height;
    }
    
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_add_cost;
    }
    
    /**
     * The initializer runs before the constructor body, so the constructor's listener is the one
     * kept.
     */
    private OnItemClickListener onItemClickListener = null;
    
    public interface OnItemClickListener {
        void onClick(String fee_type, List<YaJinBean.DataBean.HydropowerBean> hydropowerList, int position);
    }
}
