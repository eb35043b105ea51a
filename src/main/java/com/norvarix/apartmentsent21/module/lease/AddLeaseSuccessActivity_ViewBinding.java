/*
 * Binds the activity's annotated fields to views in its layout, wires five clickable views to its
 * onClick, and unbind reverses both. The two-argument constructor looks up each id in source and
 * fails with the quoted field description if a required view is missing or has the wrong type.
 * Clickable views are also kept in private fields so unbind can later detach their listeners.
 * unbind may run only once: it clears target first, so a second call throws.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public class AddLeaseSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it doubles as the already-unbound flag.
   */
  private AddLeaseSuccessActivity target;

  private View llLeftView;

  private View llRightView;

  private View rllShareView;

  private View rtcHetongView;

  private View rtvRentView;

  public AddLeaseSuccessActivity_ViewBinding(AddLeaseSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor must run after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AddLeaseSuccessActivity_ViewBinding(final AddLeaseSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up untyped first because the same view is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot trigger onClick twice,
    // for example opening two share requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rll_share, "field 'rllShare' and method 'onClick'");
    target.rllShare = Utils.castView(view, R.id.rll_share, "field 'rllShare'", RoundLinearLayout.class);
    rllShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtc_hetong, "field 'rtcHetong' and method 'onClick'");
    target.rtcHetong = Utils.castView(view, R.id.rtc_hetong, "field 'rtcHetong'", RoundTextView.class);
    rtcHetongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_rent, "field 'rtvRent' and method 'onClick'");
    target.rtvRent = Utils.castView(view, R.id.rtv_rent, "field 'rtvRent'", RoundTextView.class);
    rtvRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    AddLeaseSuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled
    // listener view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to views after unbinding.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.ivQr = null;
    target.rllShare = null;
    target.rtcHetong = null;
    target.rtvRent = null;
    target.tvSuccess = null;

    // Each listener captures target, so detaching it keeps the views from holding the activity
    // alive.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    rllShareView.setOnClickListener(null);
    rllShareView = null;
    rtcHetongView.setOnClickListener(null);
    rtcHetongView = null;
    rtvRentView.setOnClickListener(null);
    rtvRentView = null;
  }
}
