/*
 * Builds a video grid on the same rules as the photo grid: cell 0 has no check mark, the other
 * cells show a mark according to the item's flags, and the URL "-1" marks an empty cell.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.mylibrary.utils.ImageUtil;

public class VideoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        helper.addOnClickListener(R.id.iv_check);

        // Position 0 is never checkable. Other cells show the mark only when the show flag is set,
        // with the icon taken from the check flag.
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
        // The "-1" cell shows a fixed image and hides the play icon. A real URL loads a cover
        // through ImageUtil and shows the play icon. Both branches set the icon because cells are
        // reused.
        if (url.equals("-1")) {
            helper.setImageResource(R.id.iv_photo, R.mipmap.weixiupaizhao);
            helper.setGone(R.id.iv_play, false);
        } else {
            ImageUtil.loadCover(ivPic, url, mContext);
            helper.setGone(R.id.iv_play, true);

        }
    }
}
