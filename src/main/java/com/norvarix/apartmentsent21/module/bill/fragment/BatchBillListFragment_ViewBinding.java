/*
 * Wires BatchBillListFragment's annotated fields and its click handler to the inflated view. Each
 * field is looked up by id as a required view, so a missing id or a wrong type fails during
 * binding. ll_check and tv_ok both forward clicks to the fragment's single onClick, which tells
 * them apart by id. The two clickable views are kept so that unbind can remove their listeners,
 * and unbind clears the fragment's view fields.
 */
package com.norvarix.apartmentsent21.module.bill.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds BatchBillListFragment's views from the inflated fragment view and routes the ll_check and
 * tv_ok clicks to target.onClick.
 */
public class BatchBillListFragment_ViewBinding implements Unbinder {
  private BatchBillListFragment target;

  private View llCheckView;

  private View tvOkView;

  public BatchBillListFragment_ViewBinding(final BatchBillListFragment target, View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
    // double tap from starting the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BatchBillListFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.cbAll = null;
    target.llCheck = null;
    target.tvTotal = null;
    target.tvOk = null;

    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
