/*
 * Binds BillDetailActivity's view fields to the views in its layout and sends clicks on eleven of
 * those views to the activity's onClick. The constructor looks up each id under a root view,
 * checks the view's type and stores it on the target. For clickable views it also keeps the view
 * in a private field and attaches a debouncing listener. unbind reverses all of this: it clears
 * every target field, detaches each listener and drops the kept views, so it can run only after
 * the constructor and only once per binding.
 */
package com.norvarix.apartmentsent21.module.bill;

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
import com.flyco.roundview.RoundLinearLayout;

/**
 * Holds the activity and the clickable views from binding until unbind. The kept views let unbind
 * remove listeners even though the activity's own fields for them have already been set to null.
 */
public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the binding as already
   * released.
   */
  private BillDetailActivity target;

  /**
   * Each ...ClickView field keeps the view this binding put a listener on, so unbind can call
   * setOnClickListener(null) on it after the matching activity field has been cleared.
   */
  private View llLeftClickView;

  private View llRightClickView;

  private View ivCallClickView;

  private View rllCuizuClickView;

  private View tvDaozhangClickView;

  private View tvTuoqianClickView;

  private View tvChaobiaoClickView;

  private View tvSendClickView;

  private View tvMoreClickView;

  private View tvHeduiClickView;

  private View tvDayinClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's current content. Call it only after the layout has been set, or the required
   * lookups throw.
   */
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order of the statements below. A missing id, or a view of another type, throws
   * IllegalStateException at that statement. Fields bound earlier stay set on the target, and no
   * binding object is returned.
   */
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    // Scratch reference for views that need both a typed field and a click listener, so a single
    // lookup serves both the cast and the listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Pattern for clickable views: findRequiredView finds the raw view, castView checks its type
    // for the field, and the same raw view then gets the listener. The description names both the
    // field and onClick, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // DebouncingOnClickListener drops clicks until the main thread has run the re-enable it posted
    // after the last accepted click. That flag is shared by all such listeners, so a double tap,
    // or two of these buttons pressed together, reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same onClick and pass the clicked view, so the activity
        // has to tell them apart from the view it receives.
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored without a type check, so a view of any kind with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji, "field 'tvXiaoji'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.llShishou = Utils.findRequiredViewAsType(source, R.id.ll_shishou, "field 'llShishou'", LinearLayout.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvHouseAndName = Utils.findRequiredViewAsType(source, R.id.tv_house_and_name, "field 'tvHouseAndName'", TextView.class);
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tvBillStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast target is RoundLinearLayout, so the layout must use that widget or a subclass for
    // this id; any other view type makes castView throw.
    view = Utils.findRequiredView(source, R.id.rll_cuizu, "field 'rllCuizu' and method 'onClick'");
    target.rllCuizu = Utils.castView(view, R.id.rll_cuizu, "field 'rllCuizu'", RoundLinearLayout.class);
    rllCuizuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.llZhangdanType = Utils.findRequiredViewAsType(source, R.id.ll_zhangdan_type, "field 'llZhangdanType'", LinearLayout.class);
    target.tvSzr = Utils.findRequiredViewAsType(source, R.id.tv_szr, "field 'tvSzr'", TextView.class);
    target.llSzr = Utils.findRequiredViewAsType(source, R.id.ll_szr, "field 'llSzr'", LinearLayout.class);
    target.tvSzRiqi = Utils.findRequiredViewAsType(source, R.id.tv_sz_riqi, "field 'tvSzRiqi'", TextView.class);
    target.llSzZhouqi = Utils.findRequiredViewAsType(source, R.id.ll_sz_zhouqi, "field 'llSzZhouqi'", LinearLayout.class);
    target.tvZdZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zd_zhouqi, "field 'tvZdZhouqi'", TextView.class);
    target.llZhangdanZhouqi = Utils.findRequiredViewAsType(source, R.id.ll_zhangdan_zhouqi, "field 'llZhangdanZhouqi'", LinearLayout.class);
    target.tvShoukuanFangshi = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_fangshi, "field 'tvShoukuanFangshi'", TextView.class);
    target.llShoukuanStyle = Utils.findRequiredViewAsType(source, R.id.ll_shoukuan_style, "field 'llShoukuanStyle'", LinearLayout.class);
    target.tvLiushuihao = Utils.findRequiredViewAsType(source, R.id.tv_liushuihao, "field 'tvLiushuihao'", TextView.class);
    target.llLiushuihao = Utils.findRequiredViewAsType(source, R.id.ll_liushuihao, "field 'llLiushuihao'", LinearLayout.class);
    target.tvDaozhangRiqi = Utils.findRequiredViewAsType(source, R.id.tv_daozhang_riqi, "field 'tvDaozhangRiqi'", TextView.class);
    target.llDaozhangRiqi = Utils.findRequiredViewAsType(source, R.id.ll_daozhang_riqi, "field 'llDaozhangRiqi'", LinearLayout.class);
    target.tvQingsuanRiqi = Utils.findRequiredViewAsType(source, R.id.tv_qingsuan_riqi, "field 'tvQingsuanRiqi'", TextView.class);
    target.llQingsuanRiqi = Utils.findRequiredViewAsType(source, R.id.ll_qingsuan_riqi, "field 'llQingsuanRiqi'", LinearLayout.class);
    // The RecyclerView fields are only located here; no adapter or layout manager is set by this
    // binding.
    target.rcvFee1 = Utils.findRequiredViewAsType(source, R.id.rcv_fee1, "field 'rcvFee1'", RecyclerView.class);
    target.tvFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_feiyong, "field 'tvFeiyong'", TextView.class);
    target.rcvFee2 = Utils.findRequiredViewAsType(source, R.id.rcv_fee2, "field 'rcvFee2'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The next five clickable TextViews follow the same steps as llLeft; only their ids and
    // kept-view fields differ.
    view = Utils.findRequiredView(source, R.id.tv_daozhang, "field 'tvDaozhang' and method 'onClick'");
    target.tvDaozhang = Utils.castView(view, R.id.tv_daozhang, "field 'tvDaozhang'", TextView.class);
    tvDaozhangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuoqian, "field 'tvTuoqian' and method 'onClick'");
    target.tvTuoqian = Utils.castView(view, R.id.tv_tuoqian, "field 'tvTuoqian'", TextView.class);
    tvTuoqianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chaobiao, "field 'tvChaobiao' and method 'onClick'");
    target.tvChaobiao = Utils.castView(view, R.id.tv_chaobiao, "field 'tvChaobiao'", TextView.class);
    tvChaobiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Huanfang fields repeat earlier kinds of field (house and name, fee lists, fee text)
    // under their own ids, so each pair resolves to two distinct views.
    target.tvHuanfangMoney = Utils.findRequiredViewAsType(source, R.id.tv_huanfang_money, "field 'tvHuanfangMoney'", TextView.class);
    target.tvHouseAndNameHuanfang = Utils.findRequiredViewAsType(source, R.id.tv_house_and_name_huanfang, "field 'tvHouseAndNameHuanfang'", TextView.class);
    target.tvHuanfangri = Utils.findRequiredViewAsType(source, R.id.tv_huanfangri, "field 'tvHuanfangri'", TextView.class);
    target.tvHuanfangZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_huanfang_zhouqi, "field 'tvHuanfangZhouqi'", TextView.class);
    target.llHuanfang = Utils.findRequiredViewAsType(source, R.id.ll_huanfang, "field 'llHuanfang'", LinearLayout.class);
    target.rcvFee1Huanfang = Utils.findRequiredViewAsType(source, R.id.rcv_fee1_huanfang, "field 'rcvFee1Huanfang'", RecyclerView.class);
    target.tvFeiyongHuanfang = Utils.findRequiredViewAsType(source, R.id.tv_feiyong_huanfang, "field 'tvFeiyongHuanfang'", TextView.class);
    target.rcvFee2Huanfang = Utils.findRequiredViewAsType(source, R.id.rcv_fee2_huanfang, "field 'rcvFee2Huanfang'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // tvHedui and tvDayin are clickable views bound between plain lookups; each has a kept view,
    // and unbind must detach it.
    view = Utils.findRequiredView(source, R.id.tv_hedui, "field 'tvHedui' and method 'onClick'");
    target.tvHedui = Utils.castView(view, R.id.tv_hedui, "field 'tvHedui'", TextView.class);
    tvHeduiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvJiasi = Utils.findRequiredViewAsType(source, R.id.rcv_jiasi, "field 'rcvJiasi'", RecyclerView.class);
    target.llJiasi = Utils.findRequiredViewAsType(source, R.id.ll_jiasi, "field 'llJiasi'", LinearLayout.class);
    target.tvYudingren = Utils.findRequiredViewAsType(source, R.id.tv_yudingren, "field 'tvYudingren'", TextView.class);
    target.llYudingren = Utils.findRequiredViewAsType(source, R.id.ll_yudingren, "field 'llYudingren'", LinearLayout.class);
    target.tvRuzhuri = Utils.findRequiredViewAsType(source, R.id.tv_ruzhuri, "field 'tvRuzhuri'", TextView.class);
    target.llRuzhushijian = Utils.findRequiredViewAsType(source, R.id.ll_ruzhushijian, "field 'llRuzhushijian'", LinearLayout.class);
    target.llReserve = Utils.findRequiredViewAsType(source, R.id.ll_reserve, "field 'llReserve'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dayin, "field 'tvDayin' and method 'onClick'");
    target.tvDayin = Utils.castView(view, R.id.tv_dayin, "field 'tvDayin'", TextView.class);
    tvDayinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSzrMes = Utils.findRequiredViewAsType(source, R.id.tv_szr_mes, "field 'tvSzrMes'", TextView.class);
    target.tvJbr = Utils.findRequiredViewAsType(source, R.id.tv_jbr, "field 'tvJbr'", TextView.class);
    target.llJingbanren = Utils.findRequiredViewAsType(source, R.id.ll_jingbanren, "field 'llJingbanren'", LinearLayout.class);
    target.tvCzTime = Utils.findRequiredViewAsType(source, R.id.tv_cz_time, "field 'tvCzTime'", TextView.class);
    target.llCaozuotime = Utils.findRequiredViewAsType(source, R.id.ll_caozuotime, "field 'llCaozuotime'", LinearLayout.class);
    target.tvDaozhangriqiMes = Utils.findRequiredViewAsType(source, R.id.tv_daozhangriqi_mes, "field 'tvDaozhangriqiMes'", TextView.class);
  }

  /**
   * Releases references in three steps: mark the binding as cleared, set every activity field to
   * null, then detach and drop the kept click views.
   */
  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must call this once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above fires on every later call whatever happens
    // after this line.
    this.target = null;

    // Fields are nulled in the order they were bound. A field added to the constructor needs a
    // matching line here, or the activity keeps its view reference after unbind.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tvXiaoji = null;
    target.tvShishou = null;
    target.llShishou = null;
    target.tvQi = null;
    target.tvHouseAndName = null;
    target.tvBillStatus = null;
    target.ivCall = null;
    target.rllCuizu = null;
    target.tvBillType = null;
    target.llZhangdanType = null;
    target.tvSzr = null;
    target.llSzr = null;
    target.tvSzRiqi = null;
    target.llSzZhouqi = null;
    target.tvZdZhouqi = null;
    target.llZhangdanZhouqi = null;
    target.tvShoukuanFangshi = null;
    target.llShoukuanStyle = null;
    target.tvLiushuihao = null;
    target.llLiushuihao = null;
    target.tvDaozhangRiqi = null;
    target.llDaozhangRiqi = null;
    target.tvQingsuanRiqi = null;
    target.llQingsuanRiqi = null;
    target.rcvFee1 = null;
    target.tvFeiyong = null;
    target.rcvFee2 = null;
    target.tvRemark = null;
    target.nsv = null;
    target.tvDaozhang = null;
    target.tvTuoqian = null;
    target.tvChaobiao = null;
    target.tvSend = null;
    target.tvMore = null;
    target.tvHuanfangMoney = null;
    target.tvHouseAndNameHuanfang = null;
    target.tvHuanfangri = null;
    target.tvHuanfangZhouqi = null;
    target.llHuanfang = null;
    target.rcvFee1Huanfang = null;
    target.tvFeiyongHuanfang = null;
    target.rcvFee2Huanfang = null;
    target.llBottom = null;
    target.tvHedui = null;
    target.rcvJiasi = null;
    target.llJiasi = null;
    target.tvYudingren = null;
    target.llYudingren = null;
    target.tvRuzhuri = null;
    target.llRuzhushijian = null;
    target.llReserve = null;
    target.tvDayin = null;
    target.tvSzrMes = null;
    target.tvJbr = null;
    target.llJingbanren = null;
    target.tvCzTime = null;
    target.llCaozuotime = null;
    target.tvDaozhangriqiMes = null;

    // The anonymous listeners capture the final target parameter. Removing them stops these views
    // from keeping the activity reachable.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    ivCallClickView.setOnClickListener(null);
    ivCallClickView = null;
    rllCuizuClickView.setOnClickListener(null);
    rllCuizuClickView = null;
    tvDaozhangClickView.setOnClickListener(null);
    tvDaozhangClickView = null;
    tvTuoqianClickView.setOnClickListener(null);
    tvTuoqianClickView = null;
    tvChaobiaoClickView.setOnClickListener(null);
    tvChaobiaoClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    tvHeduiClickView.setOnClickListener(null);
    tvHeduiClickView = null;
    tvDayinClickView.setOnClickListener(null);
    tvDayinClickView = null;
  }
}
