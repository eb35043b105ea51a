/*
 * Binds AddRepairActivity's view fields by id and routes clicks on five views (ll_left, ll_room,
 * rtv_cancel, rtv_add, ll_time) to the activity's single onClick, which dispatches on the view id.
 * The constructor looks every view up under the given root, so it must run after the activity's
 * layout is set. unbind undoes this by nulling the fields and detaching the listeners, which is
 * why the clickable views are kept in their own fields.
 */
package com.norvarix.apartmentsent21.module.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

public class AddRepairActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private AddRepairActivity target;

  private View view7f0901c9;

  private View view7f0901e5;

  private View view7f0902c0;

  private View view7f0902bc;

  private View view7f0901fc;

  @UiThread
  public AddRepairActivity_ViewBinding(AddRepairActivity target) {
    // Searches from the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRepairActivity_ViewBinding(final AddRepairActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, stored for
    // unbind and then given a listener.
    View view;
    // The required lookups throw when the id is missing from the layout, so a layout change that
    // drops a view fails here rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0901c9 = view;
    // Each listener forwards to the same onClick through DebouncingOnClickListener, which ignores
    // a click that arrives before its reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // viewLine and lineTime are bound as plain View, with no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'llRoom' and method 'onClick'");
    target.llRoom = Utils.castView(view, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_cancel, "field 'rtvCancel' and method 'onClick'");
    target.rtvCancel = Utils.castView(view, R.id.rtv_cancel, "field 'rtvCancel'", RoundTextView.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onClick'");
    target.rtvAdd = Utils.castView(view, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lineTime = Utils.findRequiredView(source, R.id.line_time, "field 'lineTime'");
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRepairActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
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
    target.tvRoom = null;
    target.llRoom = null;
    target.etContent = null;
    target.rcv = null;
    target.rtvCancel = null;
    target.rtvAdd = null;
    target.tvtime = null;
    target.llTime = null;
    target.lineTime = null;
    target.tvMessage = null;

    // Removing the listeners stops the stored views from keeping the activity reachable through
    // the anonymous listeners, which capture target.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
  }
}
