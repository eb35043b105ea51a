/*
 * Finds the lease fragment's views in a given root view, stores each one in a field of the
 * fragment, and sends clicks on six of them to the fragment's single onClick through debouncing
 * listeners. The constructor does every lookup at once, so a missing id or a view of the wrong
 * type fails right there with ButterKnife's required-view error, which carries the description
 * string. Each clickable view is also kept in a private field so that unbind can later detach its
 * listener. unbind works only once: it clears the fragment's fields and then the listeners, and a
 * second call throws IllegalStateException.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

public class LeaseOneFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private LeaseOneFragment target;

  /**
   * These six fields hold only the clickable views, so unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131297542;

  private View view2131297570;

  private View view2131297447;

  private View view2131297491;

  private View view2131297495;

  private View view2131296936;

  public LeaseOneFragment_ViewBinding(final LeaseOneFragment target, View source) {
    this.target = target;

    View view;
    target.rcvPeople = Utils.findRequiredViewAsType(source, R.id.rcv_people, "field 'rcvPeople'", RecyclerView.class);
    // The description text ends up in the exception message if R.id.tv_tiaozheng is missing.
    // castView then fails in the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tiaozheng, "field 'tvTiaozheng' and method 'onClick'");
    target.tvTiaozheng = Utils.castView(view, R.id.tv_tiaozheng, "field 'tvTiaozheng'", TextView.class);
    view2131297542 = view;
    // The debouncing listener ignores a rapid repeat click while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the fragment has to
        // tell the buttons apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuzu, "field 'tvXuzu' and method 'onClick'");
    target.tvXuzu = Utils.castView(view, R.id.tv_xuzu, "field 'tvXuzu'", TextView.class);
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huanfang, "field 'tvHuanfang' and method 'onClick'");
    target.tvHuanfang = Utils.castView(view, R.id.tv_huanfang, "field 'tvHuanfang'", TextView.class);
    view2131297447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuizu, "field 'tvTuizu' and method 'onClick'");
    target.tvTuizu = Utils.castView(view, R.id.tv_tuizu, "field 'tvTuizu'", TextView.class);
    view2131297491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131297495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivPhoto and tvPhotoNum are bound as plain fields with no listener. Only rlPhoto in this
    // group reacts to clicks.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are display-only. unbind only nulls these fields and has no listener
    // to remove for them.
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvZuqi = Utils.findRequiredViewAsType(source, R.id.tv_zuqi, "field 'tvZuqi'", TextView.class);
    target.tvShouzu = Utils.findRequiredViewAsType(source, R.id.tv_shouzu, "field 'tvShouzu'", TextView.class);
    target.tvZujin = Utils.findRequiredViewAsType(source, R.id.tv_zujin, "field 'tvZujin'", TextView.class);
    target.tvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'tvYajin'", TextView.class);
    target.tvQishiri = Utils.findRequiredViewAsType(source, R.id.tv_qishiri, "field 'tvQishiri'", TextView.class);
    target.tvShouzuri = Utils.findRequiredViewAsType(source, R.id.tv_shouzuri, "field 'tvShouzuri'", TextView.class);
    target.tvTixing = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tvTixing'", TextView.class);
    target.llTixing = Utils.findRequiredViewAsType(source, R.id.ll_tixing, "field 'llTixing'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvZujinMes = Utils.findRequiredViewAsType(source, R.id.tv_zujin_mes, "field 'tvZujinMes'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseOneFragment target = this.target;
    // The first call has already set target to null, so a repeated unbind fails here instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPeople = null;
    target.tvTiaozheng = null;
    target.tvXuzu = null;
    target.tvHuanfang = null;
    target.tvTuizu = null;
    target.tvMore = null;
    target.ivPhoto = null;
    target.tvPhotoNum = null;
    target.rlPhoto = null;
    target.tvRoom = null;
    target.tvZuqi = null;
    target.tvShouzu = null;
    target.tvZujin = null;
    target.tvYajin = null;
    target.tvQishiri = null;
    target.tvShouzuri = null;
    target.tvTixing = null;
    target.llTixing = null;
    target.tvRemark = null;
    target.nsv = null;
    target.llBottom = null;
    target.tvZujinMes = null;

    // Each anonymous listener captures the fragment. Removing the listeners means these views no
    // longer keep the fragment reachable.
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297447.setOnClickListener(null);
    view2131297447 = null;
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297495.setOnClickListener(null);
    view2131297495 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
