/*
 * Connects FurnitureMenuActivity's view fields to views found under a root view, and sends clicks
 * on the back area and the two round buttons to the activity's onClick. The constructor needs the
 * activity's content view to exist already, because every lookup is required and fails if its id
 * is absent. unbind reverses the work: it nulls the activity's view fields and detaches the three
 * click listeners whose views it kept. A binding can be unbound only once.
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
import com.flyco.roundview.RoundTextView;

public class FurnitureMenuActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FurnitureMenuActivity target;

  /**
   * This field and the next two hold the clickable views, so unbind can later detach their
   * listeners.
   */
  private View view7f0901c9;

  private View view7f0902ba;

  private View view7f0902c4;

  public FurnitureMenuActivity_ViewBinding(FurnitureMenuActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public FurnitureMenuActivity_ViewBinding(final FurnitureMenuActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0901c9 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a double tap reaches onClick once.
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
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // Same find, cast, keep and listen steps as the back area, for the rtc_last button.
    view = Utils.findRequiredView(source, R.id.rtc_last, "field 'rtcLast' and method 'onClick'");
    target.rtcLast = Utils.castView(view, R.id.rtc_last, "field 'rtcLast'", RoundTextView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_finish, "field 'rtvFinish' and method 'onClick'");
    target.rtvFinish = Utils.castView(view, R.id.rtv_finish, "field 'rtvFinish'", RoundTextView.class);
    view7f0902c4 = view;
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
    FurnitureMenuActivity target = this.target;
    // A second call fails here because the first call already nulled target.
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

    // Removing the listeners breaks the reference from these views back to the activity through
    // the anonymous listener classes.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
