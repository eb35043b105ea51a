/*
 * Connects BillCopyActivity's fifteen view fields to views found by id and routes clicks on four
 * of them to the activity's onClick. Those four views are ll_left, ll_chaobiao_time,
 * ll_shouzu_time and rtv_save. Each clickable view is also kept in a private field, so unbind can
 * detach its listener after clearing the activity's fields. Binding must happen before the
 * activity uses any of these fields, and unbind may run only once.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillCopyActivity_ViewBinding implements Unbinder {
  private BillCopyActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. The activity's own
   * fields are nulled separately.
   */
  private View llLeftView;
  private View llChaobiaoTimeView;
  private View llShouzuTimeView;
  private View rtvSaveView;

  @UiThread
  public BillCopyActivity_ViewBinding(BillCopyActivity target) {
    // The decor view is the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillCopyActivity_ViewBinding(final BillCopyActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // The description names both the field and the onClick method, and appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    // castView checks the type of the view already found, instead of looking it up a second time.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap reaches onClick once. The same
    // listener type is used for all four clickable views.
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
    // viewLine is declared as a plain View, so it is bound without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvTimeCbrq = Utils.findRequiredViewAsType(source, R.id.tv_time_cbrq, "field 'tvTimeCbrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chaobiao_time, "field 'llChaobiaoTime' and method 'onClick'");
    target.llChaobiaoTime = Utils.castView(view, R.id.ll_chaobiao_time, "field 'llChaobiaoTime'", LinearLayout.class);
    llChaobiaoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimeSzr = Utils.findRequiredViewAsType(source, R.id.tv_time_szr, "field 'tvTimeSzr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouzu_time, "field 'llShouzuTime' and method 'onClick'");
    target.llShouzuTime = Utils.castView(view, R.id.ll_shouzu_time, "field 'llShouzuTime'", LinearLayout.class);
    llShouzuTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    rtvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillCopyActivity target = this.target;
    // A second unbind call throws instead of clearing an already-cleared binding again.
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
    target.tvTimeCbrq = null;
    target.llChaobiaoTime = null;
    target.tvTimeSzr = null;
    target.llShouzuTime = null;
    target.rcv = null;
    target.refreshLayout = null;
    target.rtvSave = null;

    // Detaching each listener drops the anonymous listener that holds the activity, so the views
    // no longer reference it.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llChaobiaoTimeView.setOnClickListener(null);
    llChaobiaoTimeView = null;
    llShouzuTimeView.setOnClickListener(null);
    llShouzuTimeView = null;
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
  }
}
