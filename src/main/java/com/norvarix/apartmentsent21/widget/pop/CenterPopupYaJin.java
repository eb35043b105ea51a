/*
 * Lets the user review deposit items split into two sections: items that cannot be checked
 * (already added) and checkable ones. Each section is hidden when it is empty. Both buttons refill
 * the caller's list in place from the two sections and hand it to the listener before dismissing.
 * Cancel first clears every checked, checkable item. list1 and list2 hold the same DepositBean
 * objects as the caller's list, so setCheck here changes the caller's items.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.AddCostAdapter;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean.DataBean.DepositBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class CenterPopupYaJin extends CenterPopupView {
    private BaseActivity context;
    private List<DepositBean> mDepositList;
    /**
     * list1 holds items that are not checkable and list2 holds checkable ones. Both are filled
     * once, in onCreate.
     */
    private List<DepositBean> list1 = new ArrayList<>();
    private List<DepositBean> list2 = new ArrayList<>();
    private OnItemClickListener onItemClickListener = null;

    public CenterPopupYaJin(BaseActivity context, List<DepositBean> mDepositList, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.mDepositList = mDepositList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_add_yajin;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (DeviceUtil.getScreenHeight(context) * 0.8);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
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
        RecyclerView rcv2 = findViewById(R.id.rcv2);
        TextView tvYitianjia = findViewById(R.id.tv_yitianjia);
        TextView tvXintianjia = findViewById(R.id.tv_xintianjia);

        // The split keeps the original order within each part. For example, A(fixed),
        // B(checkable), C(fixed) gives list1 = [A, C] and list2 = [B].
        for (int i = 0; i < mDepositList.size(); i++) {
            if (!mDepositList.get(i).isCanCheck()) {//不可选=已添加
                list1.add(mDepositList.get(i));
            } else {
                list2.add(mDepositList.get(i));
            }
        }
        if (list1.size() == 0) {
            tvYitianjia.setVisibility(View.GONE);
            rcv.setVisibility(View.GONE);
        }
        if (list2.size() == 0) {
            tvXintianjia.setVisibility(View.GONE);
            rcv2.setVisibility(View.GONE);
        }

        AddCostAdapter adapter1 = new AddCostAdapter("1");
        RecycleViewUtil.bindRecycleview(context, rcv, adapter1);
        adapter1.setNewData(list1);

        AddCostAdapter adapter2 = new AddCostAdapter("2");
        RecycleViewUtil.bindRecycleview(context, rcv2, adapter2);
        adapter2.setNewData(list2);


        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).isCanCheck() && list1.get(i).isCheck()) {
                        list1.get(i).setCheck(false);
                    }
                }
                // This unchecks the selected checkable items, so the listener receives none of
                // them as chosen.
                for (int i = 0; i < list2.size(); i++) {
                    if (list2.get(i).isCanCheck() && list2.get(i).isCheck()) {
                        list2.get(i).setCheck(false);
                    }
                }
                if (onItemClickListener != null) {
                    // Clearing and refilling keeps the caller's list reference and puts list1
                    // before list2. The example above comes back as A, C, B.
                    mDepositList.clear();
                    mDepositList.addAll(list1);
                    mDepositList.addAll(list2);
                    // Both buttons pass position 0, so the listener can tell the outcomes apart
                    // only by the items' check state.
                    onItemClickListener.onClick(0, mDepositList);
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    mDepositList.clear();
                    mDepositList.addAll(list1);
                    mDepositList.addAll(list2);
                    onItemClickListener.onClick(0, mDepositList);
                    dismiss();
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int pos, List<DepositBean> mDepositList);
    }
}
