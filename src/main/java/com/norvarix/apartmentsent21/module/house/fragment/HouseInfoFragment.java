/*
 * Shows one room's details, loaded from the server by room id, and drives the actions a user can
 * take on that room. newInstance stores the id in the arguments, initView reads it and sets up the
 * status layout and the WeChat API, and initData fetches the room and fills the views and the
 * cached fields. Every click first refreshes the user's permission flags through
 * CheckUserPermission before it opens the matching screen. Status changes from the "more" menu and
 * from posted events go through setRoomType, which reloads the data afterwards so the labels and
 * cached flags stay current.
 */
package com.norvarix.apartmentsent21.module.house.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillListPersonActivity;
import com.norvarix.apartmentsent21.module.house.BeginEndTimeActivity;
import com.norvarix.apartmentsent21.module.house.ModifyHouseActivity;
import com.norvarix.apartmentsent21.module.house.event.RefreshRoomTypeEvent;
import com.norvarix.apartmentsent21.module.house.event.SelectTimeEvent;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.AddLeaseActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.PhotoActivity;
import com.norvarix.apartmentsent21.module.lease.VideoActivity;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.reserve.AddYuDingActivity;
import com.norvarix.apartmentsent21.module.reserve.ReserveDetailActivity;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.BottomPopupShare;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupSigning;
import com.norvarix.apartmentsent21.widget.pop.wheel.BubbleMoreData;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.Arith;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.Utils;
import com.norvarix.mylibrary.widget.NormalDialog;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The room id, the status flags and the photo and video lists are cached in fields by initData,
 * and the click handlers and menus read them later, so any action taken before the first
 * successful load sees them unset.
 */
public class HouseInfoFragment extends BaseFragment {

    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.ll_louceng)
    LinearLayout llLouceng;
    @BindView(R.id.line_louceng)
    View lineLouceng;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_zujin)
    TextView tvZujin;
    @BindView(R.id.tv_yajin)
    TextView tvYajin;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_num_video)
    TextView tvNumVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_zujin_mes)
    TextView tvZujinMes;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_add_yuding)
    TextView tvAddYuding;
    @BindView(R.id.tv_add_zuyue)
    TextView tvAddZuyue;
    @BindView(R.id.rll_image)
    RelativeLayout rllImage;
    @BindView(R.id.rll_video)
    RelativeLayout rllVideo;
    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    /**
     * Created in initView around the scroll view; initData switches it between the loading,
     * success and error layouts.
     */
    private StatusLayoutManager statusLayoutManager;
    private String roomId;
    /**
     * True until the first successful load, so only the first fetch shows the full-screen loading
     * layout; later reloads keep the old content visible while they run.
     */
    private boolean isFirst = true;
    private String house_id;
    private List<String> room_img;
    private List<String> room_video;
    /**
     * Zero means the room has no lease; initData uses it to choose the lease button label and
     * whether the bill button is shown.
     */
    private int lease_id;
    /**
     * The four status strings hold "1" when the status is set; showMore builds its menu labels
     * from them and the handlers send back the opposite value.
     */
    private String clean_status;
    private String renovation_status;
    private String rent_not_status;
    private String rent_ban_status;
    /**
     * The string "0" means the room has no reservation; any other value is passed to the
     * reservation detail screen or to a new lease.
     */
    private String reserve_id;
    private String room_name;
    private String house_name;
    @BindView(R.id.tv_zhangdan)
    TextView tvZhangdan;
    /**
     * Created and registered in initView; shareToWX uses it to check that WeChat is installed and
     * to send the share request.
     */
    private IWXAPI api;

    /**
     * Puts the room id in the arguments bundle under "roomId", the same key initView reads it back
     * from.
     */
    public static HouseInfoFragment newInstance(String roomId) {
        HouseInfoFragment fragment = new HouseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Hides the bottom action bar while the first load runs, so no action can be taken on
        // empty fields.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
            llBottom.setVisibility(View.GONE);
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.houseInfo(roomId, new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {
            @Override
            public void onSuccess(HouseInfoBean bean, String msg) {
                // On success the status layout and bottom bar are shown and isFirst is cleared, so
                // later refreshes skip the loading screen.
                statusLayoutManager.showSuccessLayout();
                llBottom.setVisibility(View.VISIBLE);
                isFirst = false;
                HouseInfoBean.DataBean data = bean.getData();
                HouseInfoBean.DataBean.HouseBean house = data.getHouse();
                // house_name and room_name are kept so the reservation and lease screens can be
                // given a "house-room" label.
                house_id = data.getHouse_id();
                room_name = data.getRoom_name();
                if (house != null) {
                    house_name = house.getHouse_name();
                    tvHouse.setText(house.getHouse_name());
                }
                // A floor of "0" hides the floor row and its divider line; any other value is
                // shown with a floor suffix.
                if (data.getRoom_floor().equalsIgnoreCase("0")) {
                    //不显示楼层
                    llLouceng.setVisibility(View.GONE);
                    lineLouceng.setVisibility(View.GONE);
                } else {
                    tvFloor.setText(data.getRoom_floor() + "楼");
                    llLouceng.setVisibility(View.VISIBLE);
                    lineLouceng.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getRoom_type_name())) {
                    tvModel.setText(data.getRoom_type_name() + "");
                } else {
                    tvModel.setText("无户型");
                }
                reserve_id = data.getReserve_id();
                // The reservation button label set here is also read back as state: onClick and
                // the lease-add check compare this text to decide which action to take.
                if (!reserve_id.equalsIgnoreCase("0")) {
                    //存在预定
                    tvAddYuding.setText("查看预定");
                } else {
                    tvAddYuding.setText("添加预定");
                }
                lease_id = data.getLease_id();
                // With no lease the button offers to add one and the bill button is hidden,
                // because bills are opened by lease_id.
                if (lease_id == 0) {
                    tvAddZuyue.setText("添加租约");
                    tvZhangdan.setVisibility(View.GONE);
                } else {
                    //显示查看租约
                    tvAddZuyue.setText("查看租约");
                    tvZhangdan.setVisibility(View.VISIBLE);
                }
                tvArea.setText(data.getRoom_area() + "平米");
                tvRoomNum.setText(data.getRoom_name());
                clean_status = data.getClean_status();
                renovation_status = data.getRenovation_status();
                rent_not_status = data.getRent_not_status();
                rent_ban_status = data.getRent_ban_status();
                String pay_num = data.getPay_num();
                String collect_num = data.getCollect_num();
                String cycle_unit = data.getCycle_unit();
                String cycle = "";
                // Maps cycle_unit "1", "2" and "3" to day, month and year for the rent caption;
                // any other unit leaves cycle empty.
                switch (cycle_unit) {
                    case "1":
                        cycle = "日";
                        break;
                    case "2":
                        cycle = "月";
                        break;
                    case "3":
                        cycle = "年";
                        break;
                }
                // A pay_num of "0" means one full payment with a custom deposit. Otherwise a
                // collect_num of "0" gives a custom deposit text, and any other value gives pay
                // and deposit counts. For example pay_num "3", collect_num "1" and cycle_unit "2"
                // give "付3月押1月". An unit outside 1 to 3 leaves tvZhouqi as it was.
                if (pay_num.equalsIgnoreCase("0")) {
                    tvZhouqi.setText("1次付清押金自定义");
                } else {
                    if (collect_num.equals("0")) {
                        //自定义
                        if (cycle_unit.equals("1")) {
                            tvZhouqi.setText("付" + pay_num + "日押金自定义");
                        } else if (cycle_unit.equals("2")) {
                            tvZhouqi.setText("付" + pay_num + "月押金自定义");
                        } else if (cycle_unit.equals("3")) {
                            tvZhouqi.setText("付" + pay_num + "年押金自定义");
                        }
                    } else {
                        if (cycle_unit.equals("1")) {
                            tvZhouqi.setText("付" + pay_num + "日" + "押" + collect_num + "日");
                        } else if (cycle_unit.equals("2")) {
                            tvZhouqi.setText("付" + pay_num + "月" + "押" + collect_num + "月");
                        } else if (cycle_unit.equals("3")) {
                            tvZhouqi.setText("付" + pay_num + "年" + "押" + collect_num + "年");
                        }
                    }
                    if (!pay_num.equalsIgnoreCase("0")) {
                        String price = data.getRoom_rent();
                        String pay = pay_num;
                        // The per-period amount is Arith.mul of pay_num and the room rent, both
                        // passed as strings, and it is shown next to the per-unit caption.
                        String str = Arith.mul(pay, price);
                        tvZujinMes.setText("每" + cycle + "租金（每期租金" + str + "）");
                    } else {
                        tvZujinMes.setText("总租金");
                    }
                }
                tvZujin.setText(data.getRoom_rent());
                tvYajin.setText(data.getRoom_deposit());
                if (!TextUtils.isEmpty(data.getRoom_remark()))
                    tvRemark.setText(data.getRoom_remark());
                else
                    tvRemark.setText("暂无备注");
                //房间图片
                try {
                    room_img = data.getRoom_img();
                } catch (Exception e) {
                    e.printStackTrace();
                    room_img = new ArrayList<>();
                    tvNum.setText("暂无照片");
                    ivPhoto.setImageResource(R.mipmap.weixiupaizhao);
                }
                if (room_img != null) {
                    if (room_img.size() == 0) {
                        tvNum.setText("暂无照片");
                        ivPhoto.setImageResource(R.mipmap.weixiupaizhao);
                    } else {
                        tvNum.setText(room_img.size() + "张");
                        // Only the first image is loaded as the cover; the count label shows how
                        // many there are.
                        ImageUtil.loadImage(room_img.get(0), ivPhoto);
                    }
                } else {
                    room_img = new ArrayList<>();
                    tvNum.setText("暂无照片");
                    ivPhoto.setImageResource(R.mipmap.weixiupaizhao);
                }
                // Clearing before the rebuild keeps repeated reloads from adding the same photos
                // twice to the list that PhotoActivity receives.
                photoBean.clear();
                for (int i = 0; i < room_img.size(); i++) {
                    PhotoBean photoBean1 = new PhotoBean(false, false, room_img.get(i));
                    photoBean.add(photoBean1);
                }
                //房间视频
                try {
                    room_video = data.getRoom_video();
                } catch (Exception e) {
                    e.printStackTrace();
                    room_video = new ArrayList<>();
                    tvNumVideo.setText("暂无视频");
                    ivVideo.setImageResource(R.mipmap.weixiupaizhao);
                }
                if (room_video != null) {
                    if (room_video.size() == 0) {
                        tvNumVideo.setText("暂无视频");
                        ivVideo.setImageResource(R.mipmap.weixiupaizhao);
                    } else {
                        tvNumVideo.setText(room_video.size() + "个");
                        ImageUtil.loadCover(ivVideo, room_video.get(0), mActivity);
                    }
                } else {
                    room_video = new ArrayList<>();
                    tvNumVideo.setText("暂无视频");
                    ivVideo.setImageResource(R.mipmap.weixiupaizhao);
                }
                // videoBean is rebuilt from scratch on each load, for the same reason as
                // photoBean.
                videoBean.clear();
                for (int i = 0; i < room_video.size(); i++) {
                    PhotoBean videoBean1 = new PhotoBean(false, false, room_video.get(i));
                    videoBean.add(videoBean1);
                }
            }

            @Override
            public void onDefeat(String status, String message, String msg) {
                super.onDefeat(status, message, msg);
                // On failure the error layout is shown with the server message on the activity's
                // error text, and the bottom bar is hidden so no action runs on stale fields.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(msg);
                llBottom.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The room id must be set before initData runs, because every request in this fragment
        // uses it.
        roomId = getArguments().getString("roomId");
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        // Both the empty and the error retry buttons call initData again; the custom button does
        // nothing.
        statusLayoutManager = mActivity.setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                initData();
            }

            @Override
            public void onErrorChildClick(View view) {
                initData();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_info;
    }

    /**
     * Clicks that need a permission go through CheckUserPermission. Photo, video, share and the
     * "more" menu open directly.
     */
    @OnClick({R.id.tv_xiugai, R.id.tv_share, R.id.tv_more, R.id.tv_add_yuding, R.id.tv_add_zuyue, R.id.tv_zhangdan, R.id.rll_image, R.id.rll_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xiugai:
                CheckUserPermission("house_edit_power");
                break;
            case R.id.rll_image:
                PhotoActivity.Launch(mActivity, photoBean, false);
                break;
            case R.id.rll_video:
                VideoActivity.Launch(mActivity, videoBean, false);
                break;
            case R.id.tv_share:
                showShare();
                break;
            case R.id.tv_zhangdan:
                CheckUserPermission("bill_look_power");
                break;
            case R.id.tv_more:
                showMore(tvMore);
                break;
            case R.id.tv_add_yuding:
                // Which permission is checked depends on the label initData set, so the button
                // shows either the add or the view action for the current reservation state.
                if (tvAddYuding.getText().toString().equalsIgnoreCase("添加预定")) {
                    //添加预定
                    CheckUserPermission("reserve_add_power");
                } else {
                    //查看预定
                    CheckUserPermission("reserve_look_power");
                }
                break;
            case R.id.tv_add_zuyue:
                // Same pattern for the lease button: the label set from lease_id chooses between
                // the add and view permissions.
                if (tvAddZuyue.getText().toString().equalsIgnoreCase("添加租约")) {
                    //添加租约
                    CheckUserPermission("lease_add_power");
                } else {
                    //查看租约
                    CheckUserPermission("lease_look_power");
                }
                break;
        }
    }

    /**
     * Fetches the permission list fresh on every call and writes each unique_auth to is_auth pair
     * into preferences before checking. The check below therefore sees the latest rights rather
     * than those stored at login. status picks the permission to test and the screen to open, and
     * an unmatched status does nothing.
     */
    private void CheckUserPermission(String status) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String msg) {
                List<UserRoleBean.DataBean> data = bean.getData();
                // Saving all the flags must come before the isUserPower calls below, since those
                // checks run only after this loop.
                for (int i = 0; i < data.size(); i++) {
                    PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                }
                if (status.equalsIgnoreCase("house_edit_power")) {
                    //房间修改
                    if (!mActivity.isUserPower("house_edit_power")) {
                        return;
                    }
                    ModifyHouseActivity.Launch(mActivity, roomId);
                } else if (status.equalsIgnoreCase("reserve_add_power")) {
                    //预定添加
                    if (!mActivity.isUserPower("reserve_add_power")) {
                        return;
                    }
                    AddYuDingActivity.Launch(mActivity, roomId, house_name + "-" + room_name);
                } else if (status.equalsIgnoreCase("reserve_look_power")) {
                    //查看预定
                    if (!mActivity.isUserPower("reserve_look_power")) {
                        return;
                    }
                    ReserveDetailActivity.Launch(mActivity, reserve_id);
                } else if (status.equalsIgnoreCase("bill_look_power")) {
                    //账单查看
                    if (!mActivity.isUserPower("bill_look_power")) {
                        return;
                    }
                    // lease_id is turned into a string for the bill list; it is only reachable
                    // when the bill button is visible, that is when lease_id is not 0.
                    BillListPersonActivity.Launch(mActivity, lease_id + "");
                } else if (status.equalsIgnoreCase("lease_add_power")) {
                    //添加租约
                    if (!mActivity.isUserPower("lease_add_power")) {
                        return;
                    }
                    // A room marked as banned ("1") cannot get a new lease, even when the user has
                    // the permission.
                    if (rent_ban_status.equalsIgnoreCase("1")) {
                        ToastUtil.showInfo(mActivity, "此房间已设置禁租");
                        return;
                    }
                    // When a reservation exists, a popup lets the user choose: position 0 starts a
                    // lease with an empty reservation id, and position 1 passes reserve_id so the
                    // lease is linked to the reservation.
                    if (tvAddYuding.getText().equals("查看预定")) {
                        XPopup.Builder builder = new XPopup.Builder(mActivity)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true);
                        CenterPopupSigning centerPopupSigning = new CenterPopupSigning(mActivity, new CenterPopupSigning.OnItemClickListener() {
                            @Override
                            public void onClick(int pos, String str) {
                                if (pos == 0) {
                                    AddLeaseActivity.Launch(mActivity, "添加", "", roomId, house_name + "-" + room_name, "");
                                } else if (pos == 1) {
                                    AddLeaseActivity.Launch(mActivity, "添加", "", roomId, house_name + "-" + room_name, reserve_id);
                                }

                            }
                        });
                        builder.asCustom(centerPopupSigning).show();
                    } else {
                        // With no reservation the lease screen opens directly, unlinked.
                        AddLeaseActivity.Launch(mActivity, "添加", "", roomId, house_name + "-" + room_name, "");
                    }
                } else if (status.equalsIgnoreCase("lease_look_power")) {
                    //租约查看
                    if (!mActivity.isUserPower("lease_look_power")) {
                        return;
                    }
                    LeaseDetailActivity.Launch(mActivity, lease_id + "");
                }
            }
        });
    }

    /**
     * Builds a fixed five-entry menu whose positions never change: cleaning, renovation, renewal,
     * rent ban, delete. Only the label of each entry depends on whether its status is "1", so the
     * switch below can dispatch by position.
     */
    private void showMore(View view) {
        List<String> lists = new ArrayList<>();
        if (clean_status.equals("1"))
            lists.add("结束打扫");
        else lists.add("设为打扫");

        if (renovation_status.equals("1"))
            lists.add("结束装修");
        else lists.add("设为装修");

        if (rent_not_status.equals("1"))
            lists.add("设为续租");
        else lists.add("设为不续租");

        if (rent_ban_status.equals("1"))
            lists.add("取消禁租");
        else lists.add("设为禁租");

        lists.add("删除");
        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .atView(view)  // 依附于所点击的View
                .hasShadowBg(false);
        BubbleMoreData bubbleMoreData = new BubbleMoreData(mActivity, lists, new BubbleMoreData.OnItemClickListener() {
            @Override
            public void onClick(int pos, String str) {
                // Cases 0 to 2 send the flipped value ("1" becomes "0", anything else becomes "1")
                // for their status field, with empty begin and end times.
                switch (pos) {
                    case 0:
                        //是否打扫
                        setRoomType("clean_status", clean_status.equalsIgnoreCase("1") ? "0" : "1", "", "");
                        break;
                    case 1:
                        //是否装修
                        setRoomType("renovation_status", renovation_status.equalsIgnoreCase("1") ? "0" : "1", "", "");
                        break;
                    case 2:
                        //是否续租
                        setRoomType("rent_not_status", rent_not_status.equalsIgnoreCase("1") ? "0" : "1", "", "");
                        break;
                    // Setting a ban opens the time picker screen for this room. Lifting it posts a
                    // SelectTimeEvent with empty times, which onEvent(SelectTimeEvent) below turns
                    // into a rent_ban_status flip from "1" to "0".
                    case 3:
                        //是否禁租
                        if (str.equalsIgnoreCase("设为禁租")) {
                            BeginEndTimeActivity.Launch(mActivity, roomId);
                        } else
                            EventBus.getDefault().post(new SelectTimeEvent("", ""));
                        break;
                    case 4:
                        //删除房间
                        new NormalDialog(mActivity).builder()
                                .setTitle("提示")
                                .setMsg("删除的房间将不可复原，您确定要删除吗？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteRoom();
                                    }
                                })
                                .setNegativeButton("取消", null).show();
                        break;
                }
            }
        });
        builder.asCustom(bubbleMoreData).show();
    }

    /**
     * On success it shows the server message, posts "refresh_Lease" on the default bus for other
     * listeners, and closes the host activity, since the room no longer exists.
     */
    private void deleteRoom() {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.deleteRoom(roomId, new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showSuccess(mActivity, bean.getMsg());
                EventBus.getDefault().post("refresh_Lease");
                mActivity.baseFinish();
            }
        });
    }

    /**
     * 分享
     */
    private void showShare() {
        // Positions 0 and 1 share to a WeChat chat and to Moments. Positions 2 and 3 show a toast
        // naming the chosen target. Any other position is passed to shareToWX as is, which treats
        // every value except 1 as a chat share.
        XPopup.Builder builder = new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false);
        BottomPopupShare popupShare = new BottomPopupShare(mActivity, new BottomPopupShare.OnItemClickListener() {
            @Override
            public void onClick(int pos, String top_title) {
                switch (pos) {
                    case 0:
                        //微信好友
                        shareToWX(0, null);
                        break;
                    case 1:
                        //微信朋友圈
                        shareToWX(1, null);
                        break;
                    case 2:
                    case 3:
                        ToastUtil.showLongToast(mActivity, "未申请" + top_title + "appKey");
                        break;
                    default:
                        shareToWX(pos, null);
                        break;
                }
            }
        });
        builder.asCustom(popupShare).show();
    }

    //分享链接到微信
    private void shareToWX(int where, Bitmap thumb) {
        //判断是否有微信
        if (!api.isWXAppInstalled()) {
            // The toast is shown when WeChat is missing, and the method carries on to build and
            // send the request.
            ToastUtil.showInfo(mActivity, getString(R.string.no_install_wechat));
        }
        // 初始化一个WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://apartment.example/h5/#/pages/houseDetail/houseDetail?houseId=" + roomId;
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "房间分享";
        msg.description = "";
        // No caller here passes a thumbnail, so the app logo is decoded from resources and used as
        // the thumbnail.
        if (thumb != null) {
            msg.thumbData = Utils.bitmapToByteSmallerThan32(thumb, 2);
        } else {
            Bitmap thumb1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app_logo);
            msg.thumbData = Utils.bitmapToByteSmallerThan32(thumb1, 2);
        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //表示发送给朋友圈  WXSceneTimeline  表示发送给朋友  WXSceneSession
        req.scene = where == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Sends one status change for this room: type is the status field name, flages the new value,
     * and the times are used for the rent ban. The fixed "4" is passed as given. On success it
     * posts RefreshRoomTypeEvent and calls initData, so the cached status fields, and with them
     * the next showMore labels, reflect the change.
     */
    private void setRoomType(String type, String flages, String beginTime, String endTime) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.setHouseType(roomId, "4", type, flages, beginTime, endTime,
                new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showSuccess(mActivity, bean.getMsg());
                        EventBus.getDefault().post(new RefreshRoomTypeEvent(""));
                        initData();
                    }
                });
    }

    /**
     * 接收事件
     */
    @Subscribe
    public void onEvent(String event) {
        // Reloads the room when a "refresh_Lease" string arrives, the same string deleteRoom
        // posts; any other string is ignored.
        if (event != null && event.equalsIgnoreCase("refresh_Lease"))
            initData();
    }

    @Subscribe
    public void onEvent(SelectTimeEvent event) {
        // Any SelectTimeEvent flips rent_ban_status using the event's times. An event with empty
        // times comes from the lift-ban menu entry, and it turns "1" into "0".
        if (event != null) {
            String beginTime = event.getBeginTime();
            String endTime = event.getEndTime();
            setRoomType("rent_ban_status", rent_ban_status.equalsIgnoreCase("1") ? "0" : "1", beginTime, endTime);
        }
    }


    /**
     * Built in initData from the image and video URLs and handed to PhotoActivity and
     * VideoActivity on click. They are created at construction, so a click before the first load
     * passes an empty list.
     */
    private List<PhotoBean> photoBean = new ArrayList<>();
    private List<PhotoBean> videoBean = new ArrayList<>();
}
