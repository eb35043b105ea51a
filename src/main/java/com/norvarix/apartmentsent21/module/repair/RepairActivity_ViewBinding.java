/*
 * Fills RepairActivity's view fields from its layout by id and clears them again. The one-argument
 * constructor searches the window's decor view. Each lookup uses Butter Knife's
 * findRequiredViewAsType, which fails and names the quoted field if the id is missing or the view
 * has a different type.
 */
package com.norvarix.apartmentsent21.module.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.tablayout.CommonTabLayout;

public class RepairActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks the bindings as already cleared.
   */
  private RepairActivity target;

  public RepairActivity_ViewBinding(RepairActivity target) {
    // The decor view holds the whole window content, so it contains every id in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RepairActivity_ViewBinding(RepairActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RepairActivity target = this.target;
    // A second unbind call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so this binding no longer holds the activity. The view fields
    // are then cleared one by one.
    this.target = null;

    target.ivBack = null;
    target.llLeft = null;
    target.tabApply = null;
    target.titleBarRight = null;
    target.llRight = null;
    target.vpMain = null;
  }
}
