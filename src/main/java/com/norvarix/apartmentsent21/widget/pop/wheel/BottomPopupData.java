/*
 * Shows a bottom sheet with a title and a scrolling list of strings. Tapping a row reports that
 * row's index and text to the caller's listener, then closes the sheet. The constructor only
 * stores the title, the list and the listener. onCreate, which the popup library runs when it
 * builds the sheet, binds them to the views.
 */
package com.norvarix.apartmentsent21.widget.pop.wheel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.StringAdapter;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 底部滑动项目选择列表滑动对话框
 */

public class BottomPopupData extends BottomPopupView {

    private Context context;
    private String title;
    private List<String> data;
    /**
     * A null listener makes row taps do nothing: dismiss sits inside the null check, so the sheet
     * stays open until it is closed some other way.
     */
    private OnItemClickListener onItemClickListener = null;

    public BottomPopupData(Context context, String title, List<String> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.title=title;
        this.data=data;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv=findViewById(R.id.rcv);
        TextView title_=findViewById(R.id.title);
        title_.setText(title);
        StringAdapter adapter=new StringAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv,adapter);
        // The list is handed to the adapter after the adapter is bound to the RecyclerView, so the
        // rows show the caller's strings in their given order.
        adapter.setNewData(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    // The text is read back from the adapter's item at the tapped position, so it
                    // matches the row the user saw.
                    onItemClickListener.onClick(position, (String) adapter.getItem(position));
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height. For example, a 2000 px window gives 1700 px,
        // and the int cast drops any fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_style;
    }
    // 弹窗的点击事件
    public interface OnItemClickListener {
        void onClick(int position,String content);
    }

}
