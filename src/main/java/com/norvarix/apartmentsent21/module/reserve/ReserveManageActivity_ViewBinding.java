/*
 * Connects ReserveManageActivity's fields to views found under a source view, and sends clicks on
 * ll_left, ll_right and rtv_add to target.onClick. unbind undoes all of it. The constructor fails
 * with the given field description when a required view is missing or has the wrong type. It keeps
 * the three clickable views in view2131296713, view2131296740 and view2131296956 so that unbind
 * can remove their listeners. unbind may run only once, and a second call throws.
 */
package com.norvarix.apartmentsent21.module.reserve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReserveManageActivity_ViewBinding implements Unbinder {
  private ReserveManageActivity target;

  private View view2131296740;

  private View view2131296956;

  private View view2131296713;

  /**
   * This form searches the activity's whole window decor view.
   */
  public ReserveManageActivity_ViewBinding(ReserveManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReserveManageActivity_ViewBinding(final ReserveManageActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131296713 = view;
    // DebouncingOnClickListener forwards the click to onClick and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rtv_add has no field in the activity; it is looked up only so its click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.rtv_add, "method 'onClick'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveManageActivity target = this.target;
    // target is set to null first, so a second unbind fails here and does not try to clear views
    // that are already gone.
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
    target.rcv = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references that lead from these views back to the activity.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
