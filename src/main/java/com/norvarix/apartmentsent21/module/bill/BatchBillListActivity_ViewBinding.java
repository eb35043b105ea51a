/*
 * Connects BatchBillListActivity's seven view fields to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.tablayout.CommonTabLayout;

public class BatchBillListActivity_ViewBinding implements Unbinder {
  private BatchBillListActivity target;

  @UiThread
  public BatchBillListActivity_ViewBinding(BatchBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchBillListActivity_ViewBinding(BatchBillListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is not the stated type. The
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchBillListActivity target = this.target;
    // A second unbind call throws, so bindings can be cleared only once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind take the throwing branch above.
    this.target = null;

    target.ivBack = null;
    target.llLeft = null;
    target.tabApply = null;
    target.titleBarRight = null;
    target.llRight = null;
    target.vpMain = null;
    target.tvBarTitle = null;
  }
}
