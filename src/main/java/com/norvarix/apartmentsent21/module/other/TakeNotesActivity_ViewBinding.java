/*
 * Fills the six view fields of a TakeNotesActivity from its layout with Butter Knife's
 * required-view lookups, which fail at once on a missing id or a wrong type. unbind clears the
 * fields so the activity no longer holds those views.
 */
package com.norvarix.apartmentsent21.module.other;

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

public class TakeNotesActivity_ViewBinding implements Unbinder {
  private TakeNotesActivity target;

  @UiThread
  public TakeNotesActivity_ViewBinding(TakeNotesActivity target) {
    // The decor view is the search root, so this constructor must run after the activity sets its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeNotesActivity_ViewBinding(TakeNotesActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeNotesActivity target = this.target;
    // unbind works once per binding. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here. This binding attaches no listeners, so there are none to
    // remove.
    target.ivBack = null;
    target.llLeft = null;
    target.tabApply = null;
    target.titleBarRight = null;
    target.llRight = null;
    target.vpMain = null;
  }
}
