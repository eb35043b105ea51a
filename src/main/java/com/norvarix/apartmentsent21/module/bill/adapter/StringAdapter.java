/*
 * Shows a plain list of strings, one row each from item_string, with the string placed as it is in
 * tv_content.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;

/**
 * 底部弹窗的文字选项列表，一行一个字符串
 */
public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringAdapter() {
        super(R.layout.item_string);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
