/*
 * Connects InOutDetailActivity's annotated fields to the views of its layout and routes clicks to
 * its onClick. The constructor looks up each id in the source view and stores the view in the
 * matching target field. The three clickable views (ll_left, tv_modify, tv_dayin) also get a
 * debouncing listener that forwards to target.onClick, and they are kept in private fields. unbind
 * reverses this by clearing the target's fields and detaching those listeners, and it may be
 * called only once.
 */
package com.norvarix.apartmentsent21.module.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

public class InOutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call finds it null and throws.
   */
  private InOutDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the ll_left view.
   */
  private View view7f0901c9;

  private View view7f0903e9;

  private View view7f0903a9;

  /**
   * Uses the activity window's decor view as the lookup root, so any view in the activity's
   * content can be found.
   */
  @UiThread
  public InOutDetailActivity_ViewBinding(InOutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOutDetailActivity_ViewBinding(final InOutDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted field description when the id is missing from
    // the layout. A layout change that drops one of these ids therefore fails here at binding
    // time, not later through a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0901c9 = view;
    // The debouncing listener drops a click that follows another one too closely, so a fast double
    // tap on back or modify runs onClick once.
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
    // view_line is bound as a plain View with no cast, matching the activity's View field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvHouseAndName = Utils.findRequiredViewAsType(source, R.id.tv_house_and_name, "field 'tvHouseAndName'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCaozuotime = Utils.findRequiredViewAsType(source, R.id.tv_caozuotime, "field 'tvCaozuotime'", TextView.class);
    // tv_dayin also forwards to onClick, but that method has no case for this id, so these clicks
    // end there.
    view = Utils.findRequiredView(source, R.id.tv_dayin, "field 'tvDayin' and method 'onClick'");
    target.tvDayin = Utils.castView(view, R.id.tv_dayin, "field 'tvDayin'", TextView.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvfeeName = Utils.findRequiredViewAsType(source, R.id.tvfee_name, "field 'tvfeeName'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
  }

  /**
   * Because of CallSuper, any override of unbind must call this version so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    InOutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches any repeated call.
    this.target = null;

    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.nsv = null;
    target.tvMoney = null;
    target.tvHouseAndName = null;
    target.ivCall = null;
    target.tvTime = null;
    target.tvStyle = null;
    target.ivStatus = null;
    target.tvServiceFee = null;
    target.tvModify = null;
    target.etRemark = null;
    target.tvName = null;
    target.tvCaozuotime = null;
    target.tvDayin = null;
    target.tvfeeName = null;
    target.tvWater = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
  }
}
