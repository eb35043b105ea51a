/*
 * Binds ModifyTemplateActivity's ten view fields to views found by id under a root view and routes
 * taps on the save button to the activity's no-argument onClick. Only the save button gets a
 * listener, so only that view is kept for unbind. unbind nulls every bound field and detaches that
 * listener. It throws if it is called a second time.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

public class ModifyTemplateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; the null check there relies on this to detect a repeated call.
     */
    private ModifyTemplateActivity target;

    /**
     * Keeps the save button so its listener can be removed in unbind; it is the only view here
     * with a click binding.
     */
    private View view7f0902d6;

    public ModifyTemplateActivity_ViewBinding(ModifyTemplateActivity target) {
        // Searches the decor view of the activity's window, so the layout must already be inflated
        // into the window.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyTemplateActivity_ViewBinding(final ModifyTemplateActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
        target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
        target.tvModule = Utils.findRequiredViewAsType(source, R.id.tv_module, "field 'tvModule'", EditText.class);
        // The save button is fetched as a plain View first because it is used both for the rtvSave
        // field and as the click source.
        view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
        target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler takes no parameter, so the clicked view p0 is not passed
                // on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ModifyTemplateActivity target = this.target;
        // A repeated unbind fails here instead of calling setOnClickListener on a view reference
        // that was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llLeft = null;
        target.tvBarTitle = null;
        target.titleBarRight = null;
        target.titleBarRightImg = null;
        target.llRight = null;
        target.viewLine = null;
        target.llTool = null;
        target.tvModule = null;
        target.rtvSave = null;

        // Detaching the listener drops the anonymous class that captures target.
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
    }
}
