/*
 * Binds RenterSetActivity's views by resource id into its fields and routes clicks on the save
 * button to the activity's onClick() through a debouncing listener. The save button view is also
 * kept in its own field so unbind() can detach that listener later. unbind() clears every field
 * and may run only once; a second call throws.
 */
package com.norvarix.apartmentsent21.module.mass;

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

public class RenterSetActivity_ViewBinding implements Unbinder {
  private RenterSetActivity target;

  /**
   * Kept apart from target.rtvSave because the target reference is cleared at unbind, yet the
   * listener must still be removed from this view.
   */
  private View rtvSaveView;

  /**
   * Uses the window's decor view, so the content view must already be set when this is called.
   */
  public RenterSetActivity_ViewBinding(RenterSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenterSetActivity_ViewBinding(RenterSetActivity target, View source) {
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
    // Fetched uncast first so one view can be both cast into the field and given the click
    // listener; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    rtvSaveView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on save does not
    // post the settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RenterSetActivity target = this.target;
    // The stored target is cleared before the fields, so a repeated unbind throws here.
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

    // The anonymous listener holds the activity through the captured target, so removing it lets
    // the activity be freed.
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
  }
}
