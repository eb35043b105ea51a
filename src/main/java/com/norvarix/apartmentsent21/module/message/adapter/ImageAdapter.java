/*
 * Shows picked images as cells, one LocalMedia per cell. An item whose path is "-1" marks a
 * placeholder cell, drawn with the resource id given to the constructor instead of a loaded
 * picture.
 */
package com.norvarix.apartmentsent21.module.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.luck.picture.lib.entity.LocalMedia;

public class ImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private int imgsId;

    public ImageAdapter(int imgsId) {
        super(R.layout.item_image);
        this.imgsId = imgsId;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Taps on iv_clean are reported through the adapter's item-child click callback, which
        // gives the owner the cell's position.
        helper.addOnClickListener(R.id.iv_clean);
        ImageView imageView = helper.getView(R.id.iv_picture);
        // The placeholder hides the delete button because it has no picture to remove. Any other
        // path is loaded and shows the button.
        if (item.getPath().equalsIgnoreCase("-1")) {
            imageView.setImageResource(imgsId);
            helper.getView(R.id.iv_clean).setVisibility(View.GONE);
        } else {
            ImageUtil.loadImage(item.getPath(), imageView);
            helper.getView(R.id.iv_clean).setVisibility(View.VISIBLE);
        }

    }

}
