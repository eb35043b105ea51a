package com.norvarix.apartmentsent21.module.repair.model;

import java.util.List;

/**
 * One log entry of a repair: its text and image urls.
 */
public class RepairLogsBean {

    private String content;
    /**
     * Null or empty means no image block. The first url is the cover.
     */
    private List<String> images;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
