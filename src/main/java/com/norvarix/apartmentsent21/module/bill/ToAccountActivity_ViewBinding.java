/*
 * Binds the views of a ToAccountActivity layout to the activity's fields and sends clicks on four
 * of them (ll_left, ll_time, ll_style, rtv_ok) to the activity's single onClick. The constructor
 * looks up each required id under the source view and casts it to the field's type. It keeps the
 * four clickable views so that unbind can detach their listeners later. unbind nulls every bound
 * field and listener and may run only once per binding. A second call throws.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

public class ToAccountActivity_ViewBinding implements Unbinder {
  private ToAccountActivity target;

  /**
   * Holds the ll_left view only so that unbind can remove its click listener. The other three
   * *ClickView fields serve the same purpose for their views.
   */
  private View leftClickView;

  private View timeClickView;

  private View styleClickView;

  private View okClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this binding is built.
   */
  public ToAccountActivity_ViewBinding(ToAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToAccountActivity_ViewBinding(final ToAccountActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // The lookup message names both the field and onClick, because this one view serves as a bound
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    leftClickView = view;
    // The four listeners all call the same onClick, which must tell the sources apart by the view
    // it receives. ButterKnife's debouncing listener drops taps that come in too fast after a
    // previous one.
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
    // viewLine is bound without a cast, so the layout may use any View type for this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    styleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ok, "field 'rtvOk' and method 'onClick'");
    target.rtvOk = Utils.castView(view, R.id.rtv_ok, "field 'rtvOk'", RoundTextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and then cleared first, so a repeated unbind sees null and throws the
    // IllegalStateException.
    ToAccountActivity target = this.target;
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
    target.llTime = null;
    target.etMoney = null;
    target.llStyle = null;
    target.rtvOk = null;
    target.tvTime = null;
    target.tvStyle = null;
    target.llRoot = null;

    // The listeners are detached because each one holds the final target reference, which would
    // keep the activity reachable through these views.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    styleClickView.setOnClickListener(null);
    styleClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
