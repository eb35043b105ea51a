/*
 * Connects CheckJiaSiActivity's annotated fields to the views in its layout and routes taps on the
 * save button to its onClick. The constructor looks up every id under the given root through
 * ButterKnife's Utils, which fails if a required view is missing or of the wrong type. It keeps
 * the save view so unbind can detach its listener. unbind may run only once; it nulls the target's
 * view fields, which is why the activity checks refreshLayout for null in late callbacks.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckJiaSiActivity_ViewBinding implements Unbinder {
    private CheckJiaSiActivity target;

    private View rtvSaveView;

    public CheckJiaSiActivity_ViewBinding(CheckJiaSiActivity target) {
        // For an activity the root is its window's decor view, so any id in the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public CheckJiaSiActivity_ViewBinding(final CheckJiaSiActivity target, View source) {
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
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
        target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
        rtvSaveView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap doesn't
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CheckJiaSiActivity target = this.target;
        // A second unbind throws because target was already cleared by the first.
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
        target.rcv = null;
        target.refreshLayout = null;
        target.rtvSave = null;

        // The listener is removed so the save view no longer calls into the activity after
        // unbinding.
        rtvSaveView.setOnClickListener(null);
        rtvSaveView = null;
    }
}
