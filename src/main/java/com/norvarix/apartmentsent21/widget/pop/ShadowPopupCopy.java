/*
 * Shows a drop-down list of message types where one tap selects a single entry. The tapped entry's
 * check flag is set and every other flag is cleared on the caller's own beans. The listener then
 * gets the position and the list, and the popup closes.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.adapter.MessagePopTypeAdapter;
import com.norvarix.apartmentsent21.module.message.model.MessageTypeBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * 描述：单选列表下拉框，选中后回调并关闭
 */
public class ShadowPopupCopy extends PartShadowPopupView {
    private BaseActivity context;
    /**
     * Same reference as the caller's list, so the flags set on tap are seen by the caller.
     */
    private List<MessageTypeBean> mList;

    public interface OnItemClickListener {
        void onClick(int position, List<MessageTypeBean> data);
    }

    private OnItemClickListener onItemClickListener = null;


    public ShadowPopupCopy(BaseActivity context, List<MessageTypeBean> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.mList = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv_type = findViewById(R.id.rcv_type);
        MessagePopTypeAdapter messagePopTypeAdapter = new MessagePopTypeAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv_type, messagePopTypeAdapter);
        messagePopTypeAdapter.setNewData(mList);
        messagePopTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Leaves exactly one entry checked: for a tap at position 2 in four items, the
                // flags become false, false, true, false.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setCheck(true);
                    } else {
                        mList.get(i).setCheck(false);
                    }
                }
                // Without a listener the flags still change, but the list is not redrawn and the
                // popup stays open.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position, mList);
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
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // Uses the same layout as ShadowPopupType, which supplies rcv_type.
        return R.layout.pop_shadow_all_type;
    }
}
