/* Replacement for FlycoRoundView (not served by any reachable registry): paints a view's
 * background as a rounded GradientDrawable with a fill and a stroke colour. */
package com.flyco.roundview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * The background of a Round* view: fill colour, stroke colour and width, corner radius. A view
 * inflated with a plain android:background colour starts with that colour as its fill; any
 * other drawable stays until a setter is called.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
        // No custom attributes are read: a small radius and a hairline stroke by default.
        this.cornerRadius = dp2px(4);
        this.strokeWidth = dp2px(1);
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
            update();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        update();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        update();
    }

    /** Paints the background with the current values. */
    private void update() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }
}
