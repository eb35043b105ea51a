/*
 * Binds the main screen: it looks up each required view in the given root, stores it in
 * MainActivity's package-visible fields, and gives eight views debounced click listeners that all
 * call target.onClick. The one-argument constructor uses the activity's decor view as the root.
 * unbind can run only once: it clears target, nulls every bound field and then detaches the eight
 * listeners. A second call throws.
 */
package com.norvarix.apartmentsent21;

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
import com.norvarix.mylibrary.widget.CircleImageView;
import com.norvarix.mylibrary.widget.NumberAnimTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MainActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and unbind uses its null
   * state to refuse a second call.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, so unbind can still reach
   * it to remove its listener after those fields are nulled.
   */
  private View viewIvMessage;
  private View viewRtvLogout;
  private View viewLlPwdChange;
  private View viewLlYuding;
  private View viewLlZd;
  private View viewLineOne;
  /**
   * These two views are bound only for clicks. They have no activity field and are known here only
   * by their raw resource ids.
   */
  private View view2131296407;
  private View view2131296781;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view covers the whole window, so this works only after the activity's content view
    // is set; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain every view bound here.
    target.llWeishou = Utils.findRequiredViewAsType(source, R.id.ll_weishou, "field 'llWeishou'", LinearLayout.class);
    target.llYishou = Utils.findRequiredViewAsType(source, R.id.ll_yishou, "field 'llYishou'", LinearLayout.class);
    target.llZd7day = Utils.findRequiredViewAsType(source, R.id.ll_zd_7day, "field 'llZd7day'", LinearLayout.class);
    target.llYdGuoqi = Utils.findRequiredViewAsType(source, R.id.ll_yd_guoqi, "field 'llYdGuoqi'", LinearLayout.class);
    target.llYdToday = Utils.findRequiredViewAsType(source, R.id.ll_yd_today, "field 'llYdToday'", LinearLayout.class);
    target.llZdYuqi = Utils.findRequiredViewAsType(source, R.id.ll_zd_yuqi, "field 'llZdYuqi'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rtv_logout, "field 'rtvLogout' and method 'onClick'");
    target.rtvLogout = Utils.castView(view, R.id.rtv_logout, "field 'rtvLogout'", RoundTextView.class);
    viewRtvLogout = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so MainActivity has to tell
        // the targets apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_change, "field 'llPwdChange' and method 'onClick'");
    target.llPwdChange = Utils.castView(view, R.id.ll_pwd_change, "field 'llPwdChange'", LinearLayout.class);
    viewLlPwdChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvYdToday = Utils.findRequiredViewAsType(source, R.id.tv_yd_today, "field 'tvYdToday'", TextView.class);
    target.tvGuqqi = Utils.findRequiredViewAsType(source, R.id.tv_guqqi, "field 'tvGuqqi'", TextView.class);
    target.tv7day = Utils.findRequiredViewAsType(source, R.id.tv_7day, "field 'tv7day'", TextView.class);
    target.tvYuqi = Utils.findRequiredViewAsType(source, R.id.tv_yuqi, "field 'tvYuqi'", TextView.class);
    target.tvMoneyYishou = Utils.findRequiredViewAsType(source, R.id.tv_money_yishou, "field 'tvMoneyYishou'", NumberAnimTextView.class);
    target.tvMoneyWeishou = Utils.findRequiredViewAsType(source, R.id.tv_money_weishou, "field 'tvMoneyWeishou'", NumberAnimTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zd, "field 'llZd' and method 'onClick'");
    target.llZd = Utils.castView(view, R.id.ll_zd, "field 'llZd'", LinearLayout.class);
    viewLlZd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llZhangdan = Utils.findRequiredViewAsType(source, R.id.ll_zhangdan, "field 'llZhangdan'", LinearLayout.class);
    target.llYud = Utils.findRequiredViewAsType(source, R.id.ll_yud, "field 'llYud'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yuding, "field 'llYuding' and method 'onClick'");
    target.llYuding = Utils.castView(view, R.id.ll_yuding, "field 'llYuding'", LinearLayout.class);
    viewLlYuding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne' and method 'onClick'");
    target.lineOne = Utils.castView(view, R.id.line_one, "field 'lineOne'", View.class);
    viewLineOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRedNotify = Utils.findRequiredViewAsType(source, R.id.iv_red_notify, "field 'ivRedNotify'", ImageView.class);
    // The description names no field, so only the view reference for unbind is kept.
    view = Utils.findRequiredView(source, 2131296407, "method 'onClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296781, "method 'onClick'");
    view2131296781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeishou = null;
    target.llYishou = null;
    target.llZd7day = null;
    target.llYdGuoqi = null;
    target.llYdToday = null;
    target.llZdYuqi = null;
    target.rcv = null;
    target.rtvLogout = null;
    target.llPwdChange = null;
    target.refreshLayout = null;
    target.tvYdToday = null;
    target.tvGuqqi = null;
    target.tv7day = null;
    target.tvYuqi = null;
    target.tvMoneyYishou = null;
    target.tvMoneyWeishou = null;
    target.ivMessage = null;
    target.tvName = null;
    target.civHead = null;
    target.llZd = null;
    target.llZhangdan = null;
    target.llYud = null;
    target.llYuding = null;
    target.lineOne = null;
    target.ivRedNotify = null;

    // The listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewRtvLogout.setOnClickListener(null);
    viewRtvLogout = null;
    viewLlPwdChange.setOnClickListener(null);
    viewLlPwdChange = null;
    viewLlYuding.setOnClickListener(null);
    viewLlYuding = null;
    viewLlZd.setOnClickListener(null);
    viewLlZd = null;
    viewLineOne.setOnClickListener(null);
    viewLineOne = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
  }
}
