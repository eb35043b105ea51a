/*
 * Builds a dialog whose content is a rounded, translucent dark box holding an icon above a white
 * text, all made in code with sizes given in dp. Touches outside do not close it, and its window
 * is transparent and undimmed so only the box shows.
 */
package com.norvarix.mylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small dialog showing a loading icon over a text, built in code. It can be cancelled with Back,
 * and BaseActivity cancels its requests when it is.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String text, int iconRes) {
        super(context);
        // Must come before setContentView, which window features require.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        // Keeps the box at least 110 dp wide even for a short text.
        root.setMinimumWidth(dp(context, 110));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);

        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        root.addView(icon, new LinearLayout.LayoutParams(dp(context, 36), dp(context, 36)));

        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(0, dp(context, 10), 0, 0);
        root.addView(tv);

        setContentView(root);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    /**
     * Converts dp to pixels by screen density and truncates, e.g. 16 dp at density 2.0 gives 32
     * px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
