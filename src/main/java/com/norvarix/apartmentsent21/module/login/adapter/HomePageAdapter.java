/*
 * Fills each home-grid cell from a HomeItemBean: an icon taken from a resource id, a title, and a
 * count text.
 */
package com.norvarix.apartmentsent21.module.login.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.login.model.HomeItemBean;

/**
 * 首页功能宫格：图标、名称，以及有数量时显示的数量（如房间数、租约数）
 */
public class HomePageAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {

    public HomePageAdapter() {
        // Every cell is inflated from item_home_page, and the base adapter calls convert once per
        // item to fill it.
        super(R.layout.item_home_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItemBean item) {
        helper.setImageResource(R.id.iv_icon, item.getImgId());
        helper.setText(R.id.tv_title, item.getTitle());
        // An empty count (entries without one, or no counts in the home reply) hides the number.
        helper.setText(R.id.tv_number, item.getSecTitle());
        helper.setGone(R.id.tv_number, !TextUtils.isEmpty(item.getSecTitle()));
    }
}
