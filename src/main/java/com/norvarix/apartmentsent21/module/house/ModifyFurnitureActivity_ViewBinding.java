/*
 * Finds the activity's views inside a root view, stores them in its fields, and sends clicks on
 * the back area, the secondary button and the finish button to the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. unbind clears every field
 * and the three click listeners, and it may be called only once.
 */
package com.norvarix.apartmentsent21.module.house;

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

public class ModifyFurnitureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ModifyFurnitureActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View llLeftView;

  private View rtcLastView;

  private View rtvFinishView;

  public ModifyFurnitureActivity_ViewBinding(ModifyFurnitureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyFurnitureActivity_ViewBinding(final ModifyFurnitureActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or has the wrong type, and the message names
    // the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap on finish does not start
    // two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // viewLine is a plain View, so no type cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtc_last, "field 'rtcLast' and method 'onClick'");
    target.rtcLast = Utils.castView(view, R.id.rtc_last, "field 'rtcLast'", RoundTextView.class);
    rtcLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_finish, "field 'rtvFinish' and method 'onClick'");
    target.rtvFinish = Utils.castView(view, R.id.rtv_finish, "field 'rtvFinish'", RoundTextView.class);
    rtvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyFurnitureActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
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
    target.rtcLast = null;
    target.rtvFinish = null;
    target.llRoot = null;

    // Removing the listeners stops the views from keeping the activity alive through the click
    // callbacks.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    rtcLastView.setOnClickListener(null);
    rtcLastView = null;
    rtvFinishView.setOnClickListener(null);
    rtvFinishView = null;
  }
}
