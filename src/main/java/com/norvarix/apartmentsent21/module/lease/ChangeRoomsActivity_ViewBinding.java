/*
 * Connects ChangeRoomsActivity's annotated fields to the views in its layout and routes clicks on
 * four of those views to its shared onClick. The one-argument constructor searches the activity's
 * decor view. Each lookup fails at once if a required id is missing or its view has the wrong
 * type. The four clickable views are also kept in their own fields, so unbind can detach their
 * listeners after clearing every target field.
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

public class ChangeRoomsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target means the bindings have already been released.
     */
    private ChangeRoomsActivity target;
    /**
     * These four views are kept only so that unbind can remove their click listeners.
     */
    private View rtvNextView;
    private View llTimeView;
    private View llJiesuanView;
    private View llCheckView;

    public ChangeRoomsActivity_ViewBinding(ChangeRoomsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeRoomsActivity_ViewBinding(final ChangeRoomsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'",
                LinearLayout.class);
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title,
                "field 'tvBarTitle'", TextView.class);
        target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right,
                "field 'titleBarRight'", TextView.class);
        target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img,
                "field 'titleBarRightImg'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'",
                LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'",
                LinearLayout.class);
        target.tvHfrjs = Utils.findRequiredViewAsType(source, R.id.tv_hfrjs, "field 'tvHfrjs'",
                TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'",
                RecyclerView.class);
        // Each clickable view is looked up once, cast to its field's type, stored for unbind, and
        // given a listener that forwards to the shared onClick, which branches on the view id.
        View view;
        view = Utils.findRequiredView(source, R.id.rtv_next, "field 'rtvNext' and method 'onClick'");
        target.rtvNext = Utils.castView(view, R.id.rtv_next, "field 'rtvNext'", RoundTextView.class);
        rtvNextView = view;
        // Clicks pass through ButterKnife's debouncing listener, which ignores a click that
        // arrives too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jiesuan, "field 'llJiesuan' and method 'onClick'");
        target.llJiesuan = Utils.castView(view, R.id.ll_jiesuan, "field 'llJiesuan'", LinearLayout.class);
        llJiesuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOldRoom = Utils.findRequiredViewAsType(source, R.id.tv_old_room, "field 'tvOldRoom'",
                TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'",
                TextView.class);
        target.tvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'tvYajin'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
        target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        llCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'",
                NestedScrollView.class);
        target.rcv2 = Utils.findRequiredViewAsType(source, R.id.rcv2, "field 'rcv2'",
                RecyclerView.class);
        target.llFeeMes = Utils.findRequiredViewAsType(source, R.id.ll_fee_mes, "field 'llFeeMes'",
                TextView.class);
        target.llFeeTab = Utils.findRequiredViewAsType(source, R.id.ll_fee_tab, "field 'llFeeTab'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChangeRoomsActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to its layout views.
        target.ivBack = null;
        target.llLeft = null;
        target.tvBarTitle = null;
        target.titleBarRight = null;
        target.titleBarRightImg = null;
        target.llRight = null;
        target.viewLine = null;
        target.llTool = null;
        target.tvHfrjs = null;
        target.rcv = null;
        target.rtvNext = null;
        target.tvTime = null;
        target.llTime = null;
        target.llJiesuan = null;
        target.tvOldRoom = null;
        target.tvMoney = null;
        target.tvYajin = null;
        target.llCheck = null;
        target.nsv = null;
        target.rcv2 = null;
        target.llFeeMes = null;
        target.llFeeTab = null;

        // Listeners are removed through the stored views, because the target fields no longer
        // reach them.
        rtvNextView.setOnClickListener(null);
        rtvNextView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        llJiesuanView.setOnClickListener(null);
        llJiesuanView = null;
        llCheckView.setOnClickListener(null);
        llCheckView = null;
    }
}
