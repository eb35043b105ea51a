/*
 * Binds the tab layout, ViewPager and add button of RepairListFragment by view id, and fails with
 * an exception naming the field if a view is missing or of the wrong type. The add button also
 * gets a debounced click listener that calls the fragment's onClick, and unbind undoes all of
 * this.
 */
package com.norvarix.apartmentsent21.module.repair.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;

public class RepairListFragment_ViewBinding implements Unbinder {
  private RepairListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view after the fragment's
   * field has been cleared.
   */
  private View rtvAddView;

  public RepairListFragment_ViewBinding(final RepairListFragment target, View source) {
    this.target = target;

    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onClick'");
    target.rtvAdd = Utils.castView(view, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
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
    RepairListFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabApply = null;
    target.vpMain = null;
    target.rtvAdd = null;

    rtvAddView.setOnClickListener(null);
    rtvAddView = null;
  }
}
