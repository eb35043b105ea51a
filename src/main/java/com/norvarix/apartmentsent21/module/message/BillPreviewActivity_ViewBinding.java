/*
 * Looks up every view the BillPreviewActivity screen uses, stores each into the activity's fields,
 * and releases them again on unbind. The constructor runs all lookups once, top to bottom, against
 * a root view; unbind nulls the same fields and may run only once. Each lookup is required, so the
 * layout under the root must contain every id with a matching widget class, or construction stops
 * with an exception.
 */
package com.norvarix.apartmentsent21.module.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundLinearLayout;

/**
 * Holds the only link to the activity through target and is handed out as a ButterKnife Unbinder,
 * so callers release the views without knowing this class.
 */
public class BillPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the binding as already
   * released.
   */
  private BillPreviewActivity target;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity window are
   * found; the content view must already be set, or the first required lookup fails.
   */
  public BillPreviewActivity_ViewBinding(BillPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns straight into the activity's fields, which therefore cannot be private. The first
   * missing or mistyped view throws, leaving every later field unset.
   */
  public BillPreviewActivity_ViewBinding(BillPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class;
    // the quoted field description only feeds the exception message when either step fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // view_line is fetched without a class, so viewLine is a plain View and the layout may use any
    // widget type for that id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji, "field 'tvXiaoji'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.llShishou = Utils.findRequiredViewAsType(source, R.id.ll_shishou, "field 'llShishou'", LinearLayout.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tvHouseAndName = Utils.findRequiredViewAsType(source, R.id.tv_house_and_name, "field 'tvHouseAndName'", TextView.class);
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tvBillStatus'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    // rll_cuizu must be a FlycoRoundView RoundLinearLayout or a subclass; a plain LinearLayout
    // with that id fails the cast.
    target.rllCuizu = Utils.findRequiredViewAsType(source, R.id.rll_cuizu, "field 'rllCuizu'", RoundLinearLayout.class);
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
    target.tvYudingren = Utils.findRequiredViewAsType(source, R.id.tv_yudingren, "field 'tvYudingren'", TextView.class);
    target.llYudingren = Utils.findRequiredViewAsType(source, R.id.ll_yudingren, "field 'llYudingren'", LinearLayout.class);
    target.tvRuzhuri = Utils.findRequiredViewAsType(source, R.id.tv_ruzhuri, "field 'tvRuzhuri'", TextView.class);
    target.llRuzhushijian = Utils.findRequiredViewAsType(source, R.id.ll_ruzhushijian, "field 'llRuzhushijian'", LinearLayout.class);
    target.llReserve = Utils.findRequiredViewAsType(source, R.id.ll_reserve, "field 'llReserve'", LinearLayout.class);
    // rcv_fee1, rcv_fee2 and rcv_jiasi are only located here; nothing in this binding sets their
    // adapters or layout managers.
    target.rcvFee1 = Utils.findRequiredViewAsType(source, R.id.rcv_fee1, "field 'rcvFee1'", RecyclerView.class);
    target.tvFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_feiyong, "field 'tvFeiyong'", TextView.class);
    target.rcvFee2 = Utils.findRequiredViewAsType(source, R.id.rcv_fee2, "field 'rcvFee2'", RecyclerView.class);
    target.tvHedui = Utils.findRequiredViewAsType(source, R.id.tv_hedui, "field 'tvHedui'", TextView.class);
    target.rcvJiasi = Utils.findRequiredViewAsType(source, R.id.rcv_jiasi, "field 'rcvJiasi'", RecyclerView.class);
    target.llJiasi = Utils.findRequiredViewAsType(source, R.id.ll_jiasi, "field 'llJiasi'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The Huanfang-suffixed ids are required like all others, so the layout must include them
    // whatever the activity later does with their visibility.
    target.tvHuanfangMoney = Utils.findRequiredViewAsType(source, R.id.tv_huanfang_money, "field 'tvHuanfangMoney'", TextView.class);
    target.tvHouseAndNameHuanfang = Utils.findRequiredViewAsType(source, R.id.tv_house_and_name_huanfang, "field 'tvHouseAndNameHuanfang'", TextView.class);
    target.tvHuanfangri = Utils.findRequiredViewAsType(source, R.id.tv_huanfangri, "field 'tvHuanfangri'", TextView.class);
    target.tvHuanfangZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_huanfang_zhouqi, "field 'tvHuanfangZhouqi'", TextView.class);
    target.rcvFee1Huanfang = Utils.findRequiredViewAsType(source, R.id.rcv_fee1_huanfang, "field 'rcvFee1Huanfang'", RecyclerView.class);
    target.tvFeiyongHuanfang = Utils.findRequiredViewAsType(source, R.id.tv_feiyong_huanfang, "field 'tvFeiyongHuanfang'", TextView.class);
    target.rcvFee2Huanfang = Utils.findRequiredViewAsType(source, R.id.rcv_fee2_huanfang, "field 'rcvFee2Huanfang'", RecyclerView.class);
    target.llHuanfang = Utils.findRequiredViewAsType(source, R.id.ll_huanfang, "field 'llHuanfang'", LinearLayout.class);
    // nsv is cast to the AndroidX NestedScrollView, so the layout must declare that class, not the
    // platform ScrollView.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // tv_daozhang through tv_more are bound as TextViews and ll_bottom as a LinearLayout; changing
    // any of these widgets in the layout means changing the class argument here too, or the cast
    // fails.
    target.tvDaozhang = Utils.findRequiredViewAsType(source, R.id.tv_daozhang, "field 'tvDaozhang'", TextView.class);
    target.tvTuoqian = Utils.findRequiredViewAsType(source, R.id.tv_tuoqian, "field 'tvTuoqian'", TextView.class);
    target.tvChaobiao = Utils.findRequiredViewAsType(source, R.id.tv_chaobiao, "field 'tvChaobiao'", TextView.class);
    target.tvDayin = Utils.findRequiredViewAsType(source, R.id.tv_dayin, "field 'tvDayin'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // There are 60 bindings, one per line from ivBack to here; reaching this line means every
    // lookup succeeded.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared first while the views are still nulled
    // through the local copy.
    BillPreviewActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if this binding object is kept
    // around.
    this.target = null;

    // Nulls the same 60 fields in binding order so the activity stops referencing its views; later
    // reads of these fields in the activity see null.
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
    target.tvYudingren = null;
    target.llYudingren = null;
    target.tvRuzhuri = null;
    target.llRuzhushijian = null;
    target.llReserve = null;
    target.rcvFee1 = null;
    target.tvFeiyong = null;
    target.rcvFee2 = null;
    target.tvHedui = null;
    target.rcvJiasi = null;
    target.llJiasi = null;
    target.tvRemark = null;
    target.tvHuanfangMoney = null;
    target.tvHouseAndNameHuanfang = null;
    target.tvHuanfangri = null;
    target.tvHuanfangZhouqi = null;
    target.rcvFee1Huanfang = null;
    target.tvFeiyongHuanfang = null;
    target.rcvFee2Huanfang = null;
    target.llHuanfang = null;
    target.nsv = null;
    target.tvDaozhang = null;
    target.tvTuoqian = null;
    target.tvChaobiao = null;
    target.tvDayin = null;
    target.tvSend = null;
    target.tvMore = null;
    // A field added to the constructor must also be cleared here, or that view stays referenced
    // after unbind.
    target.llBottom = null;
  }
}
