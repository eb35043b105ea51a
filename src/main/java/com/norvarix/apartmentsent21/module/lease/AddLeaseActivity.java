/*
 * Builds the form for creating or editing a lease: tenant identity and ID photos, room, lease
 * dates, payment cycle, rent and deposit, billing and collection days, reminders, roommates, rent
 * adjustments and photos. Launch starts it, initView reads the extras and wires views and
 * watchers, and getData fills the form from an existing lease, a reservation, a chosen room or
 * server defaults. Pickers and child screens send choices back through EventBus events and
 * onActivityResult, and each one writes both a visible label and the matching code field. The rent
 * and deposit text watchers share the flag field to tell user typing from programmatic setText.
 * The submit button copies every field into postLeaseBean, then either hands it to
 * LeaseInfoActivity for a new lease or posts an edit of the existing one.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.common.UpImageBean;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.adapter.RoommateAdapter;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillNotifyEvent;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillRentTimeEvent;
import com.norvarix.apartmentsent21.module.lease.event.LeaseBillStartEvent;
import com.norvarix.apartmentsent21.module.lease.model.DefaultConfigBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseRentBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseUserBean;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.apartmentsent21.module.lease.model.PostLeaseBean;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.reserve.RentCycleEvent;
import com.norvarix.apartmentsent21.module.reserve.model.ReserveDetailBean;
import com.norvarix.apartmentsent21.net.BaseNetWork;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.PhotoPickerUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupRentCycle;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopuprRentDay;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopuprZhouqi;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.Arith;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.norvarix.mylibrary.widget.NormalDialog;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The string fields below hold the form's choices in the codes sent to the server and are what
 * submit reads; the TextViews only show labels built from them, so any path that changes a code
 * must also rewrite its label, as each loader and event handler here does.
 */
public class AddLeaseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobie)
    EditText etMobie;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_zujin)
    EditText etZujin;
    @BindView(R.id.et_yajin)
    EditText etYajin;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.ll_zhouqi)
    LinearLayout llZhouqi;
    @BindView(R.id.ll_zujin)
    LinearLayout llZujin;
    @BindView(R.id.ll_yajin)
    LinearLayout llYajin;
    @BindView(R.id.ll_zd_qsr)
    LinearLayout llZdQsr;
    @BindView(R.id.ll_szr)
    LinearLayout llSzr;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.rcv_tzr)
    RecyclerView rcvTzr;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_4btn)
    LinearLayout ll4btn;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_szr)
    TextView tvSzr;
    @BindView(R.id.tv_tiaozheng)
    TextView tvTiaozheng;
    @BindView(R.id.sb_notify)
    SwitchButton sbNotify;
    @BindView(R.id.tv_notify_time)
    TextView tvNotifyTime;
    @BindView(R.id.tv_qsr)
    TextView tvQsr;
    @BindView(R.id.line_room)
    View lineRoom;
    @BindView(R.id.line_zhouqi)
    View lineZhouqi;
    @BindView(R.id.line_zujin)
    View lineZujin;
    @BindView(R.id.line_yajin)
    View lineYajin;
    @BindView(R.id.line_qsr)
    View lineQsr;
    @BindView(R.id.ll_add_tzr)
    LinearLayout llAddTzr;
    @BindView(R.id.ll_begin_time)
    LinearLayout llBeginTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rtv_time3)
    RoundTextView rtvTime3;
    @BindView(R.id.rtv_time6)
    RoundTextView rtvTime6;
    @BindView(R.id.rtv_time12)
    RoundTextView rtvTime12;
    @BindView(R.id.rtv_time24)
    RoundTextView rtvTime24;
    @BindView(R.id.line_begin)
    View lineBegin;
    @BindView(R.id.line_end)
    View lineEnd;
    @BindView(R.id.ll_zujin_tz)
    LinearLayout llZujinTz;
    @BindView(R.id.line_zujin_tz)
    View lineZujinTz;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.sb_duli)
    SwitchButton sbDuli;
    @BindView(R.id.line_duli)
    View lineDuli;
    @BindView(R.id.tv_zujin_mes)
    TextView tvZujinMes;
    /**
     * Roommates shown by roommateAdapter. The adapter is handed this same list object, so add, set
     * and remove calls here followed by notifyDataSetChanged update the rows. Submit serializes it
     * to JSON as lease_user, or sends null when it is empty.
     */
    private List<LeaseUserBean> mList = new ArrayList<>();
    private String status;
    /**
     * A non-empty leaseId means edit mode; it decides getData's source, whether the room row
     * reacts and which submit path runs. reserve_id starts as an empty string, but in add mode
     * initView overwrites it from the extras and it may become null; every check uses
     * TextUtils.isEmpty, which treats both the same.
     */
    private String leaseId,reserve_id = "";
    private RoundViewDelegate rtvTime3Delegate, rtvTime6Delegate, rtvTime12Delegate, rtvTime24Delegate;
    /**
     * Payment-cycle codes: pay_num is the number of units paid per period ("0" means one payment
     * for the whole lease), collect_num is the deposit in units of rent ("0" means a custom
     * deposit), and cycle_unit is "1" day, "2" month or "3" year. The defaults mean pay one month
     * with a one-month deposit. bill_begin "0" shows the start-day label; any other value is shown
     * as a day of the month.
     */
    private String roomId, pay_num = "1", collect_num = "1", cycle_unit = "2", bill_begin = "0";//收租周期
    /**
     * Collection-day settings: rent_collection_type "1" collects advance_day days early; "2"
     * collects on fixed_day of a month shifted by fixed_month, where a positive offset means
     * later, a negative one earlier and zero the same month.
     */
    private String rent_collection_type = "1", advance_day = "0", fixed_month = "0", fixed_day = "1";//几号收租
    /**
     * rent_remind is "1" while the reminder switch is on. The three remind parts stay null until
     * an edit load or a LeaseBillNotifyEvent fills them.
     */
    private String rent_remind = "0", remind_day, remind_hour, remind_minute;//提醒时间
    private RoommateAdapter roommateAdapter;
    private StatusLayoutManager statusLayoutManager;
    private PostLeaseBean postLeaseBean;
    /**
     * Rent adjustments. The list is null until an edit load or an adjustment result sets it, which
     * is why each use checks for null. While it is non-empty, changing the rent, the cycle or the
     * bill start first asks for confirmation to clear it.
     */
    private List<LeaseRentBean> mRentList;
    /**
     * zmUrl and fmUrl are the uploaded URLs of the ID front and back; submit validates and sends
     * them. zmPath and fmPath are the local files picked for upload. zujinBefore holds the rent
     * text from just before an edit, so a cancelled change can be put back.
     */
    private String zujinBefore, zmUrl, fmUrl, zmPath, fmPath;//图片
    /**
     * Lease photos. Submit collects only their image URLs into lease_img.
     */
    private List<PhotoBean> photoBean = new ArrayList<>();
    /**
     * Shared by both text watchers. When it is true, the next text change counts as user input and
     * is acted on. When it is false, the next change counts as programmatic: the watcher only sets
     * it back to true. Setting it to false just before a setText therefore suppresses one watcher
     * reaction.
     */
    private boolean flag = true;//标识是否是用户输入了租金
    /**
     * Which ID side the picker was opened for: "1" for the front, "2" for the back. It is saved
     * across recreation so the picker result can be routed to the right upload.
     */
    private String photoStatus;//图片类型

    /**
     * Starts the screen with a status of "添加" (add) or "修改" (edit) and a lease ID, which is
     * non-empty for editing. The status must be present, because initView calls equalsIgnoreCase
     * on it.
     */
    public static void Launch(Context context, String status, String leaseId) {
        Intent intent = new Intent(context, AddLeaseActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("leaseId", leaseId);
        context.startActivity(intent);
    }

    /**
     * 预定入住，添加租约
     *
     * @param mActivity
     * @param status
     * @param leaseId
     * @param roomId
     * @param reserve_id
     */
    public static void Launch(BaseActivity mActivity, String status, String leaseId, String roomId,String houseroomName, String reserve_id) {
        // initView reads roomId, houseroomName and reserve_id only when status is "添加".
        // houseroomName just pre-fills the room label. A non-empty reserve_id makes getData load
        // the reservation, as long as leaseId is empty.
        Intent intent = new Intent(mActivity, AddLeaseActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("leaseId", leaseId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("houseroomName", houseroomName);
        intent.putExtra("reserve_id", reserve_id);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_lease;
    }

    @Override
    protected void getData() {
        // Picks the data source in priority order: the lease when leaseId is set, otherwise the
        // reservation, otherwise getHouseDetail, which loads the room or falls back to server
        // defaults. statusLayoutManager and the time-button delegates are created in initView, so
        // initView must have run before this.
        if (!TextUtils.isEmpty(leaseId)) {//编辑
            statusLayoutManager.showLoadingLayout();
            new OkgoNetwork(mActivity).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, false) {
                @Override
                public void onSuccess(LeaseDetailBean bean, String msg) {
                    statusLayoutManager.showSuccessLayout();
                    // The roommate list is cleared and rebuilt from the server's users, so a retry
                    // after an error does not add duplicate rows.
                    mList.clear();
                    LeaseDetailBean.DataBean json = bean.getData();
                    List<LeaseDetailBean.DataBean.UserBean> mListUser = json.getUser();
                    // Copies each server user into a LeaseUserBean, the type the adapter and
                    // AddRoommateActivity work with.
                    for (int i = 0; i < mListUser.size(); i++) {
                        LeaseDetailBean.DataBean.UserBean user = mListUser.get(i);
                        LeaseUserBean mBean = new LeaseUserBean();
                        mBean.setUser_other(user.getUser_other());
                        mBean.setUser_phone(user.getUser_phone());
                        mBean.setUser_name(user.getUser_name());
                        mBean.setUser_cert_no(user.getUser_cert_no());
                        mBean.setUser_cert_img2(user.getUser_cert_img2());
                        mBean.setUser_cert_img1(user.getUser_cert_img1());
                        mBean.setUser_type(user.getUser_type());
                        mList.add(mBean);
                    }
                    etName.setText(json.getCustomer_name());
                    etMobie.setText(json.getCustomer_phone());
                    // The stored ID image URLs become zmUrl and fmUrl directly, so an unchanged
                    // edit passes the image checks at submit without a new upload.
                    zmUrl = json.getCert_img1();
                    fmUrl = json.getCert_img2();
                    ImageUtil.loadImage(zmUrl, ivZm);
                    ImageUtil.loadImage(fmUrl, ivFm);
                    etIdCard.setText(json.getCert_no());
                    roommateAdapter.setNewData(mList);
                    roommateAdapter.notifyDataSetChanged();
                    //图片
                    List<String> imageBean = null;
                    // If reading lease_img throws or returns null, an empty list is used instead,
                    // so the counter and the photoBean loop below always get a list.
                    try {
                        imageBean = json.getLease_img();
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageBean = new ArrayList<>();
                    }
                    if (imageBean == null) {
                        imageBean = new ArrayList<>();
                    }
                    // With images, shows the count (three images give "3张") and the first image as
                    // the thumbnail; with none, the counter is hidden.
                    if (imageBean.size() != 0) {
                        tvNum.setVisibility(View.VISIBLE);
                        tvNum.setText(imageBean.size() + "张");
                        ImageUtil.loadImage(imageBean.get(0), ivPhoto);
                    } else {
                        tvNum.setVisibility(View.GONE);
                    }

                    photoBean = new ArrayList<>();
                    for (int i = 0; i < imageBean.size(); i++) {
                        // Wraps each URL in a PhotoBean with both boolean flags false. Submit
                        // later reads only getImageUrl from these.
                        PhotoBean photoBean1 = new PhotoBean(false, false, imageBean.get(i));
                        photoBean.add(photoBean1);
                    }

                    //房间
                    if (json.getRoom() != null) {
                        // Shows the room as "house-room" and takes roomId from the lease. In edit
                        // mode taps on the room row are ignored, so this room stays fixed.
                        tvRoom.setText(json.getRoom().getHouse_name() + "-" + json.getRoom().getRoom_name());
                        tvRoom.setTextColor(getResources().getColor(R.color.color_010101));
                        roomId = json.getRoom_id();
                    }
                    //到期时间
                    tvBeginTime.setText(json.getStart_time());
                    tvEndTime.setText(json.getEnd_time());
                    // Stored dates need not match a 3, 6, 12 or 24 month preset, so all four
                    // preset buttons are shown as unselected.
                    rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                    rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                    rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                    rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                    rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                    rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                    rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                    rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                    //收租周期
                    pay_num = json.getPay_num();
                    collect_num = json.getCollect_num();
                    cycle_unit = json.getCycle_unit();
                    String cycleText = "";
                    // cycleText is the unit word for the rent label: "1" gives 日 (day), "2" gives
                    // 月 (month), "3" gives 年 (year); any other code leaves it empty.
                    switch (cycle_unit) {
                        case "1":
                            cycleText = "日";
                            break;
                        case "2":
                            cycleText = "月";
                            break;
                        case "3":
                            cycleText = "年";
                            break;
                    }
                    //每月租金
                    etZujin.setText(json.getRoom_rent());
                    // etZujin.setText on the line above fires the rent watcher with the current
                    // flag. On a first load mRentList is still null, because it is assigned
                    // further down, so the watcher recomputes the deposit instead of opening the
                    // clear-adjustments dialog. Setting flag to false here makes the next
                    // etYajin.setText reach the deposit watcher as programmatic. That watcher then
                    // only resets flag to true, and the server deposit it writes is not relabelled
                    // as custom.
                    flag = false;
                    etYajin.setText(json.getRoom_deposit());
                    // Cycle label: pay_num "0" gives the one-payment label; otherwise collect_num
                    // "0" marks a custom deposit, and any other value is a deposit of that many
                    // units. For example, pay_num "3", collect_num "1" and cycle_unit "2" give
                    // "付3月押1月".
                    if (pay_num.equalsIgnoreCase("0")) {
                        tvZhouqi.setText("1次付清押金自定义");
                    } else {
                        if (collect_num.equals("0")) {
                            if (cycle_unit.equals("1")) {
                                tvZhouqi.setText("付" + pay_num + "日押金自定义");
                            } else if (cycle_unit.equals("2")) {
                                tvZhouqi.setText("付" + pay_num + "月押金自定义");
                            } else if (cycle_unit.equals("3")) {
                                tvZhouqi.setText("付" + pay_num + "年押金自定义");
                            }
                        } else {
                            if (cycle_unit.equals("1")) {
                                tvZhouqi.setText("付" + pay_num + "日押" + collect_num + "日");
                            } else if (cycle_unit.equals("2")) {
                                tvZhouqi.setText("付" + pay_num + "月押" + collect_num + "月");
                            } else if (cycle_unit.equals("3")) {
                                tvZhouqi.setText("付" + pay_num + "年押" + collect_num + "年");
                            }
                        }
                    }
                    if (!pay_num.equalsIgnoreCase("0")) {
                        // The per-period rent is pay_num times the unit rent. Pay 3 months at 2000
                        // gives 6000, so the label reads 每月租金（每期租金6000）, with the number in
                        // Arith.mul's formatting.
                        String perMonth = Arith.mul(pay_num, json.getRoom_rent());
                        tvZujinMes.setText("每" + cycleText + "租金（每期租金" + perMonth + "）");
                    } else {
                        tvZujinMes.setText("总租金");
                    }

                    //起租日
                    bill_begin = json.getBill_begin();
                    // bill_begin "0" keeps the generic start-day label; for example "15" shows
                    // "15号".
                    if (bill_begin.equalsIgnoreCase("0")) {
                        tvQsr.setText("起租日");
                    } else {
                        tvQsr.setText(bill_begin + "号");
                    }

                    //收租日期
                    advance_day = json.getAdvance_day();//提前收租
                    fixed_day = json.getFixed_day();
                    fixed_month = json.getFixed_month();
                    rent_collection_type = json.getRent_collection_type();
                    // Collection label. Type "1" with advance_day "3" reads "提前3天收租". For type
                    // "2", fixed_month "-1" and fixed_day "5" drop the sign to give "提前1月5号收租";
                    // "2" gives "延后2月5号收租" and "0" gives "当月5号收租". A non-numeric fixed_month
                    // throws NumberFormatException, which shows an error toast and leaves the
                    // label as it was.
                    if (rent_collection_type.equalsIgnoreCase("1")) {
                        tvSzr.setText("提前" + advance_day + "天收租");
                    } else if (rent_collection_type.equalsIgnoreCase("2")) {
                        try {
                            if (Integer.valueOf(fixed_month) > 0) {
                                tvSzr.setText("延后" + fixed_month + "月" + fixed_day + "号收租");
                            } else if (Integer.valueOf(fixed_month) < 0) {
                                String month = fixed_month.substring(1);
                                tvSzr.setText("提前" + month + "月" + fixed_day + "号收租");
                            } else {
                                tvSzr.setText("当月" + fixed_day + "号收租");
                            }

                        } catch (NumberFormatException e) {
                            ToastUtil.showError(mActivity, "收租日日期异常");
                            e.printStackTrace();
                        }
                    }

                    //提醒
                    rent_remind = json.getRent_remind();
                    remind_minute = json.getRemind_minute();
                    remind_hour = json.getRemind_hour();
                    remind_day = json.getRemind_day();
                    // setChecked also runs the switch listener set in initView whenever it changes
                    // the state; that listener sets rent_remind and the row's visibility again to
                    // the same values.
                    if (rent_remind.equalsIgnoreCase("1")) {
                        sbNotify.setChecked(true);
                        sbNotify.setBackColorRes(R.color.theme_color);
                        llNotify.setVisibility(View.VISIBLE);
                        // Pads single-digit parts, so hour "8" and minute "5" display as 08:05.
                        // remind_day "0" takes the same-day label; other values take the
                        // days-in-advance label.
                        String hour = json.getRemind_hour().length() == 1 ? "0" + json.getRemind_hour() : json.getRemind_hour();
                        String minute = json.getRemind_minute().length() == 1 ? "0" + json.getRemind_minute() : json.getRemind_minute();
                        if (json.getRemind_day().equalsIgnoreCase("0")) {
                            tvNotifyTime.setText("当天" + json.getRemind_day() + "天" + hour + ":" + minute);
                        } else {
                            tvNotifyTime.setText("提前" + json.getRemind_day() + "天" + hour + ":" + minute);
                        }
                    } else if (rent_remind.equalsIgnoreCase("0")) {
                        llNotify.setVisibility(View.GONE);
                        sbNotify.setChecked(false);
                        sbNotify.setBackColorRes(R.color.color_BDBDBD);
                    }

                    //备注
                    if (!TextUtils.isEmpty(json.getLease_remark())) {
                        etRemark.setText(json.getLease_remark());
                    }
                    //获取租金调整列表
                    List<LeaseRentBean> rentBeans = json.getRent();
                    // A new list is filled from the bean's list, so later clear calls on mRentList
                    // leave the bean's list alone. It is assigned only after the rent text was set
                    // above, so the rent watcher's confirmation dialog does not fire during a
                    // first load.
                    mRentList = new ArrayList<>();
                    mRentList.addAll(rentBeans);
                    if (mRentList.size() == 0) {
                        tvTiaozheng.setText("未设置");
                    } else {
                        tvTiaozheng.setText(mRentList.size() + "个调整");
                    }


                }

                @Override
                public void onDefeat(String code, String desc, String errorMsg) {
                    super.onDefeat(code, desc, errorMsg);
                    // Shows the error layout with the server's message. Tapping it calls getData
                    // again through the listener set up in initView.
                    statusLayoutManager.showErrorLayout();
                    mActivity.tvErrorMessage.setText(errorMsg);
                }
            });
        } else if (!TextUtils.isEmpty(reserve_id)){
            getReserveDetail();
        } else {//添加

            getHouseDetail();
        }
    }

    /**
     * Pre-fills the cycle and rent from a reservation. Here flag is set to true after the rent, so
     * the next change to either field counts as input. The deposit is not taken from the
     * reservation; it is whatever the rent watcher computed as rent × collect_num when the rent
     * text was set.
     */
    private void getReserveDetail() {
        statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(this).reserveDetail(reserve_id, new BeanCallback<ReserveDetailBean>(this, ReserveDetailBean.class, false) {
            @Override
            public void onSuccess(ReserveDetailBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                //添加租约初始化数据
                ReserveDetailBean.DataBean json = bean.getData();

                //收租周期
                pay_num = json.getPay_num();
                collect_num = json.getCollect_num();
                cycle_unit = json.getCycle_unit();
                String cycleText = "";
                switch (cycle_unit) {
                    case "1":
                        cycleText = "日";
                        break;
                    case "2":
                        cycleText = "月";
                        break;
                    case "3":
                        cycleText = "年";
                        break;
                }
                //每月租金
                etZujin.setText(json.getRoom_rent());
                flag = true;
                if (pay_num.equalsIgnoreCase("0")) {
                    tvZhouqi.setText("1次付清押金自定义");
                } else {
                    if (collect_num.equals("0")) {
                        if (cycle_unit.equals("1")) {
                            tvZhouqi.setText("付" + pay_num + "日押金自定义");
                        } else if (cycle_unit.equals("2")) {
                            tvZhouqi.setText("付" + pay_num + "月押金自定义");
                        } else if (cycle_unit.equals("3")) {
                            tvZhouqi.setText("付" + pay_num + "年押金自定义");
                        }
                    } else {
                        if (cycle_unit.equals("1")) {
                            tvZhouqi.setText("付" + pay_num + "日押" + collect_num + "日");
                        } else if (cycle_unit.equals("2")) {
                            tvZhouqi.setText("付" + pay_num + "月押" + collect_num + "月");
                        } else if (cycle_unit.equals("3")) {
                            tvZhouqi.setText("付" + pay_num + "年押" + collect_num + "年");
                        }
                    }
                }
                if (!pay_num.equalsIgnoreCase("0")) {
                    String perMonth = Arith.mul(pay_num, json.getRoom_rent());
                    tvZujinMes.setText("每" + cycleText + "租金（每期租金" + perMonth + "）");
                } else {
                    tvZujinMes.setText("总租金");
                }
            }

            @Override
            public void onDefeat(String code, String desc, String errorMsg) {
                super.onDefeat(code, desc, errorMsg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMsg);
            }
        });
    }

    /**
     * In add mode with a known room, loads that room's cycle, rent, deposit, start-day and
     * collection-day settings. It uses the same setText-then-flag sequence as the lease load, so
     * the room's deposit is kept as given. With no lease, room or reservation, it asks the server
     * for default billing settings instead.
     */
    private void getHouseDetail() {
        if (!TextUtils.isEmpty(roomId) && TextUtils.isEmpty(leaseId)) {
            //添加租约初始化数据
            new OkgoNetwork(mActivity).houseInfo(roomId, new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {
                @Override
                public void onSuccess(HouseInfoBean bean, String msg) {
                    statusLayoutManager.showSuccessLayout();
                    //添加租约初始化数据
                    HouseInfoBean.DataBean json = bean.getData();

                    //收租周期
                    pay_num = json.getPay_num();
                    collect_num = json.getCollect_num();
                    cycle_unit = json.getCycle_unit();
                    String cycleText = "";
                    switch (cycle_unit) {
                        case "1":
                            cycleText = "日";
                            break;
                        case "2":
                            cycleText = "月";
                            break;
                        case "3":
                            cycleText = "年";
                            break;
                    }
                    //每月租金
                    etZujin.setText(json.getRoom_rent());
                    flag = false;
                    etYajin.setText(json.getRoom_deposit());
                    if (pay_num.equalsIgnoreCase("0")) {
                        tvZhouqi.setText("1次付清押金自定义");
                    } else {
                        if (collect_num.equals("0")) {
                            if (cycle_unit.equals("1")) {
                                tvZhouqi.setText("付" + pay_num + "日押金自定义");
                            } else if (cycle_unit.equals("2")) {
                                tvZhouqi.setText("付" + pay_num + "月押金自定义");
                            } else if (cycle_unit.equals("3")) {
                                tvZhouqi.setText("付" + pay_num + "年押金自定义");
                            }
                        } else {
                            if (cycle_unit.equals("1")) {
                                tvZhouqi.setText("付" + pay_num + "日押" + collect_num + "日");
                            } else if (cycle_unit.equals("2")) {
                                tvZhouqi.setText("付" + pay_num + "月押" + collect_num + "月");
                            } else if (cycle_unit.equals("3")) {
                                tvZhouqi.setText("付" + pay_num + "年押" + collect_num + "年");
                            }
                        }
                    }
                    if (!pay_num.equalsIgnoreCase("0")) {
                        String perMonth = Arith.mul(pay_num, json.getRoom_rent());
                        tvZujinMes.setText("每" + cycleText + "租金（每期租金" + perMonth + "）");
                    } else {
                        tvZujinMes.setText("总租金");
                    }


                    //起租日
                    bill_begin = json.getBill_begin();
                    if (bill_begin.equalsIgnoreCase("0")) {
                        tvQsr.setText("起租日");
                    } else {
                        tvQsr.setText(bill_begin + "号");
                    }

                    //收租日期
                    advance_day = json.getAdvance_day();//提前收租
                    fixed_day = json.getFixed_day();
                    fixed_month = json.getFixed_month();
                    rent_collection_type = json.getRent_collection_type();
                    if (rent_collection_type.equalsIgnoreCase("1")) {
                        tvSzr.setText("提前" + advance_day + "天收租");
                    } else if (rent_collection_type.equalsIgnoreCase("2")) {
                        try {
                            if (Integer.valueOf(fixed_month) > 0) {
                                tvSzr.setText("延后" + fixed_month + "月" + fixed_day + "号收租");
                            } else if (Integer.valueOf(fixed_month) < 0) {
                                String month = fixed_month.substring(1);
                                tvSzr.setText("提前" + month + "月" + fixed_day + "号收租");
                            } else {
                                tvSzr.setText("当月" + fixed_day + "号收租");
                            }

                        } catch (NumberFormatException e) {
                            ToastUtil.showError(mActivity, "收租日日期异常");
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onDefeat(String code, String desc, String errorMsg) {
                    super.onDefeat(code, desc, errorMsg);
                    statusLayoutManager.showErrorLayout();
                    mActivity.tvErrorMessage.setText(errorMsg);
                }
            });

        } else {
            KLog.e("获取租约默认配置");

            // Defaults are fetched only when no lease, room or reservation is set, so they never
            // override a more specific source.
            if (TextUtils.isEmpty(leaseId) && TextUtils.isEmpty(roomId) && TextUtils.isEmpty(reserve_id))
                defaultConfig();
        }
    }

    /**
     * Fetches only the bill-start and collection-day settings. The cycle, rent and deposit keep
     * their field defaults or whatever the user has entered.
     */
    private void defaultConfig() {
        //添加租约初始化数据
        new OkgoNetwork(this).defaultConfig(new BeanCallback<DefaultConfigBean>(this, DefaultConfigBean.class, false) {
            @Override
            public void onSuccess(DefaultConfigBean bean, String msg) {
                DefaultConfigBean.DataBean data = bean.getData();
                //起租日
                bill_begin = data.getBill_begin();
                if (bill_begin.equalsIgnoreCase("0")){
                    tvQsr.setText("起租日");
                }else {
                    tvQsr.setText(bill_begin + "号");
                }

                //收租日期
                advance_day = data.getAdvance_day();//提前收租
                fixed_day = data.getFixed_day();
                fixed_month = data.getFixed_month();
                rent_collection_type = data.getRent_collection_type();
                if (rent_collection_type.equalsIgnoreCase("1")){
                    tvSzr.setText("提前" + advance_day + "天收租");
                }else if (rent_collection_type.equalsIgnoreCase("2")){
                    try {
                        if (Integer.valueOf(fixed_month) > 0) {
                            tvSzr.setText("延后" + fixed_month + "月" + fixed_day + "号收租");
                        } else if (Integer.valueOf(fixed_month) < 0) {
                            String month = fixed_month.substring(1);
                            tvSzr.setText("提前" + month + "月" + fixed_day + "号收租");
                        } else {
                            tvSzr.setText("当月" + fixed_day + "号收租");
                        }

                    } catch (NumberFormatException e) {
                        ToastUtil.showError(mActivity, "收租日日期异常");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the extras and sets the title and button text by status. Only "添加" reads roomId,
        // reserve_id and the room name, so in edit mode roomId comes from the lease load.
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        leaseId = intent.getStringExtra("leaseId");
        // Restores which ID side was being picked, so a picker result that arrives after the
        // activity was recreated still goes to the right upload.
        if (savedInstanceState != null) {
            photoStatus = savedInstanceState.getString("photoStatus");
        }
        if (status.equalsIgnoreCase("添加")) {
            tvBarTitle.setText("添加租约");
            rtvAdd.setText(getString(R.string.xiayibu));
            roomId = intent.getStringExtra("roomId");
            reserve_id = intent.getStringExtra("reserve_id");
            String houseroomName = intent.getStringExtra("houseroomName");
            if (!TextUtils.isEmpty(houseroomName)){
                tvRoom.setText(houseroomName);
                tvRoom.setTextColor(getResources().getColor(R.color.color_010101));
            }
        } else if (status.equalsIgnoreCase("修改")) {
            tvBarTitle.setText("修改租约");
            //状态是修改，房间不可修改
            tvRoom.setTextColor(getResources().getColor(R.color.color_999999));
            rtvAdd.setText(getString(R.string.baocun));
        }

        // The status layout wraps the scroll view. Both its error state and its empty state retry
        // by calling getData.
        statusLayoutManager = setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });

        // One PostLeaseBean is reused for every submit press; each press overwrites its fields
        // from the current form.
        postLeaseBean = new PostLeaseBean();

        rtvTime3Delegate = rtvTime3.getDelegate();
        rtvTime6Delegate = rtvTime6.getDelegate();
        rtvTime12Delegate = rtvTime12.getDelegate();
        rtvTime24Delegate = rtvTime24.getDelegate();

        //起租时间默认为今天
        long time = System.currentTimeMillis();
        String startTime = TimeUtil.getStrTime3(time + "");
        tvBeginTime.setText(startTime);
        String endTime = TimeUtil.getMonthAgo(new Date(time), 12, null);
        tvEndTime.setText(endTime);
        roommateAdapter = new RoommateAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvTzr, roommateAdapter);
        roommateAdapter.setNewData(mList);
        roommateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes the tapped roommate from the shared list. The adapter reads the same
                // list, so notifyDataSetChanged is enough to refresh it.
                if (view.getId() == R.id.iv_delete) {
                    mList.remove(position);
                    roommateAdapter.notifyDataSetChanged();
                }
            }
        });

        roommateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the roommate editor with the bean and its position. The result returns in
                // onActivityResult with isEditor and position, so that row can be replaced.
                LeaseUserBean bean = (LeaseUserBean) adapter.getItem(position);
                KeyboardUtil.hideKeyboard(AddLeaseActivity.this);
                AddRoommateActivity.Launch(AddLeaseActivity.this, bean, position);
            }
        });

        sbNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps rent_remind in step with the switch and shows the reminder-time row only
                // while reminders are on.
                if (isChecked) {
                    rent_remind = "1";
                    llNotify.setVisibility(View.VISIBLE);
                    sbNotify.setBackColorRes(R.color.theme_color);
                    sbNotify.setThumbColorRes(R.color.white);
                } else {
                    rent_remind = "0";
                    llNotify.setVisibility(View.GONE);
                    sbNotify.setBackColorRes(R.color.color_BDBDBD);
                    sbNotify.setThumbColorRes(R.color.white);
                }
            }
        });
        sbDuli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This switch only changes its own colours; submit reads isChecked to set
                // deposit_bill.
                if (isChecked) {
                    sbDuli.setBackColorRes(R.color.theme_color);
                    sbDuli.setThumbColorRes(R.color.white);
                } else {
                    sbDuli.setBackColorRes(R.color.color_BDBDBD);
                    sbDuli.setThumbColorRes(R.color.white);
                }
            }
        });
        //监听租金输入抽框，调整押金
        etZujin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captures the rent text before each change, so the cancel button of the
                // clear-adjustments dialog can restore it.
                zujinBefore = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //为true 表示用户手动修改租金
                if (flag) {
                    // Clearing the flag first means the deposit setText below reaches the deposit
                    // watcher as programmatic. That watcher only restores flag to true, so the
                    // deposit is not relabelled as custom.
                    flag = false;
                    //输入过程中触发
                    String zujin = charSequence.toString();//每月租金

                    if (!TextUtils.isEmpty(zujin)) {
                        // Without adjustments, the deposit follows the rent: rent 2000 with
                        // collect_num "2" sets the deposit to 4000. With collect_num "0" (custom),
                        // the deposit is set to its own current text, so it stays as the user
                        // typed it.
                        if (mRentList == null || mRentList.size() == 0) {
                            //租金改变，押金变化
                            //收租周期
                            try {//乘法抛异常
                                if (!collect_num.equals("0")) {
                                    String yajin = Arith.mul(zujin, collect_num);
                                    etYajin.setText(yajin);
                                } else {
                                    //收租周期为0 则为自定义
                                    etYajin.setText(etYajin.getText().toString());
                                }

                                //输入租金 判断收租周期
                                KLog.e("收租周期", cycle_unit);
                                // Maps cycle_unit to a number so one switch picks the label. "0"
                                // shows total rent, and an unknown code (-1) leaves the label
                                // unchanged. The per-period figure is rent × pay_num: for example
                                // 100 per day with pay_num "7" shows 每期700.
                                int cycleNum = 0;
                                switch (cycle_unit) {
                                    case "0":
                                        cycleNum = 0;
                                        break;
                                    case "1":
                                        cycleNum = 1;
                                        break;
                                    case "2":
                                        cycleNum = 2;
                                        break;
                                    case "3":
                                        cycleNum = 3;
                                        break;
                                    default:
                                        cycleNum = -1;
                                        break;
                                }
                                switch (cycleNum) {
                                    case 0:
                                        tvZujinMes.setText("总租金");
                                        break;
                                    case 1://日
                                        //每日租金
                                        if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                            String perDay = Arith.mul(etZujin.getText().toString(), pay_num);
                                            tvZujinMes.setText("每日租金（每期" + perDay + "）");
                                        } else {
                                            tvZujinMes.setText("每日租金");
                                        }

                                        break;
                                    case 2://月份
                                        if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                            String perMonth = Arith.mul(etZujin.getText().toString(), pay_num);
                                            tvZujinMes.setText("每月租金（每期" + perMonth + "）");
                                        } else {
                                            tvZujinMes.setText("每月租金");
                                        }

                                        break;
                                    case 3://年份
                                        if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                            String perYear = Arith.mul(etZujin.getText().toString(), pay_num);
                                            tvZujinMes.setText("每年租金（每期" + perYear + "）");
                                        } else {
                                            tvZujinMes.setText("每年租金");
                                        }


                                        break;
                                }
                            } catch (Exception e) {
                                // The code's own note says the multiplication can throw on the
                                // rent text. Any exception in this block ends in an error toast.
                                e.printStackTrace();
                                ToastUtil.showError(AddLeaseActivity.this, "输入租金异常");
                            }
                        } else {
                            // Shown when adjustments exist. Confirming clears them and keeps the
                            // new rent; the deposit is not recomputed here. Cancelling restores
                            // zujinBefore, and because flag is still false from above, that
                            // setText only resets flag to true and does not reopen the dialog.
                            // setCancelable(false) forces one of the two choices.
                            new NormalDialog(AddLeaseActivity.this).builder().setTitle("提示")
                                    .setMsg("修改租金将清除未生效的【租金调整】，确定要修改吗？")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //移除租金调整
                                            mRentList.clear();
                                            tvTiaozheng.setText("未设置");

                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //恢复原来的输入值
                                            etZujin.setText(zujinBefore);
                                        }
                                    }).setCancelable(false).show();
                        }

                    } else {
                        //清空，押金也清空
                        etYajin.setText("");
                    }
                } else {
                    // A programmatic change uses up the suppression and re-arms the watcher for
                    // the next real input.
                    flag = true;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etYajin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A deposit typed by hand marks it as custom: collect_num becomes "0". The label
                // then reads, for example, "付3月押金自定义" for pay_num "3" monthly, or the one-payment
                // label when cycle_unit or pay_num is "0". flag is left false here, so the next
                // change in either field only resets it.
                if (flag) {
                    flag = false;
                    collect_num = "0";
                    int cycleNum = 0;
                    switch (cycle_unit) {
                        case "0":
                            cycleNum = 0;
                            break;
                        case "1":
                            cycleNum = 1;
                            break;
                        case "2":
                            cycleNum = 2;
                            break;
                        case "3":
                            cycleNum = 3;
                            break;
                        default:
                            cycleNum = -1;
                            break;
                    }
                    // Unit word for the label: 日 for day, 月 for month, 年 for year; code "0" maps
                    // to the one-payment wording.
                    String cycleLabel = "";//单位
                    switch (cycleNum) {
                        case 0:
                            cycleLabel = "1次付清";
                            break;
                        case 1:
                            cycleLabel = "日";
                            break;
                        case 2:
                            cycleLabel = "月";
                            break;
                        case 3:
                            cycleLabel = "年";
                            break;
                    }
                    if (cycle_unit.equals("0") || pay_num.equals("0")) {
                        tvZhouqi.setText("1次付清押金自定义");
                    } else {
                        String yajin = charSequence.toString();
                        String zujin = etZujin.getText().toString();
                        if (collect_num.equals("0")) {
                            //手动输入定义
                            tvZhouqi.setText("付" + pay_num + cycleLabel + "押金自定义");
                        } else {
                            if (Float.valueOf(Arith.mul(zujin, collect_num)) != Float.valueOf(yajin)) {
                                tvZhouqi.setText("付" + pay_num + cycleLabel + "押金自定义");
                                collect_num = "0";
                            } else {
                                if (cycle_unit.equals("1")) {
                                    tvZhouqi.setText("付" + pay_num + "日押" + collect_num + "日");
                                } else if (cycle_unit.equals("2")) {
                                    tvZhouqi.setText("付" + pay_num + "月押" + collect_num + "月");
                                } else if (cycle_unit.equals("3")) {
                                    tvZhouqi.setText("付" + pay_num + "年押" + collect_num + "年");
                                }
                            }
                        }
                    }
                } else {
                    flag = true;
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * One handler for every tap bound by ButterKnife. Most branches hide the keyboard first.
     * Picker popups return their choice through the EventBus handlers further down, not through a
     * return value.
     */
    @OnClick({R.id.ll_left, R.id.ll_room, R.id.ll_zhouqi, R.id.ll_zd_qsr,
            R.id.ll_szr, R.id.ll_notify, R.id.rtv_add, R.id.ll_add_tzr,
            R.id.rtv_time3, R.id.rtv_time6, R.id.rtv_time12, R.id.rtv_time24,
            R.id.ll_begin_time, R.id.ll_end_time, R.id.ll_zujin_tz, R.id.iv_zm, R.id.iv_fm, R.id.rl_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_zm:
                KeyboardUtil.hideKeyboard(this);
                // Marks the front side, so the picker result goes to uploadCertImg, which also
                // fills in the name and ID number.
                photoStatus = "1";
                PhotoPickerUtil.selectSinglePhoto(this);
                break;
            case R.id.iv_fm:
                KeyboardUtil.hideKeyboard(this);
                // Marks the back side, so the picker result goes to upLoadSingleImage.
                photoStatus = "2";
                PhotoPickerUtil.selectSinglePhoto(this);
                break;
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_room:
                //事件处理
                if (TextUtils.isEmpty(leaseId)){//添加状态
                    KeyboardUtil.hideKeyboard(this);
                    ChooseRoomActivity.Launch(this, "添加租约");
                }
                //修改状态下不可更改房间
                break;
            case R.id.ll_zhouqi://收租周期
                KeyboardUtil.hideKeyboard(this);
                // If adjustments exist, the cycle popup opens only after the user confirms
                // clearing them; cancel does nothing. The popup's choice arrives as a
                // RentCycleEvent.
                if (mRentList != null && mRentList.size() != 0) {
                    new NormalDialog(this).builder().setTitle("提示")
                            .setMsg("修改收租周期将清除未生效的【租金调整】，确定要修改吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //清空租金调整
                                    mRentList.clear();
                                    tvTiaozheng.setText("未设置");
                                    new XPopup.Builder(AddLeaseActivity.this)
                                            .dismissOnBackPressed(true)
                                            .dismissOnTouchOutside(true)
                                            // 指定中心弹窗
                                            .asCustom(new CenterPopuprZhouqi(AddLeaseActivity.this, "收租周期"))
                                            .show();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    new XPopup.Builder(AddLeaseActivity.this)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            // 指定中心弹窗
                            .asCustom(new CenterPopuprZhouqi(AddLeaseActivity.this, "收租周期"))
                            .show();
                }

                break;
            case R.id.ll_zd_qsr://账单起始日
                KeyboardUtil.hideKeyboard(this);
                // Same guard as the cycle: a new bill start would make existing adjustments stale,
                // so they are cleared before the picker opens.
                if (mRentList != null && mRentList.size() != 0) {
                    new NormalDialog(this).builder().setTitle("提示")
                            .setMsg("修改账单起始日将清除未生效的【租金调整】，确定要修改吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //清空租金调整
                                    mRentList.clear();
                                    tvTiaozheng.setText("未设置");
                                    //账单起始日
                                    new XPopup.Builder(AddLeaseActivity.this)
                                            .dismissOnBackPressed(true)
                                            .dismissOnTouchOutside(true)
                                            // 指定中心弹窗
                                            .asCustom(new CenterPopupRentCycle(AddLeaseActivity.this, "账单起始日"))
                                            .show();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();

                } else {
                    new XPopup.Builder(AddLeaseActivity.this)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            // 指定中心弹窗
                            .asCustom(new CenterPopupRentCycle(AddLeaseActivity.this, "账单起始日"))
                            .show();
                }

                break;
            case R.id.ll_szr://收租日
                KeyboardUtil.hideKeyboard(this);
                // The collection-day popup's choice is stored by the LeaseBillRentTimeEvent
                // handler.
                new XPopup.Builder(AddLeaseActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        // 指定中心弹窗
                        .asCustom(new CenterPopuprRentDay(AddLeaseActivity.this, "收租日"))
                        .show();
                break;
            case R.id.ll_notify://提醒时间
                KeyboardUtil.hideKeyboard(this);
                // The reminder-time picker reuses the CenterPopupRentCycle class with a different
                // title.
                new XPopup.Builder(AddLeaseActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        // 指定中心弹窗
                        .asCustom(new CenterPopupRentCycle(AddLeaseActivity.this, "提醒时间"))
                        .show();
                break;
            case R.id.ll_add_tzr:
                KeyboardUtil.hideKeyboard(this);
                // A null bean and position 0 open an empty roommate form; its result has isEditor
                // false and is appended.
                AddRoommateActivity.Launch(this, null, 0);
                break;
            case R.id.rtv_add:
                KeyboardUtil.hideKeyboard(this);

                //包装图片
                List<String> pics = new ArrayList<>();
                for (int i = 0; i < photoBean.size(); i++) {
                    pics.add(photoBean.get(i).getImageUrl());
                }
                postLeaseBean.setLease_img(new Gson().toJson(pics));
                postLeaseBean.setReserve_id(reserve_id);
                //添加或修改租约
                //ID
                postLeaseBean.setRoom_id(roomId);
                postLeaseBean.setCustomer_name(etName.getText().toString());
                postLeaseBean.setCustomer_phone(etMobie.getText().toString());
                postLeaseBean.setCert_no(etIdCard.getText().toString());
                postLeaseBean.setCert_img1(zmUrl);
                postLeaseBean.setCert_img2(fmUrl);
                //租户列表
                if (mList.size() != 0) {
                    // Roommates are sent as a JSON array of LeaseUserBean, or as null when there
                    // are none.
                    postLeaseBean.setLease_user(new Gson().toJson(mList));
                } else {
                    postLeaseBean.setLease_user(null);
                }
                //到期时间
                postLeaseBean.setStart_time(tvBeginTime.getText().toString());
                postLeaseBean.setEnd_time(tvEndTime.getText().toString());
                //收租周期
                postLeaseBean.setPay_num(pay_num);
                postLeaseBean.setCollect_num(collect_num);
                postLeaseBean.setCycle_unit(cycle_unit);
                //金额
                postLeaseBean.setRoom_rent(etZujin.getText().toString());
                //添加并更新租金调整列表
                if (mRentList != null)
                    postLeaseBean.setLease_rent(new Gson().toJson(mRentList));
                postLeaseBean.setRoom_deposit(etYajin.getText().toString());

                //是否独立押金账单
                if (sbDuli.isChecked()) {
                    postLeaseBean.setDeposit_bill("1");
                } else {
                    postLeaseBean.setDeposit_bill("0");
                }

                //起租日
                postLeaseBean.setBill_begin(bill_begin);
                //收租日
                postLeaseBean.setRent_collection_type(rent_collection_type);
                postLeaseBean.setAdvance_day(advance_day);
                postLeaseBean.setFixed_month(fixed_month);
                postLeaseBean.setFixed_day(fixed_day);
                //提醒时间
                postLeaseBean.setRent_remind(rent_remind);
                postLeaseBean.setRemind_day(remind_day);
                postLeaseBean.setRemind_hour(remind_hour);
                postLeaseBean.setRemind_minute(remind_minute);
                //备注
                postLeaseBean.setLease_remark(etRemark.getText().toString());
                KLog.e("提交数据", new Gson().toJson(postLeaseBean));


                // Checks run in order, and the first failure shows its toast and stops: ID front,
                // ID back, name, phone, an exact length of 11 characters, ID number, room, cycle
                // codes, rent, deposit. Rent and deposit are checked only for emptiness.
                if (TextUtils.isEmpty(zmUrl)) {
                    ToastUtil.showInfo(this, "请上传身份证人脸照");
                } else if (TextUtils.isEmpty(fmUrl)) {
                    ToastUtil.showInfo(this, "请上传身份证国徽面");
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入承租人姓名");
                } else if (TextUtils.isEmpty(etMobie.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入承租人手机号");
                } else if (etMobie.getText().length() != 11) {
                    ToastUtil.showInfo(this, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(etIdCard.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入承租人身份证号");
                } else if (TextUtils.isEmpty(roomId)) {
                    ToastUtil.showInfo(this, "请选择入住房间");
                } else if (TextUtils.isEmpty(pay_num) || TextUtils.isEmpty(collect_num) || TextUtils.isEmpty(cycle_unit)) {
                    ToastUtil.showInfo(this, "请选择收租周期");
                } else if (TextUtils.isEmpty(etZujin.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入每月租金");
                } else if (TextUtils.isEmpty(etYajin.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入押金");
                } else {
                    // A new lease goes on to LeaseInfoActivity with the bean and this page stays
                    // open until a FinishPageEvent arrives; an edit is posted directly by
                    // EditorInfo.
                    if (TextUtils.isEmpty(leaseId)) {//添加
                        LeaseInfoActivity.Launch(this, "添加", postLeaseBean, "", roomId);
                    } else {
                        EditorInfo();
                    }
                }
                break;
            // Each preset highlights its own button, greys the other three and sets the end date
            // from the begin date plus the preset's months through TimeUtil.getMonthAgo. The begin
            // label must be in yyyy-MM-dd, the format parsed here. The next three cases differ
            // only in the button and in 6, 12 or 24 months.
            case R.id.rtv_time3://租期
                KeyboardUtil.hideKeyboard(this);
                rtvTime3.setTextColor(getResources().getColor(R.color.white));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));

                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                //到期时间
                String end3Time = TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 3, null);
                tvEndTime.setText(end3Time);
                break;
            case R.id.rtv_time6:
                KeyboardUtil.hideKeyboard(this);
                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime6.setTextColor(getResources().getColor(R.color.white));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));

                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                //到期时间
                String end6Time = TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 6, null);
                tvEndTime.setText(end6Time);
                break;
            case R.id.rtv_time12:
                KeyboardUtil.hideKeyboard(this);
                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime12.setTextColor(getResources().getColor(R.color.white));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));

                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                //到期时间
                String end12Time = TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 12, null);
                tvEndTime.setText(end12Time);
                break;
            case R.id.rtv_time24:
                KeyboardUtil.hideKeyboard(this);
                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                rtvTime24.setTextColor(getResources().getColor(R.color.white));
                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                //到期时间
                String end24Time = TimeUtil.getMonthAgo(new Date(TimeUtil.getStringToDate(tvBeginTime.getText().toString(), "yyyy-MM-dd")), 24, null);
                tvEndTime.setText(end24Time);
                break;
            case R.id.ll_begin_time://起租日期
                KeyboardUtil.hideKeyboard(this);
                // Changing the begin date does not move the end date or change the preset
                // highlight.
                new XPopup.Builder(AddLeaseActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        // 指定中心弹窗
                        .asCustom(new CenterPopupTime(AddLeaseActivity.this, "起租日期", new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String text) {
                                tvBeginTime.setText(text);
                            }
                        }))
                        .show();
                break;
            case R.id.ll_end_time://到期日期
                KeyboardUtil.hideKeyboard(this);
                // The end picker is given the current begin date. Because a hand-picked end date
                // matches no preset, all four preset buttons are greyed.
                new XPopup.Builder(AddLeaseActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        // 指定中心弹窗
                        .asCustom(new CenterPopupTime(AddLeaseActivity.this, "到租日期",tvBeginTime.getText().toString(), new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String text) {
                                tvEndTime.setText(text);

                                rtvTime3.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime3Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                                rtvTime6.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime6Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                                rtvTime12.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime12Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

                                rtvTime24.setTextColor(getResources().getColor(R.color.color_999999));
                                rtvTime24Delegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                            }
                        }))
                        .show();
                break;
            case R.id.ll_zujin_tz://租金调整
                KeyboardUtil.hideKeyboard(this);
                // Rent adjustment opens only after a fresh permission check.
                CheckUserPermission("lease_rent_adjust_power");
                break;
            case R.id.rl_photo://图片
                KeyboardUtil.hideKeyboard(this);

                // PhotoActivity receives the current list and returns the edited list under
                // RESULT_CODE_ADD_PHOTO.
                PhotoActivity.Launch(this, photoBean, true);
                break;
        }
    }

    /**
     * Fetches the user's permissions, stores each unique_auth → is_auth pair in preferences, then
     * asks isUserPower about the given tag. Only lease_rent_adjust_power is handled. When it is
     * granted, RentAdjustActivity opens with the current rent, adjustments, cycle, pay count, bill
     * start and dates, and its result comes back as AddAdjustActivity.RESULT_CODE_ADD_RENT.
     */
    private void CheckUserPermission(String permissionTag) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String msg) {
                List<UserRoleBean.DataBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(),data.get(i).getIs_auth());
                }
                switch (permissionTag){
                    case "lease_rent_adjust_power"://租金调整
                        if (!mActivity.isUserPower(permissionTag))
                            return;
                        //租金调整
                        RentAdjustActivity.Launch(mActivity, etZujin.getText().toString(), mRentList, cycle_unit, pay_num, bill_begin, tvBeginTime.getText().toString(), tvEndTime.getText().toString(),"");
                        break;
                }
            }
        });
    }

    private void EditorInfo() {
        // Sends "1", the leaseId and every bean field positionally. Since nearly all are strings,
        // the order must match editorLease's parameters exactly. On success it shows the server's
        // message, posts the string "refresh_Lease" for any subscribers and closes the page.
        new OkgoNetwork(this).editorLease(
                "1", leaseId,
                postLeaseBean.getCustomer_name(),
                postLeaseBean.getCustomer_phone(),
                postLeaseBean.getCert_no(),
                postLeaseBean.getCert_img1(),
                postLeaseBean.getCert_img2(),
                postLeaseBean.getLease_user(),
                postLeaseBean.getStart_time(),
                postLeaseBean.getEnd_time(),
                postLeaseBean.getPay_num(),
                postLeaseBean.getCollect_num(),
                postLeaseBean.getCycle_unit(),
                postLeaseBean.getRoom_rent(),
                postLeaseBean.getLease_rent(),
                postLeaseBean.getRoom_deposit(),
                postLeaseBean.getDeposit_bill(),
                postLeaseBean.getBill_begin(),
                postLeaseBean.getRent_collection_type(),
                postLeaseBean.getAdvance_day(),
                postLeaseBean.getFixed_month(),
                postLeaseBean.getFixed_day(),
                postLeaseBean.getRent_remind(),
                postLeaseBean.getRemind_day(),
                postLeaseBean.getRemind_hour(),
                postLeaseBean.getRemind_minute(),
                postLeaseBean.getLease_remark(),
                postLeaseBean.getLease_img(),
                new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showSuccess(AddLeaseActivity.this, bean.getMsg());
                        EventBus.getDefault().post("refresh_Lease");
                        baseFinish();
                    }
                }
        );

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending ID side, for the case where the system recreates this activity while
        // the picker is open.
        outState.putString("photoStatus", photoStatus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child results are told apart by resultCode constants of the child activities, not by
        // requestCode. A null data intent is ignored.
        if (resultCode == AddRoommateActivity.RESULT_CODE_ADD_USER) {
            if (data != null) {
                LeaseUserBean userBean = (LeaseUserBean) data.getSerializableExtra("LeaseBean");
                boolean isEditor = data.getBooleanExtra("isEditor", false);
                int pos = data.getIntExtra("position", 0);
                if (isEditor) {
                    // An edited roommate replaces the row at the returned position; a new one is
                    // appended.
                    mList.set(pos, userBean);
                } else {
                    mList.add(userBean);
                }
                roommateAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == AddAdjustActivity.RESULT_CODE_ADD_RENT) {
            if (data != null) {
                List<LeaseRentBean> beans = (List<LeaseRentBean>) data.getSerializableExtra("RentAdjustData");
                // Replaces the whole adjustment list with the returned one and shows its size, for
                // example "2个调整", or the not-set label when it is empty.
                mRentList = beans;
                if (mRentList.size() == 0) {
                    tvTiaozheng.setText("未设置");
                } else {
                    tvTiaozheng.setText(mRentList.size() + "个调整");
                }
            }
        } else if (resultCode == PhotoActivity.RESULT_CODE_ADD_PHOTO) {
            if (data != null) {
                List<PhotoBean> beans = (List<PhotoBean>) data.getSerializableExtra("PhotoBean");
                // Replaces the photo list and refreshes the thumbnail and counter from the first
                // entry.
                photoBean = beans;
                if (photoBean.size() != 0) {
                    ImageUtil.loadImage(photoBean.get(0).getImageUrl(), ivPhoto);
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(photoBean.size() + "张");
                } else {
                    tvNum.setVisibility(View.GONE);
                }
            }
        }

        // 图片选择结果回调
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() != 0) {
                if (photoStatus.equals("1")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        zmPath = selectList.get(0).getAndroidQToPath();
                    } else {
                        zmPath = selectList.get(0).getPath();
                    }
                    uploadCertImg(zmPath, photoStatus);
                } else if (photoStatus.equals("2")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fmPath = selectList.get(0).getAndroidQToPath();
                    } else {
                        fmPath = selectList.get(0).getPath();
                    }
                    upLoadSingleImage(fmPath, photoStatus);
                }

            }


        }
    }

    /**
     * 接收选择房间后的回调
     *
     * @param event
     */
    @Subscribe
    public void onEvent(ChooseRoomEvent event) {
        // Has no thread mode, so EventBus runs it on the posting thread; it updates views and
        // assumes the event was posted on the main thread. Only events with status "添加租约" are
        // handled. It fills the room and its cycle, rent and deposit defaults with the same flag
        // sequence as the loaders, and leaves the bill start and collection day unchanged.
        if (event != null) {
            //添加租约状态
            if (event.getStatus().equalsIgnoreCase("添加租约")) {
                RoomsAppBean.RoomListBean bean = event.getData();
                String roomName = bean.getName();
                String HouseName = event.getHouseName();//房源名称
                tvRoom.setText(HouseName + "-" + roomName);
                tvRoom.setTextColor(getResources().getColor(R.color.color_010101));
                roomId = bean.getId();

                //获取房间配置默认值
                //收租周期
                pay_num = bean.getPay_num();
                collect_num = bean.getCollect_num();
                cycle_unit = bean.getCycle_unit();
                String cycleText = "";
                switch (cycle_unit) {
                    case "1":
                        cycleText = "日";
                        break;
                    case "2":
                        cycleText = "月";
                        break;
                    case "3":
                        cycleText = "年";
                        break;
                }
                //每月租金
                etZujin.setText(bean.getRoom_rent());
                flag = false;
                etYajin.setText(bean.getRoom_deposit());
                if (pay_num.equalsIgnoreCase("0")) {
                    tvZhouqi.setText("1次付清押金自定义");
                } else {
                    if (collect_num.equals("0")) {
                        if (cycle_unit.equals("1")) {
                            tvZhouqi.setText("付" + pay_num + "日押金自定义");
                        } else if (cycle_unit.equals("2")) {
                            tvZhouqi.setText("付" + pay_num + "月押金自定义");
                        } else if (cycle_unit.equals("3")) {
                            tvZhouqi.setText("付" + pay_num + "年押金自定义");
                        }
                    } else {
                        if (cycle_unit.equals("1")) {
                            tvZhouqi.setText("付" + pay_num + "日押" + collect_num + "日");
                        } else if (cycle_unit.equals("2")) {
                            tvZhouqi.setText("付" + pay_num + "月押" + collect_num + "月");
                        } else if (cycle_unit.equals("3")) {
                            tvZhouqi.setText("付" + pay_num + "年押" + collect_num + "年");
                        }
                    }
                }
                if (!pay_num.equalsIgnoreCase("0")) {
                    String perMonth = Arith.mul(pay_num, bean.getRoom_rent());
                    tvZujinMes.setText("每" + cycleText + "租金（每期租金" + perMonth + "）");
                } else {
                    tvZujinMes.setText("总租金");
                }
            }
        }
    }

    /**
     * 接收收租周期事件后的回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RentCycleEvent event) {
        // Acts only while this screen is on top. The cycle label comes straight from the event's
        // text rather than being rebuilt from the codes.
        if (isActivityTop(AddLeaseActivity.class, this)) {
            if (event != null) {
                String cycletext = event.getCycletext();
                tvZhouqi.setText(cycletext);
                pay_num = event.getPay_num();
                collect_num = event.getCollect_num();
                cycle_unit = event.getCycle_unit();
                KLog.e("收租周期", "pay_num:" + pay_num + "collect_num:" + collect_num + "cycle_unit:" + cycle_unit);
                KLog.e("收租周期", "flag:" + flag);
                // The two assignments leave flag false, so the deposit setText below reaches the
                // deposit watcher as programmatic and only resets flag to true. The recalculated
                // deposit is therefore not marked as custom.
                flag = true;
                flag = false;
                String zujin = etZujin.getText().toString();//每月租金
                //租金改变，押金变化
                //收租周期
                if (!TextUtils.isEmpty(zujin)) {
                    // Same recalculation as the rent watcher with the new codes: for example rent
                    // 1500, collect_num "2" and pay_num "3" monthly give a deposit of 3000 and the
                    // label 每月租金（每期4500）.
                    try {//乘法抛异常
                        if (!collect_num.equals("0")) {
                            String yajin = Arith.mul(zujin, collect_num);
                            etYajin.setText(yajin);
                        } else {
                            //收租周期为0 则为自定义
                            etYajin.setText(etYajin.getText().toString());
                        }

                        //输入租金 判断收租周期
                        KLog.e("收租周期", cycle_unit);
                        int cycleNum = 0;
                        switch (this.cycle_unit) {
                            case "0":
                                cycleNum = 0;
                                break;
                            case "1":
                                cycleNum = 1;
                                break;
                            case "2":
                                cycleNum = 2;
                                break;
                            case "3":
                                cycleNum = 3;
                                break;
                            default:
                                cycleNum = -1;
                                break;
                        }
                        switch (cycleNum) {
                            case 0:
                                tvZujinMes.setText("总租金");
                                break;
                            case 1://日
                                //每日租金
                                if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                    String perDay = Arith.mul(etZujin.getText().toString(), pay_num);
                                    tvZujinMes.setText("每日租金（每期" + perDay + "）");
                                } else {
                                    tvZujinMes.setText("每日租金");
                                }

                                break;
                            case 2://月份
                                if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                    String perMonth = Arith.mul(etZujin.getText().toString(), pay_num);
                                    tvZujinMes.setText("每月租金（每期" + perMonth + "）");
                                } else {
                                    tvZujinMes.setText("每月租金");
                                }

                                break;
                            case 3://年份
                                if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                    String perYear = Arith.mul(etZujin.getText().toString(), pay_num);
                                    tvZujinMes.setText("每年租金（每期" + perYear + "）");
                                } else {
                                    tvZujinMes.setText("每年租金");
                                }


                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showError(this, "输入租金异常");
                    }
                } else {
                    //清空，押金也清空
                    etYajin.setText("");
                }

            }

        }

    }

    /**
     * 账单起始日选择事件后的回调
     *
     * @param event
     */
    @Subscribe
    public void onEvent(LeaseBillStartEvent event) {
        // Stores the chosen bill-start code; the label text comes ready-made from the event.
        if (isActivityTop(AddLeaseActivity.class, this)) {
            if (event != null) {
                String txt = event.getBill_begin_Text();
                tvQsr.setText(txt);
                bill_begin = event.getDay();
            }
        }
    }

    /**
     * 收租日选择事件后的回调
     *
     * @param event
     */
    @Subscribe
    public void onEvent(LeaseBillRentTimeEvent event) {
        // Stores the collection-day codes; "收租" is appended to the event's text to form the label.
        if (event != null && isActivityTop(AddLeaseActivity.class, this)) {
            String txt = event.getRentTimeText();
            tvSzr.setText(txt + "收租");
            advance_day = event.getAdvance_day();
            fixed_day = event.getFixed_day();
            fixed_month = event.getFixed_month();
            rent_collection_type = event.getRent_collection_type();
            KLog.e("收租日", rent_collection_type + "-" + advance_day + "-" + fixed_month + "-" + fixed_day);
        }
    }

    /**
     * 提醒时间选择事件后的回调
     *
     * @param event
     */
    @Subscribe
    public void onEvent(LeaseBillNotifyEvent event) {
        // Stores the reminder parts that submit sends; the label text comes from the event.
        if (isActivityTop(AddLeaseActivity.class, this)) {
            if (event != null) {
                String txt = event.getNotifyText();
                tvNotifyTime.setText(txt);
                remind_day = event.getRemind_day();
                remind_hour = event.getRemind_hour();
                remind_minute = event.getRemind_minute();

            }
        }
    }

    /**
     * 上传图片
     */
    private void upLoadSingleImage(String path, String status) {
        // Uploads a picked image and stores the returned URL: status "1" sets the front, and any
        // other status sets the back.
        new BaseNetWork(this).uploadSingle(path, new BeanCallback<UpImageBean>(this, UpImageBean.class, true) {
            @Override
            public void onSuccess(UpImageBean bean, String msg) {
                String imgUrl = bean.getData().getUrl();
                if (status.equalsIgnoreCase("1")) {
                    zmUrl = imgUrl;
                    ImageUtil.loadImage(zmUrl, ivZm);
                } else {
                    fmUrl = imgUrl;
                    ImageUtil.loadImage(fmUrl, ivFm);
                }
            }
        });
    }


    private void uploadCertImg(String path, String status) {
        // The upload response carries the image URL plus an ID number and name read from the card;
        // these overwrite the form's name and ID fields. Only status "1" stores the URL as the
        // front image.
        new BaseNetWork(this).uploadCertImg(path, new BeanCallback<UpImageBean>(this, UpImageBean.class, true) {
            @Override
            public void onSuccess(UpImageBean bean, String msg) {
                UpImageBean.DataBean json = bean.getData();
                String cert_img1 = json.getCert_img1();
                String cert_no = json.getCert_no();
                String cert_name = json.getCert_name();
                etIdCard.setText(cert_no);
                etName.setText(cert_name);
                if (status.equalsIgnoreCase("1")) {
                    zmUrl = cert_img1;
                    ImageUtil.loadImage(zmUrl, ivZm);
                }
            }
        });
    }

    /**
     * 接收租约界面事件，自身关闭
     *
     * @param event
     */
    @Subscribe
    public void onEvent(FinishPageEvent event) {
        // Closes this page when the follow-up screen reports "添加租约成功", since a new lease is saved
        // there, not here.
        if (event != null) {
            String txt = event.getStatus();
            if (txt.equalsIgnoreCase("添加租约成功")) {
                baseFinish();
            }
        }

    }
}
