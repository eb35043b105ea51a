/* Replacement for PictureSelector 2.x (com.luck.picture.lib, not served by any reachable
 * registry): its constants. */
package com.luck.picture.lib.config;

/** Request code and selection modes. */
public final class PictureConfig {

    /** Request code of a pick. */
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
