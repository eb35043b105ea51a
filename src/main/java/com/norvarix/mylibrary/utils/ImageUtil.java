package com.norvarix.mylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into ImageViews with Glide.
 */
public class ImageUtil {

    /**
     * Loads an image URL or file path into the view.
     */
    public static void loadImage(String url, ImageView imageView) {
        // The load follows the view's context lifecycle.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Loads the first frame of a video URL or file path as a cover image.
     */
    public static void loadCover(ImageView imageView, String url, Context context) {
        // frameOf(0) takes the frame at time 0; the load follows the given context, not the
        // view's.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.frameOf(0).centerCrop())
                .into(imageView);
    }
}
