/*
 * Fills each item_choose_house row from a GroupUserListBean.DataBean: its name goes to tv_yaoshou
 * and its check flag to checkbox_yaoshou.
 */
package com.norvarix.apartmentsent21.module.mass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.model.GroupUserListBean;

public class ChooseHouseAdapter extends BaseQuickAdapter<GroupUserListBean.DataBean, BaseViewHolder> {


    public ChooseHouseAdapter(){
        super(R.layout.item_choose_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUserListBean.DataBean item) {
        helper.setText(R.id.tv_yaoshou,item.getName());
        helper.setChecked(R.id.checkbox_yaoshou,item.isCheck());
        // In BRVAH 2.x setGone(id, true) makes the view VISIBLE and false makes it GONE, so only
        // layout position 4 keeps the line, and that position counts any header rows.
        if (helper.getLayoutPosition()==4){
            helper.setGone(R.id.line,true);
        }else {
            helper.setGone(R.id.line,false);
        }
    }
}
