/* Replacement for PictureSelector 2.x (com.luck.picture.lib, not served by any reachable
 * registry): picks images or video through Android's own picker, written from the project's
 * callers. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: create(activity).openGallery(type)...forResult(code) starts the system picker;
 * obtainMultipleResult reads the picked media back from the result Intent.
 */
public class PictureSelector {

    /** Media already chosen before the last forResult; they head the next result. */
    private static List<LocalMedia> pendingSelected = new ArrayList<>();
    /** Most media the last forResult allows in its result. */
    private static int pendingMax = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts a picker of this media type (see PictureMimeType). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** Starts the system picker for the model's settings. */
    void start(PictureSelectionModel model, int requestCode) {
        pendingSelected = new ArrayList<>(model.selected);
        pendingMax = model.maxSelectNum;
        // Unlike PictureSelector 2.x, which opens its own gallery screen, this stub hands the pick
        // to the system content picker.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(model.mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        if (model.allowsMultiple()) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the media of a picker result: those chosen before the pick, then each returned Uri
     * (clip data or data), at most maxSelectNum in all. file: Uris and plain paths become file
     * paths; other Uris keep their Uri string.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // A null Intent still gives the media chosen before the pick; PictureSelector 2.x gives an
        // empty list.
        List<LocalMedia> result = new ArrayList<>(pendingSelected);
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= pendingMax) {
                break;
            }
            String path;
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else {
                path = uri.toString();
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            media.setAndroidQToPath(path);
            result.add(media);
        }
        return result;
    }
}
