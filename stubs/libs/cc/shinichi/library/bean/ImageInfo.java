/* Replacement for ImagePreview (cc.shinichi.library, not served by any reachable registry): one
   image of the viewer. */
package cc.shinichi.library.bean;

/**
 * An image to show: its full-size and its thumbnail URL (or file path).
 */
public class ImageInfo {
    private String originUrl;
    private String thumbnailUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
