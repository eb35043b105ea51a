/*
 * Fills ReserveDetailActivity's view fields from its layout, including a SmartRefreshLayout and
 * many read-only text fields. It also wires five views to the activity's single onClick through
 * debounced listeners: llLeft, tvDayin, tvModify, tvQianyue and tvCancel. The constructor binds
 * everything in one pass and throws on the first missing or mistyped view. unbind may run once: it
 * nulls all 35 fields and detaches the five listeners.
 */
package com.norvarix.apartmentsent21.module.reserve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ReserveDetailActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class ReserveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null to mark the binder as spent.
   */
  private ReserveDetailActivity target;

  /**
   * The five clickable views are held here because unbind clears the activity's fields before
   * removing their listeners.
   */
  private View viewLlLeft;
  private View viewTvDayin;
  private View viewTvModify;
  private View viewTvQianyue;
  private View viewTvCancel;

  /**
   * Binds from the decor view, so it must run after the content view is set.
   */
  public ReserveDetailActivity_ViewBinding(ReserveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the field name if the id is missing or the view has the wrong type.
   * Fields bound before the failure stay set.
   */
  public ReserveDetailActivity_ViewBinding(final ReserveDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, cast, storage and listener.
    View view;
    // lineBottom and viewLine are bound as plain Views, so any view type under those ids passes
    // the cast.
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", View.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // jingbanren is bound under the id of the same name, without a type prefix.
    target.jingbanren = Utils.findRequiredViewAsType(source, R.id.jingbanren, "field 'jingbanren'", TextView.class);
    target.tvCaozuotime = Utils.findRequiredViewAsType(source, R.id.tv_caozuotime, "field 'tvCaozuotime'", TextView.class);
    target.tvLiushui = Utils.findRequiredViewAsType(source, R.id.tv_liushui, "field 'tvLiushui'", TextView.class);
    target.tvRzr = Utils.findRequiredViewAsType(source, R.id.tv_rzr, "field 'tvRzr'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.tvYuezujin = Utils.findRequiredViewAsType(source, R.id.tv_yuezujin, "field 'tvYuezujin'", TextView.class);
    target.tvShoukuanri = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanri, "field 'tvShoukuanri'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'tvDingjin'", TextView.class);
    // etRemark is cast to EditText, so the layout must declare an editable view under et_remark.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvRzrYiruzhu = Utils.findRequiredViewAsType(source, R.id.tv_rzr_yiruzhu, "field 'tvRzrYiruzhu'", TextView.class);
    // The first clickable view. Its listener forwards the clicked view to onClick, which must
    // switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_dayin, "field 'tvDayin' and method 'onClick'");
    target.tvDayin = Utils.castView(view, R.id.tv_dayin, "field 'tvDayin'", TextView.class);
    viewTvDayin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvModify shares onClick with the other four clickable views.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClick'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    viewTvModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvQianyue is wired the same way, and rapid repeat clicks are ignored until the first one has
    // been handled.
    view = Utils.findRequiredView(source, R.id.tv_qianyue, "field 'tvQianyue' and method 'onClick'");
    target.tvQianyue = Utils.castView(view, R.id.tv_qianyue, "field 'tvQianyue'", TextView.class);
    viewTvQianyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llStatus and the _quxiao text fields after it are only looked up, with no listeners.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvDateQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_date_quxiao, "field 'tvDateQuxiao'", TextView.class);
    target.tvJingbanrenQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_jingbanren_quxiao, "field 'tvJingbanrenQuxiao'", TextView.class);
    target.tvLiushuiQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_liushui_quxiao, "field 'tvLiushuiQuxiao'", TextView.class);
    target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    // refreshLayout must be a SmartRefreshLayout in the layout, or the cast throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    // llLeft is found and wired after the refresh layout, yet unbind detaches it first. The order
    // does not matter because each step is independent.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // tvCancel is the fifth and last clickable view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup. The binding is complete only if every step above succeeded.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveDetailActivity target = this.target;
    // A second call throws here instead of hitting listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder counts as unbound even if a later step fails.
    this.target = null;

    // Nulls every bound field, so the activity must not use any of them after unbind.
    target.lineBottom = null;
    target.ivBack = null;
    target.tvBarTitle = null;
    target.viewLine = null;
    target.tvStatus = null;
    target.jingbanren = null;
    target.tvCaozuotime = null;
    target.tvLiushui = null;
    target.tvRzr = null;
    target.tvRoom = null;
    target.tvZhouqi = null;
    target.tvYuezujin = null;
    target.tvShoukuanri = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvDingjin = null;
    target.etRemark = null;
    target.tvStyle = null;
    target.tvRzrYiruzhu = null;
    target.tvDayin = null;
    target.tvModify = null;
    target.tvQianyue = null;
    target.llStatus = null;
    target.tvDateQuxiao = null;
    target.tvJingbanrenQuxiao = null;
    target.tvLiushuiQuxiao = null;
    target.tvTuikuan = null;
    target.refreshLayout = null;
    target.titleBarRight = null;
    target.llLeft = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.llTool = null;
    target.tvCancel = null;
    target.llBottom = null;

    // Removes each forwarding listener, which holds the activity, so the view no longer keeps the
    // activity reachable.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewTvDayin.setOnClickListener(null);
    viewTvDayin = null;
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
    viewTvQianyue.setOnClickListener(null);
    viewTvQianyue = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
