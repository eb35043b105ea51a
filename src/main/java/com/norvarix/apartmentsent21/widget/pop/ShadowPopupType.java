/*
 * Shows a drop-down list of message types for single selection, and the status string chooses how
 * a tap is handled. Every tap first leaves only the tapped entry checked on the caller's list. For
 * "bill" the listener is called and the popup closes. For "message" the list is redrawn first,
 * then the same callback and close follow.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：类型单选下拉框，按 status（bill / message）处理选中
 */
public class ShadowPopupType extends PartShadowPopupView {
    private BaseActivity context;
    /**
     * The empty list here is replaced by whatever the constructor receives.
     */
    private List<MessageTypeBean> mList = new ArrayList<>();
    /**
     * Compared case-insensitively with "bill" and "message"; any other value updates the flags but
     * gives no callback and no close.
     */
    private String status;

    public ShadowPopupType(BaseActivity context, String status, List<MessageTypeBean> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.status = status;
        this.mList = data;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position, List<MessageTypeBean> data);
    }

    private OnItemClickListener onItemClickListener = null;

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv_status = findViewById(R.id.rcv_type);
        MessagePopTypeAdapter messagePopStatusAdapter = new MessagePopTypeAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv_status, messagePopStatusAdapter);
        messagePopStatusAdapter.setNewData(mList);
        messagePopStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For a tap at position 1 in three items, the flags become false, true, false.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setCheck(true);
                    } else {
                        mList.get(i).setCheck(false);
                    }
                }

                // In this branch the adapter is not notified, since the popup is closed right
                // after the callback.
                if (status.equalsIgnoreCase("bill")) {
                    MessageTypeBean item = (MessageTypeBean) adapter.getItem(position);

                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position, mList);
                        dismiss();
                    }
                } else if (status.equalsIgnoreCase("message")) {
                    // Redraws the rows so the new check state shows before the callback runs.
                    messagePopStatusAdapter.notifyDataSetChanged();
                    MessageTypeBean item = (MessageTypeBean) adapter.getItem(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position, mList);
                        dismiss();
                    }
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
        // Shares its layout with ShadowPopupCopy; rcv_type must exist in it.
        return R.layout.pop_shadow_all_type;
    }
}
