/*
 * Binds LeaseThreeFragment's rcv and refreshLayout from a root view. Both are required, so the
 * constructor fails if either is missing. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaseThreeFragment_ViewBinding implements Unbinder {
  private LeaseThreeFragment target;

  public LeaseThreeFragment_ViewBinding(LeaseThreeFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaseThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because refreshLayout becomes null here, LeaseThreeFragment's onOver checks it before
    // calling finishRefresh.
    target.rcv = null;
    target.refreshLayout = null;
  }
}
