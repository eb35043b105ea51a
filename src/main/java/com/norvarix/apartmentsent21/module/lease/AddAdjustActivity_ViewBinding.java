/*
 * Connects the fields of AddAdjustActivity to views found by id under a source view, and routes
 * taps on five containers (back, amount, percent, bill and save) to its onClick. The fields of
 * those five views hold the views so that unbind can detach their listeners later. unbind clears
 * every bound field and listener and can run only once.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;

public class AddAdjustActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private AddAdjustActivity target;

  /**
   * This field and the four below hold the clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f0901c9;

  private View view7f0901d0;

  private View view7f0901d9;

  private View view7f090217;

  private View view7f0902d6;

  public AddAdjustActivity_ViewBinding(AddAdjustActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddAdjustActivity_ViewBinding(final AddAdjustActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's Utils throws when the id is not found or the view cannot be cast to the given
    // type, naming the field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are looked up first and cast afterwards, because the plain View is also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0901c9 = view;
    // Butter Knife's debouncing listener drops repeated taps that come before the first one has
    // finished, so one tap reaches onClick once.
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
    // Bound as a plain View, so no cast is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tl1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tl1'", SegmentTabLayout.class);
    target.checkboxMoney = Utils.findRequiredViewAsType(source, R.id.checkbox_money, "field 'checkboxMoney'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onClick'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkboxPercent = Utils.findRequiredViewAsType(source, R.id.checkbox_percent, "field 'checkboxPercent'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_percent, "field 'llPercent' and method 'onClick'");
    target.llPercent = Utils.castView(view, R.id.ll_percent, "field 'llPercent'", LinearLayout.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llZujinTz = Utils.findRequiredViewAsType(source, R.id.ll_zujin_tz, "field 'llZujinTz'", LinearLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvTiaozheng = Utils.findRequiredViewAsType(source, R.id.tv_tiaozheng, "field 'tvTiaozheng'", TextView.class);
    target.tvZhangdan = Utils.findRequiredViewAsType(source, R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhangdan, "field 'llZhangdan' and method 'onClick'");
    target.llZhangdan = Utils.castView(view, R.id.ll_zhangdan, "field 'llZhangdan'", LinearLayout.class);
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    view7f0902d6 = view;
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
    AddAdjustActivity target = this.target;
    // Guards against a second call after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity does not keep references to its views.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tl1 = null;
    target.checkboxMoney = null;
    target.llMoney = null;
    target.checkboxPercent = null;
    target.llPercent = null;
    target.llZujinTz = null;
    target.etNumber = null;
    target.tvTiaozheng = null;
    target.tvZhangdan = null;
    target.llZhangdan = null;
    target.rtvSave = null;
    target.llRoot = null;

    // Removes each click listener, which would otherwise keep a reference to the target after the
    // bindings are gone.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
  }
}
