package com.norvarix.apartmentsent21.utils;

import android.content.Context;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

/**
 * Picture helpers.
 */
public class PictureUtils {

    /**
     * Shows the images full screen through ImagePreview, starting at index.
     */
    public static void showBigPicture(Context context, int index, List<ImageInfo> images) {
        // ImagePreview is reached through getInstance, so each call replaces the previous context,
        // list and index; index must lie within images.
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(index)
                .setImageInfoList(images)
                .start();
    }
}
