package com.norvarix.apartmentsent21.module.message.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Carries the photos picked in the picture selector to the popup that asked for them.
 */
public class SelectPhotoEvent {

    private String type;
    private List<LocalMedia> selectList;

    /**
     * The list is stored as given, not copied, so later changes to it by the sender show in the
     * event.
     */
    public SelectPhotoEvent(String type, List<LocalMedia> selectList) {
        this.type = type;
        this.selectList = selectList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }
}
