/*
 * Binds BillListPersonActivity's header, title-bar and list views into its fields and routes
 * clicks on the back container and the bill icon to its onClick. The constructor looks up every
 * view under a source root, failing on a missing id or a wrong type. It keeps separate references
 * to the two clickable views. unbind nulls the activity's fields, then detaches those listeners
 * through the kept references, and can run only once per instance.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillListPersonActivity_ViewBinding implements Unbinder {
  private BillListPersonActivity target;

  private View llLeftView;

  private View ivZdView;

  public BillListPersonActivity_ViewBinding(BillListPersonActivity target) {
    // Defaults the lookup root to the window's decor view, which needs the activity's content
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  public BillListPersonActivity_ViewBinding(final BillListPersonActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A single lookup fills the field and hosts the click handler, and its description names both
    // for error reporting.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // Repeated fast taps are debounced into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    // The right container is bound as a field only; no click listener is set on it here.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // viewLine is taken as a plain View, so no type check applies to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rtvHead = Utils.findRequiredViewAsType(source, R.id.rtv_head, "field 'rtvHead'", RoundTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zd, "field 'ivZd' and method 'onClick'");
    target.ivZd = Utils.castView(view, R.id.iv_zd, "field 'ivZd'", ImageView.class);
    ivZdView = view;
    // Clicks on the bill icon go to the same onClick, which tells the two sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BillListPersonActivity target = this.target;
    // A second unbind throws here because target was cleared by the first.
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
    target.rtvHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.ivZd = null;
    target.rcv = null;
    target.refreshLayout = null;

    // Listeners are detached through the kept references because the matching fields on the
    // activity are already null.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    ivZdView.setOnClickListener(null);
    ivZdView = null;
  }
}
