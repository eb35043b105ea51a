/*
 * Builds a rounded white confirm dialog entirely in code and configures it through chained setters
 * that each return this. builder() creates every view and the Dialog, so it must run before any
 * setter or show(); those methods dereference the fields it fills and would throw a
 * NullPointerException otherwise. The title stays hidden until a non-empty title is set. The
 * positive button works without setPositiveButton, because builder() gives it a default text and a
 * listener that only dismisses.
 */
package com.norvarix.mylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog built in code: a title, a message and a row with a negative and a positive button.
 * Use it builder style: new NormalDialog(context).builder().setTitle(..).setMsg(..)
 * .setPositiveButton(..).setNegativeButton(..).show(). Either button dismisses the dialog before
 * its listener runs; the negative button only shows when it was set.
 */
public class NormalDialog {

    private final Context context;
    /**
     * Null until builder() runs; every setter except setMsg and setTitle works through it or
     * through the views builder() creates.
     */
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    /**
     * Starts GONE together with divider; setNegativeButton is the only place that shows them.
     */
    private TextView btnNeg;
    private TextView btnPos;
    private View divider;

    public NormalDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog and its views; call it first.
     */
    public NormalDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The 8dp corners show only because the window background is made transparent further
        // down; otherwise the window's own background would fill the corners.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setPadding(dp(16), dp(18), dp(16), 0);
        // Hidden at first so a dialog with no title has no empty padded band above the message.
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);

        tvMsg = new TextView(context);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setTextColor(Color.parseColor("#333333"));
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMsg.setPadding(dp(16), dp(14), dp(16), dp(18));
        root.addView(tvMsg);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The height is 1 raw pixel, not dp, so the line stays a hairline at any density.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button(Color.parseColor("#666666"));
        btnNeg.setVisibility(View.GONE);
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        divider.setVisibility(View.GONE);
        btnPos = button(Color.parseColor("#1E88E5"));
        // Default text and a dismiss-only listener, so the dialog can always be closed even if
        // setPositiveButton is never called; setPositiveButton replaces both.
        btnPos.setText("确定");
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Both buttons are zero width with weight 1: when both show, each takes half the row.
        // While btnNeg and divider are GONE, btnPos gets the whole width.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects a window feature requested
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog takes 80% of the screen width, truncated to whole pixels: a 1080 px wide
            // screen gives 864 px. The height keeps the window's default.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
        return this;
    }

    public NormalDialog setTitle(String title) {
        tvTitle.setText(title);
        // TextUtils.isEmpty is true for both null and "", so either value hides the title again.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public NormalDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public NormalDialog setCancelable(boolean cancelable) {
        // When false, the back key and a touch outside the dialog no longer close it.
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * The listener may be null; the button then only closes the dialog.
     */
    public NormalDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btnPos.setText(text);
        // Replaces the default listener. The dialog is dismissed before the caller's listener
        // runs, so that listener sees it already closed.
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * The listener may be null; the button then only closes the dialog.
     */
    public NormalDialog setNegativeButton(String text, final View.OnClickListener listener) {
        btnNeg.setText(text);
        // The button and its divider are shown together; calling this a second time only replaces
        // the text and the listener.
        btnNeg.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Returns a bare centered 16sp label with no listener and no layout params; builder() adds
     * both.
     */
    private TextView button(int textColor) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    /**
     * Converts dp to pixels and truncates. At density 2.625, dp(18) is 47.25 and becomes 47.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
