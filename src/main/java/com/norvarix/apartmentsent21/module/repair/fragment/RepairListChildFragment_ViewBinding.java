/*
 * Binds this fragment's RecyclerView and SmartRefreshLayout fields by view id, and fails with an
 * exception naming the field if either view is absent or of the wrong type. unbind clears both
 * fields and this binding's reference to the fragment; a second call throws IllegalStateException.
 */
package com.norvarix.apartmentsent21.module.repair.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairListChildFragment_ViewBinding implements Unbinder {
  private RepairListChildFragment target;

  public RepairListChildFragment_ViewBinding(RepairListChildFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairListChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
  }
}
