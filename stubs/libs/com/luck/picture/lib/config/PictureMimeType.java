/* Replacement for PictureSelector 2.x (com.luck.picture.lib, not served by any reachable
 * registry): the media types a picker can open. */
package com.luck.picture.lib.config;

/** Media types for PictureSelector.openGallery. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
