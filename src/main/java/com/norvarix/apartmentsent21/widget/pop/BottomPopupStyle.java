/*
 * Bottom sheet that lists payment types under a title supplied by the caller and reports the one
 * tapped. The list is bound once in onCreate from the data given to the constructor. A tap hands
 * back the position and the matching bean, then closes the sheet.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.PayStyleAdapter;
import com.norvarix.apartmentsent21.module.reserve.model.PayTypeBean;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class BottomPopupStyle extends BottomPopupView {

    private Context context;
    private OnItemClickListener onItemClickListener = null;
    private String title;
    /**
     * Payment types to show; read only in onCreate, when they are handed to the adapter.
     */
    private List<PayTypeBean.DataBean> data;

    public BottomPopupStyle(Context context, String title, List<PayTypeBean.DataBean> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv = findViewById(R.id.rcv);
        TextView titles = findViewById(R.id.title);
        // Title text is whatever the caller passed; nothing is substituted when it is empty.
        titles.setText(title);
        PayStyleAdapter payStyleAdapter = new PayStyleAdapter();
        RecycleViewUtil.bindRecycleview(context,rcv,payStyleAdapter);
        payStyleAdapter.setNewData(data);
        // A tap closes the sheet only when a listener is set; with none, taps are ignored.
        payStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    // The item is read back from the adapter at the tapped position and cast to
                    // PayTypeBean.DataBean, matching the data list that was bound.
                    onItemClickListener.onClick(position, (PayTypeBean.DataBean)adapter.getItem(position));
                    dismiss();
                }
            }
        });
    }
    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_style;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) *.85f);
    }

    /**
     * position is the row index in the bound list and model is the bean at that row.
     */
    public interface OnItemClickListener {
        void onClick(int position, PayTypeBean.DataBean model);
    }
}
