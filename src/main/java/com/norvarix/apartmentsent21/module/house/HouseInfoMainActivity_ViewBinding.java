/*
 * Hand-written binder that looks up HouseInfoMainActivity's title bar, tab strip and ViewPager and
 * assigns them to the activity's fields, then clears them again in unbind. It installs no
 * listeners, so unbind only has to null fields.
 */
package com.norvarix.apartmentsent21.module.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds HouseInfoMainActivity's views.
 * Written by hand in the shape of the generated binders.
 */
public class HouseInfoMainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. It also serves as the flag that stops a second unbind.
   */
  private HouseInfoMainActivity target;

  /**
   * Binds against the window's decor view, so call it only after the content view is set.
   */
  public HouseInfoMainActivity_ViewBinding(HouseInfoMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when the id is missing or has another
   * type.
   */
  public HouseInfoMainActivity_ViewBinding(final HouseInfoMainActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.titleBarRightImg2 = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img2, "field 'titleBarRightImg2'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // tabApply and vpMain are bound separately, so linking tab selection to pages is left to the
    // activity.
    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HouseInfoMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once binding ends.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRightImg = null;
    target.titleBarRightImg2 = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tabApply = null;
    target.vpMain = null;
  }
}
