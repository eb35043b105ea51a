/*
 * Wires CheckFurnitureActivity's title-bar views, divider, tool row and RecyclerView to views
 * found under a source view, and sends debounced clicks on the right title-bar container to the
 * activity's no-argument onClick. The one-argument constructor searches the window's decor view,
 * so the activity's content must already be set when it runs. unbind reverses this wiring once: it
 * clears each bound field and the click listener, and it throws if called a second time.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

public class CheckFurnitureActivity_ViewBinding implements Unbinder {
  private CheckFurnitureActivity target;

  /**
   * Kept apart from target.llRight so that unbind can still detach the listener after the target's
   * fields have been nulled.
   */
  private View llRightView;

  public CheckFurnitureActivity_ViewBinding(CheckFurnitureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckFurnitureActivity_ViewBinding(CheckFurnitureActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names both the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckFurnitureActivity target = this.target;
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

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
