/*
 * Binds the send screen's single RecyclerView into target.rcv and nulls it on unbind. It attaches
 * no listeners, and a second unbind throws.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

/**
 * Binds BillSendActivity's list; the title bar is wired by BaseActivity.
 */
public class BillSendActivity_ViewBinding implements Unbinder {
  private BillSendActivity target;

  public BillSendActivity_ViewBinding(BillSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillSendActivity_ViewBinding(BillSendActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillSendActivity target = this.target;
    // The null target left by the first unbind makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
