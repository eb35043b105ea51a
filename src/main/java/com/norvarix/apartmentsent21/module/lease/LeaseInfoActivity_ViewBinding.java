/*
 * Connects LeaseInfoActivity's fields to the views in its layout and attaches click listeners to
 * eight of them. Every listener forwards the clicked view to a single target.onClick(View), so
 * that method must tell the eight views apart by the view it receives. Each clickable view is also
 * kept in its own field so unbind can remove exactly the listeners it added, and unbind then nulls
 * every bound field. All lookups are required, so an id missing from the layout fails during
 * binding.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.kyleduo.switchbutton.SwitchButton;

public class LeaseInfoActivity_ViewBinding implements Unbinder {
  private LeaseInfoActivity target;

  /**
   * One field per view that gets a listener, in binding order; unbind clears them in the same
   * order.
   */
  private View view2131296713;

  private View view2131296674;

  private View view2131296794;

  private View view2131296736;

  private View view2131296761;

  private View view2131296669;

  private View view2131296966;

  private View view2131296973;

  /**
   * Searches the activity's decor view, so the activity's layout must already be inflated or the
   * required lookups fail.
   */
  public LeaseInfoActivity_ViewBinding(LeaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseInfoActivity_ViewBinding(final LeaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ll_left is the first of the eight click targets. Like the others, it is found as a plain
    // View, cast into its field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 instead of calling a separate method per view lets one handler serve all
        // eight views.
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    // ll_right is bound without a listener here, unlike in LeaseDetailActivity_ViewBinding.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcvYajin = Utils.findRequiredViewAsType(source, R.id.rcv_yajin, "field 'rcvYajin'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_yajin, "field 'llAddYajin' and method 'onClick'");
    target.llAddYajin = Utils.castView(view, R.id.ll_add_yajin, "field 'llAddYajin'", LinearLayout.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sb and the text views beside each row are display-only bindings with no listener.
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhoqi, "field 'llZhoqi' and method 'onClick'");
    target.llZhoqi = Utils.castView(view, R.id.ll_zhoqi, "field 'llZhoqi'", LinearLayout.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQsr = Utils.findRequiredViewAsType(source, R.id.tv_qsr, "field 'tvQsr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qsr, "field 'llQsr' and method 'onClick'");
    target.llQsr = Utils.castView(view, R.id.ll_qsr, "field 'llQsr'", LinearLayout.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSzr = Utils.findRequiredViewAsType(source, R.id.tv_szr, "field 'tvSzr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_szr, "field 'llSzr' and method 'onClick'");
    target.llSzr = Utils.castView(view, R.id.ll_szr, "field 'llSzr'", LinearLayout.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_cost, "field 'llAddCost' and method 'onClick'");
    target.llAddCost = Utils.castView(view, R.id.ll_add_cost, "field 'llAddCost'", LinearLayout.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvCost = Utils.findRequiredViewAsType(source, R.id.rcv_cost, "field 'rcvCost'", RecyclerView.class);
    // rtv_last and rtv_next get the same forwarding listener, so any difference in their behaviour
    // must come from target.onClick.
    view = Utils.findRequiredView(source, R.id.rtv_last, "field 'rtvLast' and method 'onClick'");
    target.rtvLast = Utils.castView(view, R.id.rtv_last, "field 'rtvLast'", RoundTextView.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'rtvNext' and method 'onClick'");
    target.rtvNext = Utils.castView(view, R.id.rtv_next, "field 'rtvNext'", RoundTextView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.llFenkai = Utils.findRequiredViewAsType(source, R.id.ll_fenkai, "field 'llFenkai'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaseInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of repeating
    // the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. The listeners are removed
    // separately below because the views still hold them.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.rcvYajin = null;
    target.llAddYajin = null;
    target.sb = null;
    target.tvZhouqi = null;
    target.llZhoqi = null;
    target.tvQsr = null;
    target.llQsr = null;
    target.tvSzr = null;
    target.llSzr = null;
    target.llAddCost = null;
    target.rcvCost = null;
    target.rtvLast = null;
    target.rtvNext = null;
    target.nsv = null;
    target.llFenkai = null;

    // Each stored view has its listener set to null, dropping the anonymous listener's reference
    // to the activity. All eight are removed, matching the eight set in the constructor.
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
  }
}
