/*
 * Renders RenterSettingBean.DataBean items as item_lay_renter_setting rows whose count, expand
 * state and type-based title come from the bean, and writes that title back into the bean's name.
 */
package com.norvarix.apartmentsent21.module.mass.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.model.RenterSettingBean;

public class RenterSettingAdapter extends BaseQuickAdapter<RenterSettingBean.DataBean, BaseViewHolder> {

    public RenterSettingAdapter() {
        super(R.layout.item_lay_renter_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenterSettingBean.DataBean item) {
        // Registering these ids sends taps on iv_jian, iv_add and ll_item to whatever
        // OnItemChildClickListener is set on the adapter.
        helper.addOnClickListener(R.id.iv_jian, R.id.iv_add,R.id.ll_item);
        helper.setText(R.id.tv_num, item.getValue() + "");
        int type = item.getType();
        // isShow true shows ll_bottom and turns iv_status 180 degrees; false makes ll_bottom GONE
        // and resets the rotation, so a recycled row never keeps a stale state.
        if (item.isShow()){
            helper.setGone(R.id.ll_bottom,true);
        }else {
            helper.setGone(R.id.ll_bottom,false);
        }
        ImageView ivStatus = helper.getView(R.id.iv_status);
        if (item.isShow()){
            ivStatus.setRotation(180);
        }else {
            ivStatus.setRotation(0);
        }
        // Type 1, 2 or 3 picks the template, e.g. type 1 with value 5 gives "5天内要收租的租客"; any other
        // type leaves tv_title and name untouched.
        if (type == 1) {
            helper.setText(R.id.tv_title, item.getValue() + "天内要收租的租客");
            item.setName(item.getValue() + "天内要收租的租客");
        } else if (type == 2) {
            helper.setText(R.id.tv_title, "收租日已过" + item.getValue() + "天的租客");
            item.setName( "收租日已过" + item.getValue() + "天的租客");
        } else if (type == 3) {
            helper.setText(R.id.tv_title, item.getValue() + "天内合约到期的租客");
            item.setName(item.getValue() + "天内合约到期的租客");
        }
    }
}
