/*
 * Wires HouseInfoThreeFragment to its list, its refresh layout and its edit button, whose click
 * goes to the fragment's onClick; unbind clears all three fields and detaches the listener, and
 * must run only once.
 */
package com.norvarix.apartmentsent21.module.house.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HouseInfoThreeFragment's list, refresh layout and edit button, whose click goes to
 * onClick. Written by hand in the shape of the generated binders.
 */
public class HouseInfoThreeFragment_ViewBinding implements Unbinder {
  private HouseInfoThreeFragment target;

  private View viewRtvEditor;

  /**
   * The lookups throw right away if source has no view with one of these ids, or if that view has
   * the wrong class.
   */
  public HouseInfoThreeFragment_ViewBinding(final HouseInfoThreeFragment target, View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_editor, "field 'rtvEditor' and method 'onClick'");
    target.rtvEditor = Utils.castView(view, R.id.rtv_editor, "field 'rtvEditor'", RoundTextView.class);
    viewRtvEditor = view;
    // The debouncing base class ignores a second tap that closely follows the first, so one press
    // starts only one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling refreshLayout here is what HouseInfoThreeFragment's late-response null check protects
   * against.
   */
  @Override
  public void unbind() {
    HouseInfoThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.rtvEditor = null;

    viewRtvEditor.setOnClickListener(null);
    viewRtvEditor = null;
  }
}
