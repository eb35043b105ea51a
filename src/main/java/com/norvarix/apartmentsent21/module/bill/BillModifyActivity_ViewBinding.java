/*
 * Binds the bill modify screen. Each required view is stored in a BillModifyActivity field, and
 * six click targets get debounced listeners that all forward to target.onClick, which must branch
 * on the view id. The constructor taking only the activity binds against its decor view. unbind
 * runs once: it clears target, nulls every field, then removes the six listeners. A second call
 * throws.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

/**
 * Binds BillModifyActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class BillModifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and unbind uses its null
   * state to refuse a second call.
   */
  private BillModifyActivity target;

  /**
   * The six click targets are kept apart from the activity's fields so their listeners can still
   * be removed after those fields are nulled.
   */
  private View viewLlAddLinshi;
  private View viewLlLeft;
  private View viewLlAddZhichu;
  private View viewRtvSave;
  private View viewLlAddLinshiHF;
  private View viewLlAddZhichuHF;

  public BillModifyActivity_ViewBinding(BillModifyActivity target) {
    // The decor view spans the whole window, so binding must happen after setContentView;
    // otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BillModifyActivity_ViewBinding(final BillModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so the
    // layout must hold every view bound below.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.tvQiHouse = Utils.findRequiredViewAsType(source, R.id.tv_qi_house, "field 'tvQiHouse'", TextView.class);
    target.tvOneMessage = Utils.findRequiredViewAsType(source, R.id.tv_one_message, "field 'tvOneMessage'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.tvTwoMessage = Utils.findRequiredViewAsType(source, R.id.tv_two_message, "field 'tvTwoMessage'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.rcvFee1NoEditor = Utils.findRequiredViewAsType(source, R.id.rcv_fee1_no_editor, "field 'rcvFee1NoEditor'", RecyclerView.class);
    target.line1RcvFee1 = Utils.findRequiredViewAsType(source, R.id.line1_rcv_fee1, "field 'line1RcvFee1'", View.class);
    target.line2RcvFee1 = Utils.findRequiredViewAsType(source, R.id.line2_rcv_fee1, "field 'line2RcvFee1'", View.class);
    target.rcvFee2NoEditor = Utils.findRequiredViewAsType(source, R.id.rcv_fee2_no_editor, "field 'rcvFee2NoEditor'", RecyclerView.class);
    target.tvShouruMes = Utils.findRequiredViewAsType(source, R.id.tv_shouru_mes, "field 'tvShouruMes'", TextView.class);
    // The view is looked up once, cast into the field for the activity, and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_linshi, "field 'llAddLinshi' and method 'onClick'");
    target.llAddLinshi = Utils.castView(view, R.id.ll_add_linshi, "field 'llAddLinshi'", LinearLayout.class);
    viewLlAddLinshi = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap on an add button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick. The _HF add buttons reach it too, so they are
        // told apart from ll_add_linshi and ll_add_zhichu only by id.
        target.onClick(p0);
      }
    });
    target.rcvCost = Utils.findRequiredViewAsType(source, R.id.rcv_cost, "field 'rcvCost'", RecyclerView.class);
    target.tvZhichuMes = Utils.findRequiredViewAsType(source, R.id.tv_zhichu_mes, "field 'tvZhichuMes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_zhichu, "field 'llAddZhichu' and method 'onClick'");
    target.llAddZhichu = Utils.castView(view, R.id.ll_add_zhichu, "field 'llAddZhichu'", LinearLayout.class);
    viewLlAddZhichu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvZhichu = Utils.findRequiredViewAsType(source, R.id.rcv_zhichu, "field 'rcvZhichu'", RecyclerView.class);
    target.llYajinTui = Utils.findRequiredViewAsType(source, R.id.ll_yajin_tui, "field 'llYajinTui'", LinearLayout.class);
    target.etYajinTui = Utils.findRequiredViewAsType(source, R.id.et_yajin_tui, "field 'etYajinTui'", EditText.class);
    target.llHuanfang = Utils.findRequiredViewAsType(source, R.id.ll_huanfang, "field 'llHuanfang'", LinearLayout.class);
    target.tvHuanfangMoney = Utils.findRequiredViewAsType(source, R.id.tv_huanfang_money, "field 'tvHuanfangMoney'", TextView.class);
    target.tvHouseAndNameHuanfang = Utils.findRequiredViewAsType(source, R.id.tv_house_and_name_huanfang, "field 'tvHouseAndNameHuanfang'", TextView.class);
    target.tvHuanfangri = Utils.findRequiredViewAsType(source, R.id.tv_huanfangri, "field 'tvHuanfangri'", TextView.class);
    target.tvHuanfangZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_huanfang_zhouqi, "field 'tvHuanfangZhouqi'", TextView.class);
    target.rcvFee1Huanfang = Utils.findRequiredViewAsType(source, R.id.rcv_fee1_huanfang, "field 'rcvFee1Huanfang'", RecyclerView.class);
    target.tvFeiyongHuanfang = Utils.findRequiredViewAsType(source, R.id.tv_feiyong_huanfang, "field 'tvFeiyongHuanfang'", TextView.class);
    target.rcvFee2Huanfang = Utils.findRequiredViewAsType(source, R.id.rcv_fee2_huanfang, "field 'rcvFee2Huanfang'", RecyclerView.class);
    target.tvShouruMesHF = Utils.findRequiredViewAsType(source, R.id.tv_shouru_mes_HF, "field 'tvShouruMesHF'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_linshi_HF, "field 'llAddLinshiHF' and method 'onClick'");
    target.llAddLinshiHF = Utils.castView(view, R.id.ll_add_linshi_HF, "field 'llAddLinshiHF'", LinearLayout.class);
    viewLlAddLinshiHF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvCostHF = Utils.findRequiredViewAsType(source, R.id.rcv_cost_HF, "field 'rcvCostHF'", RecyclerView.class);
    target.tvZhichuMesHF = Utils.findRequiredViewAsType(source, R.id.tv_zhichu_mes_HF, "field 'tvZhichuMesHF'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_zhichu_HF, "field 'llAddZhichuHF' and method 'onClick'");
    target.llAddZhichuHF = Utils.castView(view, R.id.ll_add_zhichu_HF, "field 'llAddZhichuHF'", LinearLayout.class);
    viewLlAddZhichuHF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvZhichuHF = Utils.findRequiredViewAsType(source, R.id.rcv_zhichu_HF, "field 'rcvZhichuHF'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Only llLeft gets a listener. llRight and llTool, bound further down, are plain fields, so
    // clicks on them are not routed to onClick from here.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // The save button has no activity field. Only the view reference for unbind is kept.
    view = Utils.findRequiredView(source, R.id.rtv_save, "method 'onClick'");
    viewRtvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillModifyActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call stops at the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.ivBack = null;
    target.tvBarTitle = null;
    target.titleBarRightImg = null;
    target.titleBarRight = null;
    target.nsv = null;
    target.viewLine = null;
    target.tvQiHouse = null;
    target.tvOneMessage = null;
    target.tvOneValue = null;
    target.tvTwoMessage = null;
    target.tvTwoValue = null;
    target.rcvFee1NoEditor = null;
    target.line1RcvFee1 = null;
    target.line2RcvFee1 = null;
    target.rcvFee2NoEditor = null;
    target.tvShouruMes = null;
    target.llAddLinshi = null;
    target.rcvCost = null;
    target.tvZhichuMes = null;
    target.llAddZhichu = null;
    target.rcvZhichu = null;
    target.llYajinTui = null;
    target.etYajinTui = null;
    target.llHuanfang = null;
    target.tvHuanfangMoney = null;
    target.tvHouseAndNameHuanfang = null;
    target.tvHuanfangri = null;
    target.tvHuanfangZhouqi = null;
    target.rcvFee1Huanfang = null;
    target.tvFeiyongHuanfang = null;
    target.rcvFee2Huanfang = null;
    target.tvShouruMesHF = null;
    target.llAddLinshiHF = null;
    target.rcvCostHF = null;
    target.tvZhichuMesHF = null;
    target.llAddZhichuHF = null;
    target.rcvZhichuHF = null;
    target.etRemark = null;
    target.llLeft = null;
    target.llRight = null;
    target.llTool = null;

    // The anonymous listeners hold target, so they are removed here so these views no longer keep
    // the activity reachable.
    viewLlAddLinshi.setOnClickListener(null);
    viewLlAddLinshi = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlAddZhichu.setOnClickListener(null);
    viewLlAddZhichu = null;
    viewRtvSave.setOnClickListener(null);
    viewRtvSave = null;
    viewLlAddLinshiHF.setOnClickListener(null);
    viewLlAddLinshiHF = null;
    viewLlAddZhichuHF.setOnClickListener(null);
    viewLlAddZhichuHF = null;
  }
}
