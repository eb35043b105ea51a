/*
 * Binds ModifyHouseActivity's form fields and wires five click targets (model row, image row,
 * video row, cycle row and save button) to the activity's single onClick method. The binder keeps
 * its own references to those five views so unbind can remove their listeners after it has cleared
 * the activity's fields. The constructor has to run after the layout is inflated, and unbind can
 * run only once.
 */
package com.norvarix.apartmentsent21.module.house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds ModifyHouseActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class ModifyHouseActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to refuse a second call.
   */
  private ModifyHouseActivity target;

  /**
   * These fields hold the clickable views, so unbind can detach their listeners even after the
   * activity's own fields are nulled.
   */
  private View viewLlModel;
  private View viewRllImage;
  private View viewRllVideo;
  private View viewLlZhouqi;
  private View viewRtvSave;

  /**
   * Finds every view under the decor view, so the content view must be set first.
   */
  public ModifyHouseActivity_ViewBinding(ModifyHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it to call onClick.
   */
  public ModifyHouseActivity_ViewBinding(final ModifyHouseActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is found as a plain View, cast to its field
    // type, stored, and then given a listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvQian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvQian'", TextView.class);
    target.tvHou = Utils.findRequiredViewAsType(source, R.id.tv_hou, "field 'tvHou'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llLouceng = Utils.findRequiredViewAsType(source, R.id.ll_louceng, "field 'llLouceng'", LinearLayout.class);
    target.lineLouceng = Utils.findRequiredViewAsType(source, R.id.line_louceng, "field 'lineLouceng'", View.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    target.etRoomNum = Utils.findRequiredViewAsType(source, R.id.et_room_num, "field 'etRoomNum'", EditText.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // The description string names both the field and the method. It appears in the exception text
    // if ll_model is missing.
    view = Utils.findRequiredView(source, R.id.ll_model, "field 'llModel' and method 'onClick'");
    // castView checks the type and throws if the view is not a LinearLayout.
    target.llModel = Utils.castView(view, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    // Keeps the raw view for unbind; target.llModel is nulled before its listener is cleared.
    viewLlModel = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one is
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    // Same pattern as ll_model: the image row goes to the shared onClick, so the activity tells
    // the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.rll_image, "field 'rllImage' and method 'onClick'");
    target.rllImage = Utils.castView(view, R.id.rll_image, "field 'rllImage'", RelativeLayout.class);
    viewRllImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
    // The video row is wired the same way.
    view = Utils.findRequiredView(source, R.id.rll_video, "field 'rllVideo' and method 'onClick'");
    target.rllVideo = Utils.castView(view, R.id.rll_video, "field 'rllVideo'", RelativeLayout.class);
    viewRllVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    // The cycle row is wired the same way.
    view = Utils.findRequiredView(source, R.id.ll_zhouqi, "field 'llZhouqi' and method 'onClick'");
    target.llZhouqi = Utils.castView(view, R.id.ll_zhouqi, "field 'llZhouqi'", LinearLayout.class);
    viewLlZhouqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.tvZujinMes = Utils.findRequiredViewAsType(source, R.id.tv_zujin_mes, "field 'tvZujinMes'", TextView.class);
    target.etZujin = Utils.findRequiredViewAsType(source, R.id.et_zujin, "field 'etZujin'", EditText.class);
    target.etYajin = Utils.findRequiredViewAsType(source, R.id.et_yajin, "field 'etYajin'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The save button uses the same debounced listener, which keeps a fast double tap from calling
    // onClick twice in a row.
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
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
    // Copying target into a local before nulling the field lets the method clear the activity's
    // fields afterwards.
    ModifyHouseActivity target = this.target;
    // A second call throws instead of failing later on the already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity keeps no views after unbinding.
    target.ivBack = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.viewLine = null;
    target.nsv = null;
    target.tvQian = null;
    target.tvHou = null;
    target.tvHouseName = null;
    target.llLeft = null;
    target.llLouceng = null;
    target.lineLouceng = null;
    target.tvFloor = null;
    target.llRight = null;
    target.llRoom = null;
    target.etRoomNum = null;
    target.llTool = null;
    target.llModel = null;
    target.tvModel = null;
    target.etArea = null;
    target.rllImage = null;
    target.ivImage = null;
    target.tvPhotoNum = null;
    target.rllVideo = null;
    target.ivVideo = null;
    target.tvVideoNum = null;
    target.llZhouqi = null;
    target.tvZhouqi = null;
    target.tvZujinMes = null;
    target.etZujin = null;
    target.etYajin = null;
    target.etRemark = null;
    target.rtvSave = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view would keep
    // the listener, and through it the activity.
    viewLlModel.setOnClickListener(null);
    viewLlModel = null;
    viewRllImage.setOnClickListener(null);
    viewRllImage = null;
    viewRllVideo.setOnClickListener(null);
    viewRllVideo = null;
    viewLlZhouqi.setOnClickListener(null);
    viewLlZhouqi = null;
    viewRtvSave.setOnClickListener(null);
    viewRtvSave = null;
  }
}
