/*
 * Connects the fragment's annotated fields and click handler to its layout. The constructor looks
 * up each view by id in the source view and stores it in the matching field of the fragment. The
 * copy and edit views also get click listeners that forward to the fragment's onClick. unbind
 * later nulls those fields and removes both listeners.
 */
package com.norvarix.apartmentsent21.module.house.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseInfoTwoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private HouseInfoTwoFragment target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners after the fragment's
   * own fields have been nulled.
   */
  private View viewTvCopy;

  private View viewRtvEditor;

  public HouseInfoTwoFragment_ViewBinding(final HouseInfoTwoFragment target, View source) {
    this.target = target;

    // A required lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.tvQita = Utils.findRequiredViewAsType(source, R.id.tv_qita, "field 'tvQita'", TextView.class);
    target.rcvYajin = Utils.findRequiredViewAsType(source, R.id.rcv_yajin, "field 'rcvYajin'", RecyclerView.class);
    View view;
    // A single lookup serves both as the field value and as the click target; the description
    // names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    // The debouncing listener filters out rapid repeated taps, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShuidian = Utils.findRequiredViewAsType(source, R.id.ll_shuidian, "field 'llShuidian'", LinearLayout.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.tvQishiri = Utils.findRequiredViewAsType(source, R.id.tv_qishiri, "field 'tvQishiri'", TextView.class);
    target.tvShouzuri = Utils.findRequiredViewAsType(source, R.id.tv_shouzuri, "field 'tvShouzuri'", TextView.class);
    target.llFenkai = Utils.findRequiredViewAsType(source, R.id.ll_fenkai, "field 'llFenkai'", LinearLayout.class);
    target.rcvCost = Utils.findRequiredViewAsType(source, R.id.rcv_cost, "field 'rcvCost'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rtv_editor, "field 'rtvEditor' and method 'onClick'");
    target.rtvEditor = Utils.castView(view, R.id.rtv_editor, "field 'rtvEditor'", RoundTextView.class);
    viewRtvEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The divider is used as a plain View, so no cast is needed.
    target.lineYajin = Utils.findRequiredView(source, R.id.line_yajin, "field 'lineYajin'");
  }

  @Override
  public void unbind() {
    HouseInfoTwoFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQita = null;
    target.rcvYajin = null;
    target.tvCopy = null;
    target.llShuidian = null;
    target.tvZhouqi = null;
    target.tvQishiri = null;
    target.tvShouzuri = null;
    target.llFenkai = null;
    target.rcvCost = null;
    target.nsv = null;
    target.rtvEditor = null;
    target.refreshLayout = null;
    target.lineYajin = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewRtvEditor.setOnClickListener(null);
    viewRtvEditor = null;
  }
}
