/*
 * Shows an attached bubble popup listing strings. Choosing an item passes its index and text to
 * the caller's listener and closes the bubble. As in the bottom sheet, the constructor only stores
 * its inputs, and onCreate binds them to the list view.
 */
package com.norvarix.apartmentsent21.widget.pop.wheel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.BubbleMoreAdapter;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

/**
 * 气泡式多项选择点击
 */

public class BubbleMoreData extends AttachPopupView {

    /**
     * Kept as a BaseActivity because both the list binding helper and the screen-height lookup
     * below receive it.
     */
    private BaseActivity context;
    private List<String> data;
    private OnItemClickListener onItemClickListener = null;

    public BubbleMoreData(BaseActivity context, List<String> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.context=context;
        this.data=data;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv=findViewById(R.id.rcv);
        // The same list goes both to the adapter's constructor and to setNewData.
        BubbleMoreAdapter adapter=new BubbleMoreAdapter(data);
        RecycleViewUtil.bindRecycleview(context,rcv,adapter);
        adapter.setNewData(data);
        // 弹窗内嵌RecycleView的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    // The text is taken from the list given to the constructor, not from the
                    // adapter, so the tapped position must be a valid index into that list.
                    onItemClickListener.onClick(position, data.get(position));
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the bubble at 80% of the screen height. For example, a 1920 px screen gives 1536 px
        // after truncation.
        return (int) (DeviceUtil.getScreenHeight(context)*.8);
    }

    @Override
    protected Drawable getPopupBackground() {
        // Replaces the library's default bubble background with the bg_touming drawable.
        return getResources().getDrawable(R.drawable.bg_touming);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bubble_more_data;
    }

    // 弹窗的点击事件
    public interface OnItemClickListener {
        void onClick(int position,String content);
    }
}
