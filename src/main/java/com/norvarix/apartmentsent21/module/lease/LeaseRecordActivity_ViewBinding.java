/*
 * Binds LeaseRecordActivity's fields to views in the given root and routes clicks on the back and
 * search areas to its onClick. Each view is found by id and cast to its field type. Only ll_left
 * and ll_right get listeners, and those views are kept so unbind can detach them. unbind nulls
 * every field and may run only once.
 */
package com.norvarix.apartmentsent21.module.lease;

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

public class LeaseRecordActivity_ViewBinding implements Unbinder {
  private LeaseRecordActivity target;

  private View llLeftClick;
  private View llRightClick;

  public LeaseRecordActivity_ViewBinding(LeaseRecordActivity target) {
    // Binds against the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseRecordActivity_ViewBinding(final LeaseRecordActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable area is bound here, and its listener sends the view to onClick, where ll_left
    // finishes the screen.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    // Tapping ll_right reaches onClick, which opens the search screen with "1".
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClick = view;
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
  }

  @Override
  public void unbind() {
    LeaseRecordActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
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

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    llLeftClick.setOnClickListener(null);
    llLeftClick = null;
    llRightClick.setOnClickListener(null);
    llRightClick = null;
  }
}
