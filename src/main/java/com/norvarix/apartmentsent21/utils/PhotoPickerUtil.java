package com.norvarix.apartmentsent21.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector. Every pick comes back to the activity's onActivityResult on
 * PictureConfig.CHOOSE_REQUEST (188).
 */
public class PhotoPickerUtil {

    /**
     * Picks one image.
     */
    public static void selectSinglePhoto(Activity activity) {
        // All three pickers answer on the same request code, so onActivityResult cannot tell an
        // image pick from a video pick by the code alone.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks up to max images; selected (may be null) are shown as already chosen.
     */
    public static void selectMultiplePhoto(Activity activity, int max, List<LocalMedia> selected) {
        // max is the total that may be chosen, and it includes the entries passed in selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .selectionMode(PictureConfig.MULTIPLE)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks one video.
     */
    public static void VideoShoot(Activity activity) {
        // One video only; SINGLE mode returns at most one item.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
