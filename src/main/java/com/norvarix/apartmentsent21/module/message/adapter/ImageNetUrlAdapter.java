/*
 * Works like the picked-image adapter, with the same cell layout and the same "-1" placeholder
 * rule. Here each item is a plain string, passed straight to ImageUtil.loadImage.
 */
package com.norvarix.apartmentsent21.module.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.utils.ImageUtil;

public class ImageNetUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int imgsId;

    public ImageNetUrlAdapter(int imgsId) {
        super(R.layout.item_image);
        this.imgsId = imgsId;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_clean);
        ImageView imageView = helper.getView(R.id.iv_picture);
        // Items must be non-null. "-1" selects the imgsId drawable and hides the delete button;
        // any other string is loaded as an image source.
        if (item.equalsIgnoreCase("-1")) {
            imageView.setImageResource(imgsId);
            helper.getView(R.id.iv_clean).setVisibility(View.GONE);
        } else {
            ImageUtil.loadImage(item, imageView);
            helper.getView(R.id.iv_clean).setVisibility(View.VISIBLE);
        }

    }

}
