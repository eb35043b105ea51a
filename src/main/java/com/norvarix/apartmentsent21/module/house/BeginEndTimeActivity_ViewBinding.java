/*
 * Copies BeginEndTimeActivity's thirteen views into its fields and wires the begin row, the end
 * row and the confirm button to the activity's onClick. Each clickable view is looked up once,
 * cast into its field, kept in a private field here and given a DebouncingOnClickListener. unbind
 * nulls the activity's fields and then uses the kept references to remove those listeners. The
 * one-argument constructor searches from the window's decor view, so it needs the content view to
 * be set already.
 */
package com.norvarix.apartmentsent21.module.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

public class BeginEndTimeActivity_ViewBinding implements Unbinder {
  private BeginEndTimeActivity target;

  /**
   * These three hold the clickable views after the activity's fields are nulled, so unbind can
   * still reach them to remove their listeners.
   */
  private View llBeginView;

  private View llEndView;

  private View rtvOkView;

  public BeginEndTimeActivity_ViewBinding(BeginEndTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. They call the activity
   * through that captured reference, not through this.target.
   */
  public BeginEndTimeActivity_ViewBinding(final BeginEndTimeActivity target, View source) {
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
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    // One lookup serves both the field and the click wiring. castView checks the type after
    // findRequiredView has confirmed the view exists. The error text names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_begin, "field 'llBegin' and method 'onClick'");
    target.llBegin = Utils.castView(view, R.id.ll_begin, "field 'llBegin'", LinearLayout.class);
    llBeginView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before it re-enables on the
    // main thread. A quick double tap therefore reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onClick'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    llEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ok, "field 'rtvOk' and method 'onClick'");
    target.rtvOk = Utils.castView(view, R.id.rtv_ok, "field 'rtvOk'", RoundTextView.class);
    rtvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BeginEndTimeActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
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
    target.tvBegin = null;
    target.llBegin = null;
    target.tvEnd = null;
    target.llEnd = null;
    target.rtvOk = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which holds the
    // activity. The private copy is then nulled as well.
    llBeginView.setOnClickListener(null);
    llBeginView = null;
    llEndView.setOnClickListener(null);
    llEndView = null;
    rtvOkView.setOnClickListener(null);
    rtvOkView = null;
  }
}
