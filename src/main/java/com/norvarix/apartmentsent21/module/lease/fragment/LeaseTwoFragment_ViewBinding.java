/*
 * Looks up each of LeaseTwoFragment's bound views by id in the given root view, stores them in the
 * fragment's fields, and sends taps on tv_copy to the fragment's onClick. A missing view or a view
 * of the wrong type makes the constructor throw, with an error message naming the field. unbind
 * clears every field and the click listener, and a second call throws.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

public class LeaseTwoFragment_ViewBinding implements Unbinder {
  private LeaseTwoFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvCopyView;

  public LeaseTwoFragment_ViewBinding(final LeaseTwoFragment target, View source) {
    this.target = target;

    target.rcvYajin = Utils.findRequiredViewAsType(source, R.id.rcv_yajin, "field 'rcvYajin'", RecyclerView.class);
    target.rcvCost = Utils.findRequiredViewAsType(source, R.id.rcv_cost, "field 'rcvCost'", RecyclerView.class);
    View view;
    // The description names both the field and the method, so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // Repeated rapid taps are debounced before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.tvQishiri = Utils.findRequiredViewAsType(source, R.id.tv_qishiri, "field 'tvQishiri'", TextView.class);
    target.tvShouzuri = Utils.findRequiredViewAsType(source, R.id.tv_shouzuri, "field 'tvShouzuri'", TextView.class);
    target.llFenkai = Utils.findRequiredViewAsType(source, R.id.ll_fenkai, "field 'llFenkai'", LinearLayout.class);
    target.tvQita = Utils.findRequiredViewAsType(source, R.id.tv_qita, "field 'tvQita'", TextView.class);
    target.llShuidian = Utils.findRequiredViewAsType(source, R.id.ll_shuidian, "field 'llShuidian'", LinearLayout.class);
    target.lineYajin = Utils.findRequiredView(source, R.id.line_yajin, "field 'lineYajin'");
  }

  @Override
  public void unbind() {
    LeaseTwoFragment target = this.target;
    // The binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvYajin = null;
    target.rcvCost = null;
    target.tvCopy = null;
    target.nsv = null;
    target.tvZhouqi = null;
    target.tvQishiri = null;
    target.tvShouzuri = null;
    target.llFenkai = null;
    target.tvQita = null;
    target.llShuidian = null;
    target.lineYajin = null;

    // Removing the listener drops the last reference from tv_copy to the fragment.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
