/*
 * Wires LeaseListActivity's bound fields and click handlers to its layout, and clears them again
 * on unbind. The constructor looks up each view by id and casts it to its field type. For the two
 * title-bar images and the add button, it also keeps the view and attaches a debouncing listener
 * that forwards to the activity's onClick. unbind may run only once; it nulls every field and
 * removes the three listeners.
 */
package com.norvarix.apartmentsent21.module.lease;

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

public class LeaseListActivity_ViewBinding implements Unbinder {
  private LeaseListActivity target;

  private View titleBarRightImgClick;
  private View titleBarRightImg2Click;
  private View rtvAddClick;

  public LeaseListActivity_ViewBinding(LeaseListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseListActivity_ViewBinding(final LeaseListActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    // Found as a plain View first, so the same reference serves both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg' and method 'onClick'");
    target.titleBarRightImg = Utils.castView(view, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    // Kept so unbind can still remove the listener after the activity's field has been nulled.
    titleBarRightImgClick = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled,
    // then passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tabApply = Utils.findRequiredViewAsType(source, R.id.tab_apply, "field 'tabApply'", CommonTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.titleBar_right_img2, "field 'titleBarRightImg2' and method 'onClick'");
    target.titleBarRightImg2 = Utils.castView(view, R.id.titleBar_right_img2, "field 'titleBarRightImg2'", ImageView.class);
    titleBarRightImg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onClick'");
    target.rtvAdd = Utils.castView(view, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
    rtvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaseListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tabApply = null;
    target.vpMain = null;
    target.titleBarRightImg2 = null;
    target.rtvAdd = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous classes
    // that capture target.
    titleBarRightImgClick.setOnClickListener(null);
    titleBarRightImgClick = null;
    titleBarRightImg2Click.setOnClickListener(null);
    titleBarRightImg2Click = null;
    rtvAddClick.setOnClickListener(null);
    rtvAddClick = null;
  }
}
