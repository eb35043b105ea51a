/*
 * Shows one tenant comment tag per row: the tag's name, colored by whether it is checked.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.CommentBean;

/**
 * 租客评价标签：选中的标签用主题色，未选中的用灰色
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // The color is set on every bind, both checked and unchecked, so a reused row never keeps
        // the previous tag's color.
        int color = mContext.getResources().getColor(item.isCheck() ? R.color.theme_color : R.color.color_999999);
        helper.setTextColor(R.id.tv_content, color);
    }
}
