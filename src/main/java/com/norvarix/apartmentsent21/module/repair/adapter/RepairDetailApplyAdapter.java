/*
 * Shows one processing log entry in the repair detail list: its text when there is any, and its
 * first image with a count when there are images. Taps on the text or the image block are passed
 * to the adapter's item-child click listener together with the row position.
 */
package com.norvarix.apartmentsent21.module.repair.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.model.RepairLogsBean;
import com.norvarix.mylibrary.utils.ImageUtil;

import java.util.List;

/**
 * 报修处理记录：每条记录的说明文字和图片。点击文字（tv_reason）看全文，点击图片（rll_image）看大图，
 * 两者都交给子控件点击监听。
 */
public class RepairDetailApplyAdapter extends BaseQuickAdapter<RepairLogsBean, BaseViewHolder> {

    public RepairDetailApplyAdapter() {
        super(R.layout.item_repair_detail_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairLogsBean item) {
        // Registered on every bind, because the row's holder may come from another item.
        helper.addOnClickListener(R.id.tv_reason, R.id.rll_image);
        String content = item.getContent();
        // Null or empty content hides the text view. setText below still runs, and passing null
        // text is allowed.
        helper.setGone(R.id.tv_reason, !TextUtils.isEmpty(content));
        helper.setText(R.id.tv_reason, content);
        List<String> images = item.getImages();
        // The first image is the cover; two or more also show their count, e.g. "3张".
        if (images != null && images.size() != 0) {
            // Shows the image block whenever the list has at least one url.
            helper.setGone(R.id.rll_image, true);
            ImageView image = helper.getView(R.id.iv_image);
            ImageUtil.loadImage(images.get(0), image);
            // The count is hidden for a single image, so "1张" is set but never shown.
            helper.setGone(R.id.tv_img_number, images.size() > 1);
            helper.setText(R.id.tv_img_number, images.size() + "张");
        } else {
            // Hides the whole block. The cover from a recycled row stays loaded but is not
            // visible.
            helper.setGone(R.id.rll_image, false);
        }
    }
}
