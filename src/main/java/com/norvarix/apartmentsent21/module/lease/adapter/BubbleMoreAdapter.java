/*
 * Shows a list of strings with a divider line under every row except the last. The last row is
 * judged by the size of the list passed to the constructor, not by the adapter's own data.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;

import java.util.List;

public class BubbleMoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> data;
    public BubbleMoreAdapter(List<String> data) {
        super(R.layout.item_bubble_more_data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv_content, item);
        if(helper.getLayoutPosition()==data.size()-1){
            helper.setVisible(R.id.line,false);
        }else {
            helper.setVisible(R.id.line,true);
        }
    }
}
