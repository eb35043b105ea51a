/*
 * Binds the detail screen's title bar and reading fields to its activity, and releases them again.
 * The constructors look up each view by id under a root view, which defaults to the window's decor
 * view, and store it in the matching activity field. unbind later nulls every one of those fields.
 * The views must already be inflated when the binding is built, because each lookup is required
 * and throws if the id is absent or the view has another type.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

public class CopyDetailActivity_ViewBinding implements Unbinder {
  private CopyDetailActivity target;

  /**
   * Uses the decor view as the root, so the activity's content view must be set before this
   * constructor runs.
   */
  public CopyDetailActivity_ViewBinding(CopyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view that fails the cast, aborts binding
   * with an exception whose message names the field.
   */
  public CopyDetailActivity_ViewBinding(CopyDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Bound as a plain View, so no cast is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDushu = Utils.findRequiredViewAsType(source, R.id.tv_dushu, "field 'tvDushu'", TextView.class);
    target.tvYongliang = Utils.findRequiredViewAsType(source, R.id.tv_yongliang, "field 'tvYongliang'", TextView.class);
    target.tvChaobiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_chaobiao_time, "field 'tvChaobiaoTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSzr = Utils.findRequiredViewAsType(source, R.id.tv_szr, "field 'tvSzr'", TextView.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes the target and clears it before nulling the fields, so a second unbind finds null and
    // throws instead of running again.
    CopyDetailActivity target = this.target;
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
    target.tvName = null;
    target.tvDushu = null;
    target.tvYongliang = null;
    target.tvChaobiaoTime = null;
    target.tvMoney = null;
    target.tvSzr = null;
    target.tvQi = null;
    target.tvHouseName = null;
  }
}
