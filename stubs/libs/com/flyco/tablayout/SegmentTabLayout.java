/* Replacement for FlycoTabLayout (not served by any reachable registry): a segmented control of
 * text tabs that select on tap and tell the listener. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Tabs of equal width in a rounded blue outline; the selected one is filled blue with white text.
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int COLOR = Color.parseColor("#317FFF");

    private final ArrayList<TextView> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(dp2px(1), COLOR);
        outline.setCornerRadius(dp2px(4));
        setBackground(outline);
    }

    /**
     * An empty array leaves no tabs and a null one throws NullPointerException at titles.length,
     * while FlycoTabLayout throws IllegalStateException for a null or empty array.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            if (i == currentTab) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(COLOR);
                fill.setCornerRadius(dp2px(4));
                tab.setBackground(fill);
                tab.setTextColor(Color.WHITE);
            } else {
                tab.setBackground(null);
                tab.setTextColor(COLOR);
            }
        }
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
