/*
 * Displays a photo grid in which the first cell has no check mark and the other cells can show a
 * selectable mark. Taps on the mark go to the owner as child clicks.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.mylibrary.utils.ImageUtil;

public class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.item_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        helper.addOnClickListener(R.id.iv_check);

        // Position 0 is never checkable. Other cells show the mark only when the item's show flag
        // is set, and they pick the icon from its check flag.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.iv_check, false);
        } else {
            helper.setGone(R.id.iv_check, item.isShow());
            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_check, R.mipmap.icon_xuan);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.icon_buxuan);
            }
        }

        String url = item.getImageUrl();
        ImageView ivPic = helper.getView(R.id.iv_photo);
        // The URL "-1" marks a cell with no picture, which shows a fixed drawable instead of
        // loading one. The URL is dereferenced, so it must be non-null.
        if (url.equals("-1")) {
            helper.setImageResource(R.id.iv_photo, R.mipmap.pict);
        } else {
            ImageUtil.loadImage(url, ivPic);
        }

    }
}
