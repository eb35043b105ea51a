/* Replacement for ImagePreview (cc.shinichi.library, not served by any reachable registry): a
   full-screen image viewer, shown in a Dialog with an ImageView loaded by Glide. */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

/**
 * {@code ImagePreview.getInstance().setContext(c).setIndex(i).setImageInfoList(list).start()}
 * shows the images full screen from index i. A swipe or a tap near the left or right edge goes to
 * the previous or next image, a tap in the middle or Back closes the viewer.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** The activity that opens the viewer. */
    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** Position of the first image shown. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    /** Opens the viewer. */
    public void start() {
        // Here a missing context or an empty list makes start() return silently and an
        // out-of-range index is clamped; the library instead throws IllegalArgumentException in
        // these cases.
        if (context == null || imageInfoList == null || imageInfoList.isEmpty()) {
            return;
        }
        // Shows a full-screen Dialog over the given context, where the library starts its own
        // preview activity.
        new Viewer(context, new ArrayList<>(imageInfoList), Math.max(0, Math.min(index, imageInfoList.size() - 1))).show();
        context = null;
    }

    /** The full-screen dialog: one image at a time and its position ("2/5"). */
    private static class Viewer extends Dialog {
        private final List<ImageInfo> images;
        private final ImageView imageView;
        private final TextView indicator;
        private int position;

        Viewer(Context context, List<ImageInfo> images, int position) {
            super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.images = images;
            this.position = position;

            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            indicator = new TextView(context);
            indicator.setTextColor(Color.WHITE);
            indicator.setTextSize(16);
            int margin = (int) (24 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = margin;
            root.addView(indicator, lp);

            final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    float third = imageView.getWidth() / 3f;
                    if (e.getX() < third) {
                        go(-1);
                    } else if (e.getX() > 2 * third) {
                        go(1);
                    } else {
                        dismiss();
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        go(velocityX < 0 ? 1 : -1);
                        return true;
                    }
                    return false;
                }
            });
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return detector.onTouchEvent(event);
                }
            });
            setContentView(root);
            showCurrent();
        }

        private void go(int step) {
            int next = position + step;
            if (next >= 0 && next < images.size()) {
                position = next;
                showCurrent();
            }
        }

        private void showCurrent() {
            ImageInfo info = images.get(position);
            indicator.setText((position + 1) + "/" + images.size());
            if (info.getThumbnailUrl() != null && !info.getThumbnailUrl().equals(info.getOriginUrl())) {
                Glide.with(getContext()).load(info.getOriginUrl())
                        .thumbnail(Glide.with(getContext()).load(info.getThumbnailUrl()))
                        .into(imageView);
            } else {
                Glide.with(getContext()).load(info.getOriginUrl()).into(imageView);
            }
        }
    }
}
