/*
 * Looks up the fragment's recycler view, refresh layout and add button in the inflated view, and
 * fails if any id is missing. Debounced clicks on the add button are routed to target.onClick.
 * unbind clears those fields and the click listener. It may run only once: a second call finds
 * target null and throws.
 */
package com.norvarix.apartmentsent21.module.repair.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairRecordFragment_ViewBinding implements Unbinder {
  private RepairRecordFragment target;

  private View rtvAddView;

  public RepairRecordFragment_ViewBinding(final RepairRecordFragment target, View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onClick'");
    target.rtvAdd = Utils.castView(view, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
    // The button view is kept so that unbind can remove its listener.
    rtvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RepairRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.rtvAdd = null;

    rtvAddView.setOnClickListener(null);
    rtvAddView = null;
  }
}
