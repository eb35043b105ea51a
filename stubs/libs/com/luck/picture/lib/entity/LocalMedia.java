/* Replacement for PictureSelector 2.x (com.luck.picture.lib, not served by any reachable
 * registry): one picked media. */
package com.luck.picture.lib.entity;

/** One picked image or video: a file path, or a content Uri string. */
public class LocalMedia {

    private String path;
    private String realPath;
    private String androidQToPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /** Path to read the media from on Android 10 and later. */
    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }
}
