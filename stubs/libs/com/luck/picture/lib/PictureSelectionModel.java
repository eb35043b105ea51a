/* Replacement for PictureSelector 2.x (com.luck.picture.lib, not served by any reachable
 * registry): the settings of one pick. */
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** Settings of one pick, built by PictureSelector.openGallery and started by forResult. */
public class PictureSelectionModel {

    private final PictureSelector selector;
    final int mimeType;
    int maxSelectNum = 9;
    int selectionMode = PictureConfig.MULTIPLE;
    final List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /** Most media in the result, those already chosen included. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Media already chosen (may be null); they stay at the head of the result. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        selected.clear();
        if (selectionMedia != null) {
            selected.addAll(selectionMedia);
        }
        return this;
    }

    /** Opens the picker; the result reaches onActivityResult with this request code. */
    public void forResult(int requestCode) {
        selector.start(this, requestCode);
    }

    boolean allowsMultiple() {
        return selectionMode == PictureConfig.MULTIPLE && maxSelectNum - selected.size() > 1;
    }
}
