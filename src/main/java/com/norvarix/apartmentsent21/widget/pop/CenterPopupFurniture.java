/*
 * Lists furniture items in a RecyclerView and returns that same list to the caller through
 * OnItemClickListener. The list is held by reference and handed to the adapter, so check changes
 * made in the dialog land in the caller's objects. Confirm returns the list as it stands. Cancel
 * first unchecks every checkable item and then returns the list.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.AddCostJiaSiAdapter;
import com.norvarix.apartmentsent21.module.lease.model.FurnitureBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Description:家私
 */
public class CenterPopupFurniture extends CenterPopupView {
private BaseActivity context;
/**
 * The caller's own list, not a copy; both buttons mutate or return this exact instance.
 */
private List<FurnitureBean.DataBean> mHydropowerList;
private OnItemClickListener onItemClickListener=null;


public CenterPopupFurniture(BaseActivity context, List<FurnitureBean.DataBean> mHydropowerList, OnItemClickListener onItemClickListener) {
        super(context);
        this.context=context;
        this.mHydropowerList=mHydropowerList;
        this.onItemClickListener=onItemClickListener;
        }

@Override
protected void onCreate() {
        super.onCreate();
        RecyclerView rcv = findViewById(R.id.rcv);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("添加家私");
        AddCostJiaSiAdapter adapter = new AddCostJiaSiAdapter();
        RecycleViewUtil.bindRecycleview(context,rcv,adapter);
        // The adapter is given the same list instance, so its rows and the callback share the same
        // item objects.
        adapter.setNewData(mHydropowerList);
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
        if (onItemClickListener != null) {
        // Position is always 0 here; the callback gets the whole list rather than one item.
        onItemClickListener.onClick(mHydropowerList,0);
        dismiss();
        }
        }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
        // Items whose isCanCheck is false keep their check state untouched. For example, a checked
        // item that cannot be checked stays checked after cancel, while a checked checkable item
        // is cleared.
        for (int i = 0; i < mHydropowerList.size(); i++) {
        if(mHydropowerList.get(i).isCanCheck()){
                if(mHydropowerList.get(i).isCheck()){
                mHydropowerList.get(i).setCheck(false);
                }
        }

        }
        // Cancel still calls back with the list, so the caller sees the cleared selection rather
        // than nothing.
        if (onItemClickListener != null) {
        onItemClickListener.onClick(mHydropowerList,0);
        dismiss();
        }
        }
        });

        }

@Override
protected int getImplLayoutId() {
        return R.layout.pop_cener_add_cost;
        }

@Override
protected int getPopupWidth() {
        return 0;
        }

@Override
protected int getPopupHeight() {
        return 0;
        }

@Override
protected int getMaxHeight() {
        // Caps the dialog at 80% of the screen height; on a 2000 px screen this is 1600, with the
        // cast dropping any fraction.
        return (int) (DeviceUtil.getScreenHeight(context)*0.8);
        }

@Override
protected int getMaxWidth() {
        return super.getMaxWidth();
        }

@Override
protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
        }
/**
 * Called by both the confirm and cancel buttons, always with position 0.
 */
public interface OnItemClickListener {
    void onClick(List<FurnitureBean.DataBean> list,int position);
}
}
