/*
 * Loads one rental room's details from the server into an editable form, lets the user change the
 * room type, photos, videos, rent cycle, rent and deposit, and posts the edited values back.
 * Launch passes the room id as an extra that initView reads. initView also wires the status
 * layout, prefetches room types through getModel and attaches watchers to the rent and deposit
 * fields, while getData fills the form from houseInfo. The rent-cycle fields pay_num, collect_num
 * and cycle_unit are shared by getData, both watchers, onEvent and modifyHouse, and a single
 * boolean flag lets each watcher skip the text change caused by another's setText. Photo and video
 * lists are edited in PhotoActivity and VideoActivity, come back through onActivityResult, and are
 * serialized to JSON when the user saves.
 */
package com.norvarix.apartmentsent21.module.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.house.model.RoomTypeBean;
import com.norvarix.apartmentsent21.module.lease.PhotoActivity;
import com.norvarix.apartmentsent21.module.lease.VideoActivity;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.apartmentsent21.module.reserve.RentCycleEvent;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupData;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopuprZhouqi;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.Arith;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyHouseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_qian)
    TextView tvQian;
    @BindView(R.id.tv_hou)
    TextView tvHou;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_louceng)
    LinearLayout llLouceng;
    @BindView(R.id.line_louceng)
    View lineLouceng;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.et_room_num)
    EditText etRoomNum;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.rll_image)
    RelativeLayout rllImage;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;
    @BindView(R.id.rll_video)
    RelativeLayout rllVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R.id.ll_zhouqi)
    LinearLayout llZhouqi;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_zujin_mes)
    TextView tvZujinMes;
    @BindView(R.id.et_zujin)
    EditText etZujin;
    @BindView(R.id.et_yajin)
    EditText etYajin;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    private String roomId;
    private boolean isFirst = true;
    private String room_floor;

    /**
     * Starts this screen for one room. The id travels under the "roomId" extra, which initView
     * reads back before any request uses it.
     */
    public static void Launch(Context mActivity, String room_id) {
        Intent intent = new Intent(mActivity, ModifyHouseActivity.class);
        intent.putExtra("roomId", room_id);
        mActivity.startActivity(intent);
    }

    /**
     * Switches the scroll container between the loading, content and error views. It is created in
     * initView, so getData depends on initView having run first.
     */
    private StatusLayoutManager statusLayoutManager;

    /**
     * Requests the room through houseInfo and fills the form on success. The loading layout is
     * shown only while isFirst is true, and isFirst is cleared only on success. So a retry after a
     * failed first load shows the loading view again, but a reload after a success does not.
     */
    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).houseInfo(roomId, new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {
            @Override
            public void onSuccess(HouseInfoBean bean, String message) {
                // Success reveals the form and clears isFirst, so later reloads keep the current
                // content visible instead of switching to the loading view.
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                HouseInfoBean.DataBean data = bean.getData();
                HouseInfoBean.DataBean.HouseBean house = data.getHouse();
                // Prefix and suffix views are cleared and hidden first so values from an earlier
                // load don't linger when this house has none. Each reappears only for a non-empty
                // string.
                tvQian.setVisibility(View.GONE);
                tvQian.setText("");
                tvHou.setVisibility(View.GONE);
                tvHou.setText("");
                if (house != null) {
                    tvHouseName.setText(house.getHouse_name());
                    String prefix = house.getPrefix();
                    String suffix = house.getSuffix();
                    if (!TextUtils.isEmpty(prefix)) {
                        tvQian.setVisibility(View.VISIBLE);
                        tvQian.setText(prefix);
                    }
                    if (!TextUtils.isEmpty(suffix)) {
                        tvHou.setVisibility(View.VISIBLE);
                        tvHou.setText(suffix);
                    }
                }
                etRoomNum.setText(data.getName());
                // room_floor is kept for the save request, which sends it as loaded because this
                // screen has no floor editor. A floor of "0" hides the floor row and its divider;
                // otherwise the row shows, for example, "3楼" for floor 3.
                room_floor = data.getRoom_floor();
                if (data.getRoom_floor().equalsIgnoreCase("0")) {
                    llLouceng.setVisibility(View.GONE);
                    lineLouceng.setVisibility(View.GONE);
                } else {
                    tvFloor.setText(data.getRoom_floor() + "楼");
                    llLouceng.setVisibility(View.VISIBLE);
                    lineLouceng.setVisibility(View.VISIBLE);
                }
                tvFloor.setText(data.getRoom_floor() + "楼");
                // An empty room type name shows the no-type text. room_type_id is kept separately
                // because the save sends the id, not the label.
                if (!TextUtils.isEmpty(data.getRoom_type_name())) {
                    tvModel.setText("" + data.getRoom_type_name());
                } else {
                    tvModel.setText("无户型");
                }
                room_type_id = data.getRoom_type_id();
                etArea.setText(data.getRoom_area());
                // the rent cycle fields take the room's values, so a save keeps them
                pay_num = data.getPay_num();
                collect_num = data.getCollect_num();
                cycle_unit = data.getCycle_unit();
                // retype is the unit word used in the rent caption: "1" gives day, "2" month and
                // "3" year, while "0" (one-time payment) leaves it empty.
                String retype = "";
                switch (cycle_unit) {
                    case "0":
                        break;
                    case "1":
                        retype = "日";
                        break;
                    case "2":
                        retype = "月";
                        break;
                    case "3":
                        retype = "年";
                        break;
                }
                // Builds the cycle label from the three fields. pay_num "0" means a single payment
                // with a custom deposit, and collect_num "0" means a custom deposit. Otherwise
                // both counts are shown; for example, pay_num 3, collect_num 1 and cycle_unit "2"
                // give 付3月押1月. A cycle_unit outside 1 to 3 leaves the label unchanged.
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
                // For periodic payment the caption adds the per-period amount Arith.mul(pay_num,
                // rent); for example, a monthly rent of 1500 with pay_num 3 shows 4500 per period.
                // One-time payment shows the total-rent caption instead.
                if (!pay_num.equalsIgnoreCase("0")) {
                    String total = Arith.mul(pay_num, data.getRoom_rent());
                    tvZujinMes.setText("每" + retype + "租金（每期租金" + total + "）");
                } else {
                    tvZujinMes.setText("总租金");
                }
                // Setting the rent fires the rent watcher, which may compute a deposit from
                // collect_num. The deposit watcher absorbs that write by re-arming flag. Setting
                // flag to false next makes the deposit watcher skip the server deposit written on
                // the following line, which replaces any computed one. This keeps the cycle label
                // built above instead of turning it into the custom-deposit form.
                etZujin.setText(data.getRoom_rent());
                flag = false;
                etYajin.setText(data.getRoom_deposit());
                if (!TextUtils.isEmpty(data.getRoom_remark())) {
                    etRemark.setText(data.getRoom_remark());
                }

                //房间图片
                try {
                    // A failure reading the image list falls back to an empty list with the
                    // no-photos text. A null list is handled the same way below, so room_img is
                    // non-null by the time the loop runs.
                    room_img = data.getRoom_img();
                } catch (Exception e) {
                    e.printStackTrace();
                    room_img = new ArrayList<>();
                    tvPhotoNum.setText("暂无照片");
                }
                // With images, the count shows as, for example, "3张", and the first URL becomes
                // the cover thumbnail.
                if (room_img != null) {
                    if (room_img.size() != 0) {
                        tvPhotoNum.setText(room_img.size() + "张");
                        ImageUtil.loadImage(room_img.get(0), ivImage);
                    } else {
                        tvPhotoNum.setText("暂无照片");
                    }
                } else {
                    room_img = new ArrayList<>();
                    tvPhotoNum.setText("暂无照片");
                }
                // photoBean is rebuilt from the server URLs so a reload replaces rather than
                // appends. It is the list handed to PhotoActivity and serialized on save.
                photoBean.clear();
                for (int i = 0; i < room_img.size(); i++) {
                    PhotoBean item = new PhotoBean(false, false, room_img.get(i));
                    photoBean.add(item);
                }
                //房间视频
                try {
                    // Videos use the same fallback as images: a failure or null gives an empty
                    // list. A non-empty list shows its count, such as "2个", and loads a cover from
                    // the first video.
                    room_video = data.getRoom_video();
                } catch (Exception e) {
                    e.printStackTrace();
                    room_video = new ArrayList<>();
                    tvVideoNum.setText("暂无视频");
                }
                if (room_video != null) {
                    if (room_video.size() != 0) {
                        tvVideoNum.setText(room_video.size() + "个");
                        ImageUtil.loadCover(ivVideo, room_video.get(0), mActivity);
                    } else {
                        tvVideoNum.setText("暂无视频");
                    }
                } else {
                    room_video = new ArrayList<>();
                    tvVideoNum.setText("暂无视频");
                }
                // videoBean mirrors room_video in the same order; it feeds VideoActivity and the
                // save request.
                videoBean.clear();
                for (int i = 0; i < room_video.size(); i++) {
                    PhotoBean item = new PhotoBean(false, false, room_video.get(i));
                    videoBean.add(item);
                }
            }

            @Override
            public void onDefeat(String code, String msg, String errorMessage) {
                super.onDefeat(code, msg, errorMessage);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_house;
    }

    private List<String> room_img;
    private List<String> room_video;
    private List<PhotoBean> photoBean = new ArrayList<>();
    private List<PhotoBean> videoBean = new ArrayList<>();
    private String room_type_id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("修改房间信息");
        // roomId has to be set here because getData sends it to houseInfo.
        roomId = getIntent().getStringExtra("roomId");
        // Both the empty and error views retry by calling getData; clicks on custom views do
        // nothing.
        statusLayoutManager = setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
        // Room types are fetched up front so the type picker usually has items when tapped. The
        // picker fetches again if the list is still empty.
        getModel();

        // Rent watcher: when the rent text changes, it recomputes the deposit and the rent
        // caption.
        etZujin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                zujinBefore = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // flag is shared with the deposit watcher and onEvent. A change seen while flag is
                // true is handled and clears it; a change seen while it is false is skipped and
                // sets it back to true. So the etYajin.setText below fires the deposit watcher
                // with flag false, and that watcher only re-arms flag instead of marking the
                // deposit as custom.
                if (flag) {
                    flag = false;
                    String zujin = s.toString();
                    if (!TextUtils.isEmpty(zujin)) {
                        try {
                            // With a fixed deposit count, the deposit becomes the rent times
                            // collect_num; for example, rent 1500 and collect_num 2 give 3000.
                            // With a custom deposit ("0") the deposit keeps its text, but the
                            // setText still fires the deposit watcher, which re-arms flag.
                            if (!collect_num.equals("0")) {
                                String yajin = Arith.mul(zujin, collect_num);
                                etYajin.setText(yajin);
                            } else {
                                etYajin.setText(etYajin.getText().toString());
                            }
                            KLog.e("收租周期", cycle_unit);

                            // The caption follows cycle_unit. For a day, month or year cycle with
                            // a non-zero pay_num it appends the per-period amount, the rent times
                            // pay_num; for example, 1500 and 3 give 每月租金（每期4500）.
                            switch (cycle_unit) {
                                case "0":
                                    tvZujinMes.setText("总租金");
                                    break;
                                case "1":
                                    if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                        String dayZujin = Arith.mul(etZujin.getText().toString(), pay_num);
                                        tvZujinMes.setText("每日租金（每期" + dayZujin + "）");
                                    } else {
                                        tvZujinMes.setText("每日租金");
                                    }
                                    break;
                                case "2":
                                    if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                        String monthZujin = Arith.mul(etZujin.getText().toString(), pay_num);
                                        tvZujinMes.setText("每月租金（每期" + monthZujin + "）");
                                    } else {
                                        tvZujinMes.setText("每月租金");
                                    }
                                    break;
                                case "3":
                                    if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                        String yearZujin = Arith.mul(etZujin.getText().toString(), pay_num);
                                        tvZujinMes.setText("每年租金（每期" + yearZujin + "）");
                                    } else {
                                        tvZujinMes.setText("每年租金");
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            // Any exception from the calculation ends in the rent-input error
                            // toast instead of escaping the watcher. The deposit may already have
                            // been updated by then.
                            e.printStackTrace();
                            ToastUtil.showError(ModifyHouseActivity.this, "输入租金异常");
                        }
                    } else {
                        // Clearing the rent clears the deposit. That write also reaches the
                        // deposit watcher with flag false, which only re-arms it.
                        etYajin.setText("");
                    }
                } else {
                    flag = true;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Deposit watcher: a deposit change it handles is treated as a custom deposit.
        etYajin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //监听押金
                if (flag) {
                    flag = false;
                    // A handled deposit edit sets collect_num to "0", which the save sends as the
                    // custom deposit count.
                    collect_num = "0";
                    String unit = "";
                    // unit is the word inserted into the label. The "0" case gets the one-time
                    // text, but one-time payment is labelled separately below.
                    switch (cycle_unit) {
                        case "0":
                            unit = "1次付清";
                            break;
                        case "1":
                            unit = "日";
                            break;
                        case "2":
                            unit = "月";
                            break;
                        case "3":
                            unit = "年";
                            break;
                    }
                    // One-time payment, marked by cycle_unit "0" or pay_num "0", gives the
                    // one-time custom label. Otherwise, since collect_num was just set to "0", the
                    // label takes the custom form; for example, pay_num 3 and cycle_unit "2" give
                    // 付3月押金自定义.
                    if (cycle_unit.equals("0") || pay_num.equals("0")) {
                        tvZhouqi.setText("1次付清押金自定义");
                    } else {
                        String yajin = s.toString();
                        String zujin = etZujin.getText().toString();
                        if (collect_num.equals("0")) {
                            tvZhouqi.setText("付" + pay_num + unit + "押金自定义");
                        } else if (Float.valueOf(Arith.mul(zujin, collect_num)) != Float.valueOf(yajin)) {
                            tvZhouqi.setText("付" + pay_num + unit + "押金自定义");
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
                } else {
                    flag = true;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Fetches the room types into modelList, clearing it first. Only onSuccess touches the list,
     * so after a failed request it keeps its previous contents.
     */
    private void getModel() {
        new OkgoNetwork(this).getRoomType(new BeanCallback<RoomTypeBean>(this, RoomTypeBean.class, false) {
            @Override
            public void onSuccess(RoomTypeBean bean, String message) {
                List<RoomTypeBean.DataBean> data = bean.getData();
                modelList.clear();
                modelList.addAll(data);
            }
        });
    }

    @OnClick({R.id.ll_model, R.id.rll_image, R.id.rll_video, R.id.ll_zhouqi, R.id.rtv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_model:
                KeyboardUtil.hideKeyboard(this);
                // An empty modelList means the room types haven't arrived yet. The user gets a
                // network toast and getModel runs again instead of an empty picker opening.
                if (modelList.size() == 0) {
                    ToastUtil.showInfo(mActivity, "网络不稳定，请稍后再试");
                    getModel();
                    return;
                }
                // Labels are built in modelList order from the room, hall and toilet counts; for
                // example, 2, 1 and 1 give 2室1厅1卫. So the picked position indexes straight back
                // into modelList for the id.
                List<String> itemList = new ArrayList<>();
                for (int i = 0; i < modelList.size(); i++) {
                    String hall = modelList.get(i).getHall();
                    itemList.add(modelList.get(i).getRoom() + "室" + hall + "厅" + modelList.get(i).getToilet() + "卫");
                }
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupData(mActivity, "选择户型", itemList, new CenterPopupData.OnItemClickListener() {
                            @Override
                            public void onClick(int position, String value) {
                                tvModel.setText(value);
                                room_type_id = modelList.get(position).getId();
                            }
                        }))
                        .show();
                break;
            case R.id.rll_image:
                KeyboardUtil.hideKeyboard(this);
                // The current photoBean list goes to PhotoActivity. The edited list returns
                // through onActivityResult and replaces photoBean.
                PhotoActivity.Launch(this, photoBean, true);
                break;
            case R.id.rll_video:
                KeyboardUtil.hideKeyboard(this);
                VideoActivity.Launch(this, videoBean, true);
                break;
            case R.id.ll_zhouqi:
                KeyboardUtil.hideKeyboard(this);
                // No result is read from this popup here; this screen updates its cycle fields
                // from a RentCycleEvent in onEvent.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopuprZhouqi(this, "收租周期"))
                        .show();
                break;
            case R.id.rtv_save:
                KeyboardUtil.hideKeyboard(this);
                //提交修改参数
                List<String> photos = new ArrayList<>();

                for (int i = 0; i < photoBean.size(); i++) {
                    photos.add(photoBean.get(i).getImageUrl());
                }
                String s = new Gson().toJson(photos);
                List<String> videos = new ArrayList<>();
                for (int i = 0; i < videoBean.size(); i++) {
                    videos.add(videoBean.get(i).getImageUrl());
                }
                String s2 = new Gson().toJson(videos);
                modifyHouse(s, s2);
                break;
            default:
                break;

        }
    }

    /**
     * Sends roomId, room_floor and room_type_id as loaded or picked, the text of each input, the
     * JSON photo and video arrays, and the three cycle fields. On success it shows the server
     * message, posts the string "refresh_Lease" on the default EventBus and then finishes through
     * baseFinish.
     */
    private void modifyHouse(String photos, String videos) {
        KLog.e("修改房源videos", videos);
        new OkgoNetwork(this).ModifyHouseInfo(roomId, "1", room_floor,
                etRoomNum.getText().toString(), room_type_id,
                etArea.getText().toString(), photos, videos,
                pay_num, collect_num, cycle_unit, etZujin.getText().toString(),
                etYajin.getText().toString(), etRemark.getText().toString(),
                new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String message) {
                        ToastUtil.showSuccess(ModifyHouseActivity.this, bean.getMsg());
                        EventBus.getDefault().post("refresh_Lease");
                        ModifyHouseActivity.this.baseFinish();
                    }
                });
    }

    /**
     * Shared by the two watchers and onEvent. While it is false, the next text change in either
     * field is skipped and sets it back to true.
     */
    private boolean flag = true;

    /**
     * Filled by getModel; its indexes match the picker's item positions.
     */
    private List<RoomTypeBean.DataBean> modelList = new ArrayList<>();
    private String pay_num = "1";//付几期，0：一次付清
    private String collect_num = "1";//押几期 自定义：0
    private String cycle_unit = "2";//收租周期：0:一次付清,1:按日,2:按月,3:按年

    private String zujinBefore;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RentCycleEvent event) {
        if (isActivityTop(ModifyHouseActivity.class, this) && null != event) {
            String cycletext = event.getCycletext();
            tvZhouqi.setText(cycletext);
            pay_num = event.getPay_num();
            collect_num = event.getCollect_num();
            cycle_unit = event.getCycle_unit();
            KLog.e("收租周期", "pay_num:" + pay_num + "collect_num:" + collect_num + "cycle_unit:" + cycle_unit);
            KLog.e("收租周期", "flag:" + flag);
            // flag ends false so the deposit write below reaches the deposit watcher as a skipped
            // change. Otherwise that watcher would set collect_num to "0" and replace the chosen
            // label with the custom-deposit text.
            flag = true;
            flag = false;
            String zujin = etZujin.getText().toString();
            if (!TextUtils.isEmpty(zujin)) {
                try {
                    // For example, a rent of 2000 with a chosen collect_num of 1 sets the deposit
                    // to 2000. A custom deposit keeps its text but still re-arms flag through the
                    // watcher.
                    if (!collect_num.equals("0")) {
                        String yajin = Arith.mul(zujin, collect_num);
                        etYajin.setText(yajin);
                    } else {
                        etYajin.setText(etYajin.getText().toString());
                    }
                    KLog.e("收租周期", cycle_unit);

                    switch (cycle_unit) {
                        case "0":
                            tvZujinMes.setText("总租金");
                            break;
                        case "1":
                            if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                String dayZujin = Arith.mul(etZujin.getText().toString(), pay_num);
                                tvZujinMes.setText("每日租金（每期" + dayZujin + "）");
                            } else {
                                tvZujinMes.setText("每日租金");
                            }
                            break;
                        case "2":
                            if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                String monthZujin = Arith.mul(etZujin.getText().toString(), pay_num);
                                tvZujinMes.setText("每月租金（每期" + monthZujin + "）");
                            } else {
                                tvZujinMes.setText("每月租金");
                            }
                            break;
                        case "3":
                            if (!pay_num.equals("0") && !TextUtils.isEmpty(etZujin.getText().toString())) {
                                String yearZujin = Arith.mul(etZujin.getText().toString(), pay_num);
                                tvZujinMes.setText("每年租金（每期" + yearZujin + "）");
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
                etYajin.setText("");
            }
        }
    }

    // 处理图片、视频选择完毕的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode alone. Both screens return their list under the
        // "PhotoBean" extra, which replaces photoBean or videoBean as a whole. A null intent
        // leaves the lists as they were.
        if (resultCode == PhotoActivity.RESULT_CODE_ADD_PHOTO) {
            if (null != data) {
                photoBean = (List<PhotoBean>) data.getSerializableExtra("PhotoBean");
                // An empty returned list resets the thumbnail to the placeholder and shows the
                // no-photos text. Otherwise the first photo becomes the thumbnail and the count
                // shows, for example "4张".
                if (photoBean.size() != 0) {
                    ImageUtil.loadImage(photoBean.get(0).getImageUrl(), ivImage);
                    tvPhotoNum.setVisibility(View.VISIBLE);
                    tvPhotoNum.setText(photoBean.size() + "张");
                } else {
                    tvPhotoNum.setVisibility(View.VISIBLE);
                    tvPhotoNum.setText("暂无照片");
                    ivImage.setImageResource(R.mipmap.weixiupaizhao);
                }

            }
        } else if (resultCode == VideoActivity.RESULT_CODE_ADD_VIDEO) {
            if (null != data) {
                videoBean = (List<PhotoBean>) data.getSerializableExtra("PhotoBean");
                // Videos are handled the same way: the count shows, such as "2个", with a cover
                // from the first video, or the placeholder appears when the list is empty.
                if (videoBean.size() != 0) {
                    ImageUtil.loadCover(ivVideo, videoBean.get(0).getImageUrl(), mActivity);
                    tvVideoNum.setVisibility(View.VISIBLE);
                    tvVideoNum.setText(videoBean.size() + "个");
                } else {
                    tvVideoNum.setVisibility(View.VISIBLE);
                    tvVideoNum.setText("暂无视频");
                    ivVideo.setImageResource(R.mipmap.weixiupaizhao);
                }

            }
        }
    }


}
