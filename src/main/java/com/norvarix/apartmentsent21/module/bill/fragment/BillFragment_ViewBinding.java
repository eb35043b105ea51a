/*
 * Connects a BillFragment to the views inside a given root view, and later disconnects it. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * fragment. It also attaches debounced click listeners to the two filter rows, and unbind reverses
 * all of this. The constructor must run before unbind, and unbind may run only once for each
 * binding.
 */
package com.norvarix.apartmentsent21.module.bill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  /**
   * Holds the same view as the fragment's llAll field, so unbind can still remove the listener
   * after it has nulled that field.
   */
  private View llAllClickView;

  private View llTypeClickView;

  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    // Both rows route to the single target.onClick(View), so the fragment must tell them apart by
    // the clicked view, for example by comparing its id with R.id.ll_all and R.id.ll_type.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBillTotal = Utils.findRequiredViewAsType(source, R.id.tv_bill_total, "field 'tvBillTotal'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    // Clearing target before releasing the fields makes a second unbind fail fast with this
    // exception instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.tvAll = null;
    target.ivAll = null;
    target.llAll = null;
    target.tvType = null;
    target.ivType = null;
    target.llType = null;
    target.tvBillTotal = null;
    target.tvTotalMoney = null;

    llAllClickView.setOnClickListener(null);
    llAllClickView = null;
    llTypeClickView.setOnClickListener(null);
    llTypeClickView = null;
  }
}
