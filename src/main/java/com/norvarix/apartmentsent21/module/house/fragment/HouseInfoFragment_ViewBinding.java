/*
 * Wires HouseInfoFragment to the views under its root view. It stores 27 views in the fragment's
 * fields. Eight of them also get a listener that sends clicks to the fragment's onClick: share,
 * more, the two add buttons, image, video, xiugai and zhangdan. A separate reference to each of
 * those eight is kept so unbind can remove its listener after the fragment's fields have been
 * cleared. Binding is one-shot: after unbind, this.target is null and a second unbind throws.
 */
package com.norvarix.apartmentsent21.module.house.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;

/**
 * Binds HouseInfoFragment's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class HouseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to reject repeat
   * calls.
   */
  private HouseInfoFragment target;

  /**
   * The order of these fields does not follow the binding order (tvXiugai is declared first but
   * bound next to last). Nothing depends on that order; each field only has to match its own
   * lookup and its own cleanup line.
   */
  private View viewTvXiugai;
  private View viewTvShare;
  private View viewTvMore;
  private View viewTvAddYuding;
  private View viewTvAddZuyue;
  private View viewTvZhangdan;
  private View viewRllImage;
  private View viewRllVideo;

  /**
   * Only the two-argument form exists here, so the caller must pass the fragment's inflated root
   * as source. The lookups find views under that root, and any id missing from it throws
   * IllegalStateException right away.
   */
  public HouseInfoFragment_ViewBinding(final HouseInfoFragment target, View source) {
    this.target = target;

    View view;
    // The first 19 lookups store views that have no click handling; a typed lookup finds and casts
    // each one in a single step.
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.llLouceng = Utils.findRequiredViewAsType(source, R.id.ll_louceng, "field 'llLouceng'", LinearLayout.class);
    // lineLouceng is kept as a plain View, so any view type in the layout satisfies it.
    target.lineLouceng = Utils.findRequiredViewAsType(source, R.id.line_louceng, "field 'lineLouceng'", View.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.tvZujin = Utils.findRequiredViewAsType(source, R.id.tv_zujin, "field 'tvZujin'", TextView.class);
    target.tvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'tvYajin'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNumVideo = Utils.findRequiredViewAsType(source, R.id.tv_num_video, "field 'tvNumVideo'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvZujinMes = Utils.findRequiredViewAsType(source, R.id.tv_zujin_mes, "field 'tvZujinMes'", TextView.class);
    // For each clickable view, the untyped lookup comes first so the same View can take the
    // listener and be kept for unbind. The cast to the field's type follows; it fails if the
    // layout uses a different class.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    // All eight listeners call the same onClick, which tells them apart by the clicked view's id.
    // The debouncing base class ignores a click that closely follows another, so a double tap on
    // share or an add button produces one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_yuding, "field 'tvAddYuding' and method 'onClick'");
    target.tvAddYuding = Utils.castView(view, R.id.tv_add_yuding, "field 'tvAddYuding'", TextView.class);
    viewTvAddYuding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_zuyue, "field 'tvAddZuyue' and method 'onClick'");
    target.tvAddZuyue = Utils.castView(view, R.id.tv_add_zuyue, "field 'tvAddZuyue'", TextView.class);
    viewTvAddZuyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_image, "field 'rllImage' and method 'onClick'");
    target.rllImage = Utils.castView(view, R.id.rll_image, "field 'rllImage'", RelativeLayout.class);
    viewRllImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_video, "field 'rllVideo' and method 'onClick'");
    target.rllVideo = Utils.castView(view, R.id.rll_video, "field 'rllVideo'", RelativeLayout.class);
    viewRllVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onClick'");
    target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    viewTvXiugai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhangdan, "field 'tvZhangdan' and method 'onClick'");
    target.tvZhangdan = Utils.castView(view, R.id.tv_zhangdan, "field 'tvZhangdan'", TextView.class);
    viewTvZhangdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs the cleanup in three steps: drop the target, null every one of the 27 fields, then detach
   * the eight listeners.
   */
  @Override
  public void unbind() {
    HouseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets code in the fragment recognise that its views are gone, since it
    // can check a field for null before using it.
    target.llRoom = null;
    target.llLouceng = null;
    target.lineLouceng = null;
    target.tvFloor = null;
    target.tvModel = null;
    target.tvRoomNum = null;
    target.tvHouse = null;
    target.tvArea = null;
    target.tvZhouqi = null;
    target.tvZujin = null;
    target.tvYajin = null;
    target.tvRemark = null;
    target.tvNum = null;
    target.ivPhoto = null;
    target.tvNumVideo = null;
    target.ivVideo = null;
    target.llBottom = null;
    target.nsv = null;
    target.tvZujinMes = null;
    target.tvShare = null;
    target.tvMore = null;
    target.tvAddYuding = null;
    target.tvAddZuyue = null;
    target.rllImage = null;
    target.rllVideo = null;
    target.tvXiugai = null;
    target.tvZhangdan = null;

    // The listeners are anonymous classes that capture target; removing them stops the views from
    // keeping the fragment reachable once unbind has run.
    viewTvXiugai.setOnClickListener(null);
    viewTvXiugai = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvAddYuding.setOnClickListener(null);
    viewTvAddYuding = null;
    viewTvAddZuyue.setOnClickListener(null);
    viewTvAddZuyue = null;
    viewTvZhangdan.setOnClickListener(null);
    viewTvZhangdan = null;
    viewRllImage.setOnClickListener(null);
    viewRllImage = null;
    viewRllVideo.setOnClickListener(null);
    viewRllVideo = null;
  }
}
