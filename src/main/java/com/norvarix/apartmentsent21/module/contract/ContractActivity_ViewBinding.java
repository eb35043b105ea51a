/*
 * Connects a ContractActivity to its title-bar views, tab bar, ViewPager and add button, and
 * releases them on unbind. Views are found by id in the supplied root, or in the window's decor
 * view for the one-argument constructor. They are written straight into the activity's fields,
 * which is why those fields cannot be private. The add button's click is forwarded to the
 * no-argument onClick().
 */
package com.norvarix.apartmentsent21.module.contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  private View rtvAddClickedView;

  public ContractActivity_ViewBinding(ContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    // rtvAdd is looked up once and used both for the field and for the listener. The listener
    // calls onClick() with no argument to match the activity method's signature, so adding a View
    // parameter there means changing this call too.
    view = Utils.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onClick'");
    target.rtvAdd = Utils.castView(view, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
    rtvAddClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields again.
    // After this step every bound field on the activity is null, so code that touches them later
    // would hit a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tabApply = null;
    target.vpMain = null;
    target.rtvAdd = null;

    rtvAddClickedView.setOnClickListener(null);
    rtvAddClickedView = null;
  }
}
