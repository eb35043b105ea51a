/*
 * Binds the lease list fragment's recycler view and refresh layout by id in the constructor and
 * clears both fields in unbind.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaseListFragment_ViewBinding implements Unbinder {
  private LeaseListFragment target;

  public LeaseListFragment_ViewBinding(LeaseListFragment target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is missing or the view is of
    // another type.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaseListFragment target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
  }
}
