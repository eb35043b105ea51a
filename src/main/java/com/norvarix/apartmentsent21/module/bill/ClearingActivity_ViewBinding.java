/*
 * Binds a ClearingActivity's view fields to views found by resource id under a root view, and
 * sends clicks on four of those views to the activity's single onClick(View) handler. The
 * constructor looks up each view in turn, casts it to the field's type, and keeps a private
 * reference to every view that got a click listener. unbind later nulls each bound field on the
 * activity and detaches those listeners. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.willy.ratingbar.RotationRatingBar;

public class ClearingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings were already cleared.
     */
    private ClearingActivity target;

    /**
     * There is one field for each view that received a click listener, so unbind can detach
     * exactly those listeners.
     */
    private View view7f0901c9;
    private View view7f0901f7;
    private View view7f0901fc;
    private View view7f0902d6;

    public ClearingActivity_ViewBinding(ClearingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClearingActivity_ViewBinding(final ClearingActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is fetched untyped first because it serves both as a field and as a click
        // source; the description string names both for ButterKnife's error message when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        view7f0901c9 = view;
        // ButterKnife's debouncing listener ignores a rapid repeat click, so one tap cannot
        // trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so the activity's onClick can tell the four
                // sources apart by id.
                target.onClick(p0);
            }
        });
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
        target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // viewLine is declared as a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
        target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
        view7f0901f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        view7f0901fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rotationratingbarMain = Utils.findRequiredViewAsType(source, R.id.rotationratingbar_main, "field 'rotationratingbarMain'", RotationRatingBar.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
        target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        ClearingActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-nulled
        // listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call trips the guard above.
        this.target = null;

        target.ivBack = null;
        target.llLeft = null;
        target.tvBarTitle = null;
        target.titleBarRight = null;
        target.titleBarRightImg = null;
        target.llRight = null;
        target.viewLine = null;
        target.llTool = null;
        target.tvStyle = null;
        target.llStyle = null;
        target.tvTime = null;
        target.llTime = null;
        target.rotationratingbarMain = null;
        target.etComment = null;
        target.rcv = null;
        target.rtvSave = null;
        target.tvMoney = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f0901f7.setOnClickListener(null);
        view7f0901f7 = null;
        view7f0901fc.setOnClickListener(null);
        view7f0901fc = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
    }
}
