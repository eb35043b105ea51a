/*
 * Binder that assigns HouseMainActivity's count header, tab strip and pager fields from the decor
 * view, and clears them in unbind.
 */
package com.norvarix.apartmentsent21.module.house;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds HouseMainActivity's count header, tab strip and pager. Written by hand in the shape of the
 * generated binders.
 */
public class HouseMainActivity_ViewBinding implements Unbinder {
  private HouseMainActivity target;

  /**
   * Uses the window's decor view, so the layout must already be set.
   */
  public HouseMainActivity_ViewBinding(HouseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseMainActivity_ViewBinding(HouseMainActivity target, View source) {
    this.target = target;

    // Each view is required, and its type is checked.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HouseMainActivity target = this.target;
    // Clearing target first makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tabApply = null;
    target.vpMain = null;
  }
}
