/* Replacement for FlycoTabLayout (not served by any reachable registry): a strip of tabs that
 * select on tap, tell the listener and can show message badges. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Tabs of equal width built from CustomTabEntity titles (and icons, when not 0). The selected
 * tab's title is blue, the others grey. Each tab has a MsgView badge right of its title.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#317FFF");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<TextView> titles = new ArrayList<>();
    private final ArrayList<MsgView> msgViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * An empty list leaves the strip with no tabs and a null one throws NullPointerException at
     * addAll, while FlycoTabLayout throws IllegalStateException for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        removeAllViews();
        titles.clear();
        msgViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            addTab(i, tabEntities.get(i));
        }
        updateTabs();
    }

    private void addTab(final int position, CustomTabEntity entity) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);

        TextView title = new TextView(context);
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        row.addView(title, titleParams);

        MsgView msgView = new MsgView(context);
        msgView.setVisibility(GONE);
        LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.gravity = Gravity.TOP;
        row.addView(msgView, msgParams);

        tab.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
        titles.add(title);
        msgViews.add(msgView);
    }

    private void updateTabs() {
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == currentTab;
            TextView title = titles.get(i);
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            CustomTabEntity entity = tabEntities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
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

    /** Shows the badge of a tab with this number. */
    public void showMsg(int position, int num) {
        // The count is shown as plain text whatever its value, unlike FlycoTabLayout, which draws
        // a small dot for 0 or less and "99+" above 99.
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setText(String.valueOf(num));
            msgView.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    /** The badge of a tab, or null when there is no such tab. */
    public MsgView getMsgView(int position) {
        // A position outside the tabs gives null here, so callers do nothing, unlike
        // FlycoTabLayout, which moves a position past the last tab to the last one.
        if (position < 0 || position >= msgViews.size()) {
            return null;
        }
        return msgViews.get(position);
    }

    /** Moves a tab's badge right by leftPadding dp and up by bottomPadding dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msgView = getMsgView(position);
        if (msgView == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) msgView.getLayoutParams();
        params.leftMargin = (int) (leftPadding * density);
        msgView.setLayoutParams(params);
        msgView.setTranslationY(-bottomPadding * density);
    }
}
