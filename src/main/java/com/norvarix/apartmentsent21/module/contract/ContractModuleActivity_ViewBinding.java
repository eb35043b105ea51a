/*
 * Copies the ten views of ContractModuleActivity's layout into its fields and clears them again.
 * The one-argument constructor searches from the activity window's decor view, so the content view
 * must already be set. The two-argument form looks up each id under the given root and fails at
 * once if a view is missing or of the wrong type. unbind nulls every field so the activity no
 * longer holds its views, and it may be called only once.
 */
package com.norvarix.apartmentsent21.module.contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractModuleActivity_ViewBinding implements Unbinder {
  private ContractModuleActivity target;

  public ContractModuleActivity_ViewBinding(ContractModuleActivity target) {
    // The decor view covers the whole window, so ids in both the title bar and the content area
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ContractModuleActivity_ViewBinding(ContractModuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // viewLine is declared as a plain View, so only its presence is checked, not its type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContractModuleActivity target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported
    // instead of passing silently.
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
  }
}
