/*
 * A form screen that creates, edits or resubmits a repair request, or adds a maintenance record,
 * depending on the "status" extra; that string sets the labels in initView and picks the request
 * sent in addRepair. A non-empty detailId makes getData load an existing request and prefill the
 * room, text and images. The image grid is backed by mList, which holds image URLs followed by a
 * trailing "-1" placeholder that opens the photo picker. Picker results arrive in
 * onActivityResult, upImageMore uploads them, and the returned URLs are merged into mList. The
 * room comes from the detail load or from a ChooseRoomEvent, and submitting is refused while
 * house_id or roomId is still "-1".
 */
package com.norvarix.apartmentsent21.module.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.common.UpImageBean;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.module.message.adapter.ImageNetUrlAdapter;
import com.norvarix.apartmentsent21.module.repair.model.RepairDetailBean;
import com.norvarix.apartmentsent21.module.repair.model.RepairLogsBean;
import com.norvarix.apartmentsent21.net.BaseNetWork;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.PhotoPickerUtil;
import com.norvarix.apartmentsent21.utils.PictureUtils;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.norvarix.mylibrary.widget.NormalDialog;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddRepairActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtvCancel;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.line_time)
    View lineTime;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * status must be one of the four mode strings checked in initView and must not be null, since
     * initView compares it directly. id may be null or empty, in which case getData loads nothing.
     */
    public static void Launch(Context mActivity, String status, String id) {
        Intent intent = new Intent(mActivity, AddRepairActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("detailId",id);
        mActivity.startActivity(intent);
    }

    /**
     * Mode string from the launch intent; addRepair reads it again to choose the request, so the
     * labels and the request always follow the same value.
     */
    private String status;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_repair;
    }

    /**
     * Id of an existing repair request; getData loads it only when non-empty, and addRepair sends
     * it when modifying or resubmitting.
     */
    private String detailId;

    /**
     * Both ids start at the "-1" sentinel meaning no room chosen; the rtv_add handler refuses to
     * submit until getData or onEvent replaces both.
     */
    private String house_id = "-1";
    private String roomId = "-1";

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        detailId = intent.getStringExtra("detailId");
        tvBarTitle.setText(status);

        // The first two checks are separate ifs and the third starts an if/else chain, but the
        // four mode strings differ, so each mode enters exactly one branch and an unknown status
        // enters none. The three request modes hide the time row; only the maintenance-record mode
        // shows it.
        if (status.equalsIgnoreCase("添加报修")) {
            tvMessage.setText("报修内容：");
            llTime.setVisibility(View.GONE);
            lineTime.setVisibility(View.GONE);
            rtvAdd.setText("添加报修");
        }

        if (status.equalsIgnoreCase("修改报修")) {
            tvMessage.setText("报修内容：");
            llTime.setVisibility(View.GONE);
            lineTime.setVisibility(View.GONE);
            rtvAdd.setText("修改报修");
        }

        if (status.equalsIgnoreCase("重新发起")) {
            tvMessage.setText("报修内容：");
            llTime.setVisibility(View.GONE);
            lineTime.setVisibility(View.GONE);
            rtvAdd.setText("重新发起");
        } else if (status.equalsIgnoreCase("添加维修记录")) {
            tvMessage.setText("维修内容：");
            llTime.setVisibility(View.VISIBLE);
            lineTime.setVisibility(View.VISIBLE);
            // Prefills the repair time with the current moment by passing the millisecond count as
            // a string to TimeUtil.getStrTime3; the ll_time popup can replace it later.
            fixTime = TimeUtil.getStrTime3("" + System.currentTimeMillis());
            tvtime.setText(fixTime);
            rtvAdd.setText("确定");
        }

        // "-1" marks the slot that opens the photo picker
        mList.add("-1");
        // Four-column grid over mList, which starts as just the placeholder.
        imageAdapter = new ImageNetUrlAdapter(R.mipmap.pict);
        RecycleViewUtil.setGridView(this,rcv,4,imageAdapter);
        imageAdapter.setNewData(mList);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String clickItem = (String) adapter.getItem(position);
                // The placeholder opens the picker with room for MAX minus the real images; for
                // example, with 3 images shown the picker may return up to 6 more.
                if (clickItem.equalsIgnoreCase("-1")) {
                    List<String> imageList = adapter.getData();
                    List<String> selectList = new ArrayList<>();

                    for (int i = 0; i < imageList.size(); i++) {
                        if (!imageList.get(i).equalsIgnoreCase("-1")) {
                            selectList.add(imageList.get(i));
                        }
                    }

                    PhotoPickerUtil.selectMultiplePhoto(AddRepairActivity.this, MAX - (selectList.size()), null);
                } else {
                    // An image tap builds viewer entries from every real URL in mList, leaving out
                    // the placeholder, then opens the viewer at the index of the first entry whose
                    // URL equals the tapped one, so a duplicated URL always opens at its first
                    // copy.
                    List<ImageInfo> imageInfoList = new ArrayList<>();

                    for (int i = 0; i < mList.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        if (!mList.get(i).equalsIgnoreCase("-1")) {

                            imageInfo.setOriginUrl(mList.get(i));
                            imageInfo.setThumbnailUrl(mList.get(i));
                            imageInfoList.add(imageInfo);
                        }
                    }

                    for (int i = 0; i < imageInfoList.size(); i++) {
                        String url = imageInfoList.get(i).getOriginUrl();
                        if (url.equalsIgnoreCase(clickItem)) {
                            PictureUtils.showBigPicture(AddRepairActivity.this, i, imageInfoList);
                            return;
                        }
                    }
                }

            }
        });

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_clean:
                        // Removes the tapped item, then appends a placeholder only if the list is
                        // non-empty and has none. Example: 9 images have no placeholder, so
                        // deleting one gives 8 images plus "-1"; deleting a from [a, "-1"] leaves
                        // ["-1"] as it is.
                        mList.remove(position);
                        boolean needToAdd = !mList.isEmpty();
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).equalsIgnoreCase("-1")) {
                                needToAdd = false;
                                break;
                            }
                        }
                        if (needToAdd) {
                            mList.add("-1");
                        }
                        imageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void getData() {
        // Runs only when a detail id was passed. On success it fills the room label and both ids,
        // which unlocks submitting, and the first repair log supplies the text and images.
        if (!TextUtils.isEmpty(detailId)) {
            new OkgoNetwork(this).RepairDetail(detailId,
                    new BeanCallback<RepairDetailBean>(this, RepairDetailBean.class, false) {
                        @Override
                        public void onSuccess(RepairDetailBean bean, String msg) {
                            RepairDetailBean.DataBean dataBean = bean.getData();
                            String houseName = dataBean.getHouse_name();
                            String roomName = dataBean.getRoom_name();
                            tvRoom.setText(houseName + "-" + roomName);
                            house_id = dataBean.getHouse_id();
                            roomId = dataBean.getRoom_id();
                            List<RepairLogsBean> repairLogs = dataBean.getRepair_logs();
                            // Only the first log is used. The cursor is moved to the end of the
                            // loaded text, a step skipped for empty text.
                            if (repairLogs.size() != 0) {
                                etContent.setText(repairLogs.get(0).getContent());
                                if (!TextUtils.isEmpty(repairLogs.get(0).getContent())) {
                                    etContent.setSelection(repairLogs.get(0).getContent().length());
                                }
                                List<String> images = repairLogs.get(0).getImages();
                                // mList is replaced by the log's images and gets a trailing
                                // placeholder unless exactly MAX images came back.
                                mList.clear();
                                mList.addAll(images);
                                if (mList.size() != MAX) {
                                    mList.add("-1");
                                }
                                imageAdapter.setNewData(mList);
                                imageAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Cap on grid images; it also sizes picker requests and decides when the placeholder is
     * dropped.
     */
    private final int MAX = 9;
    /**
     * Grid data: image URLs followed by a "-1" placeholder while fewer than MAX are held. The
     * click handlers, getData, upImageMore and the submit step all read or change this list.
     */
    private List<String> mList = new ArrayList<>();

    private ImageNetUrlAdapter imageAdapter;
    /**
     * Repair time text; it stays empty unless maintenance-record mode prefills it or the time
     * popup sets it, and only the addMaintain request sends it.
     */
    private String fixTime = "";

    @OnClick({R.id.ll_left, R.id.ll_room, R.id.ll_time, R.id.rtv_add, R.id.rtv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_room:

                // The room picker always gets the tag "添加报修", whatever this screen's mode, because
                // onEvent accepts only ChooseRoomEvents carrying that tag.
                ChooseRoomActivity.Launch(this, "添加报修");
                break;
            case R.id.ll_time:
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupTime(this, "维修时间", new CenterPopupTime.OnItemClickListener() {
                            @Override
                            public void onClick(int clickType, String str) {
                                // The popup's chosen string replaces fixTime unchanged; the click
                                // type is ignored.
                                fixTime = str;
                                tvtime.setText(fixTime);
                            }
                        }))
                        .show();
                break;
            case R.id.rtv_add:
                // Submitting needs both ids set, by getData or by a chosen room.
                if (roomId.equalsIgnoreCase("-1") || house_id.equalsIgnoreCase("-1")) {
                    ToastUtil.showInfo(this, "请先选择房间");
                    return;
                }
                // Joins the real URLs with commas and trims the trailing one; for example, [a, b,
                // "-1"] builds "a,b," and sends "a,b", while a grid with no images sends an empty
                // string.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    if (!mList.get(i).equals("-1")) {
                        stringBuffer.append(mList.get(i) + ",");
                    }
                }

                if (stringBuffer.length() > 0) {
                    addRepair(stringBuffer.substring(0, stringBuffer.length() - 1));
                } else {
                    addRepair("");
                }

                break;
            case R.id.rtv_cancel:
                // Asks for confirmation before leaving; the negative button only dismisses the
                // dialog.
                new NormalDialog(this).builder().setTitle("提示")
                        .setMsg("是否退出编辑？").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        baseFinish();

                    }
                }).setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    /**
     * 上传多张图片
     *
     * @param imageList 地址数组
     */
    private void upImageMore(List<String> imageList) {
        // Expects the server to return all stored URLs in one comma-separated string. The new URLs
        // go after the old placeholder; then the first "-1" is removed and a fresh one appended
        // unless MAX is reached. Example: [a, "-1"] plus "x,y" becomes [a, "-1", x, y], then [a,
        // x, y], then [a, x, y, "-1"].
        new BaseNetWork(this).uploadMore(imageList,
                new BeanCallback<UpImageBean>(this, UpImageBean.class,
                        true) {
                    @Override
                    public void onSuccess(UpImageBean bean, String msg) {
                        String responSt = bean.getData().getUrl();

                        String[] urlArray = responSt.split(",");
                        for (int i = 0; i < urlArray.length; i++) {
                            mList.add(urlArray[i]);
                        }

                        for (int i = 0; i < mList.size(); i++) {
                            String url = mList.get(i);
                            if (url.equals("-1")) {
                                mList.remove(i);
                                break;
                            }
                        }

                        if (mList.size() != MAX) {
                            mList.add("-1");
                        }

                        imageAdapter.setNewData(mList);
                        imageAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Subscribe
    public void onEvent(ChooseRoomEvent event) {
        // Accepts only events tagged "添加报修", the tag ll_room passes. The label becomes house name,
        // a dash and room name, and both ids are replaced so submitting is allowed.
        if (event != null && event.getStatus().equalsIgnoreCase("添加报修")) {
            RoomsAppBean.RoomListBean roomListBean = event.getData();
            String flowNumer = roomListBean.getName();
            String housename = event.getHouseName();
            tvRoom.setText(housename + "-" + flowNumer);
            house_id = roomListBean.getHouse_id();
            roomId = roomListBean.getId();
        }
    }

    /**
     * Sends one request chosen by status; an unrecognised status sends nothing. Each success posts
     * the "refresh_RepairList" string event, shows the server message and closes the screen.
     */
    private void addRepair(String images) {
        if (status.equalsIgnoreCase("添加报修")) {
            new OkgoNetwork(this).addRepair(house_id + "", roomId + "",
                    etContent.getText().toString(), images, "", "",
                    new BeanCallback<StringBean>(this, StringBean.class, true) {

                        @Override
                        public void onSuccess(StringBean bean, String msg) {

                            EventBus.getDefault().post("refresh_RepairList");
                            ToastUtil.showSuccess(mActivity, bean.getMsg());
                            baseFinish();
                        }
                    });
        } else if (status.equalsIgnoreCase("添加维修记录")) {
            // Only this mode sends fixTime, placed between the room id and the content.
            new OkgoNetwork(this).addMaintain(house_id + "", roomId + "",fixTime,
                    etContent.getText().toString(), images,
                    new BeanCallback<StringBean>(this, StringBean.class, true) {

                        @Override
                        public void onSuccess(StringBean bean, String msg) {

                            EventBus.getDefault().post("refresh_RepairList");
                            ToastUtil.showSuccess(mActivity, bean.getMsg());
                            baseFinish();
                        }
                    });
        }else if (status.equalsIgnoreCase("修改报修")){
            // Modify passes detailId in the last string slot before the callback, while resubmit
            // passes it one slot earlier; a new request leaves both slots empty.
            new OkgoNetwork(this).addRepair(house_id + "", roomId + "",
                    etContent.getText().toString(), images, "", detailId,
                    new BeanCallback<StringBean>(this, StringBean.class, true) {

                        @Override
                        public void onSuccess(StringBean bean, String msg) {

                            EventBus.getDefault().post("refresh_RepairList");
                            // Modify and resubmit also post a FinishPageEvent carrying their own
                            // mode string.
                            EventBus.getDefault().post(new FinishPageEvent("修改报修"));
                            ToastUtil.showSuccess(mActivity, bean.getMsg());
                            baseFinish();
                        }
                    });
        }else if (status.equalsIgnoreCase("重新发起")){
            new OkgoNetwork(this).addRepair(house_id + "", roomId + "",
                    etContent.getText().toString(), images, detailId, "",
                    new BeanCallback<StringBean>(this, StringBean.class, true) {

                        @Override
                        public void onSuccess(StringBean bean, String msg) {

                            EventBus.getDefault().post("refresh_RepairList");
                            EventBus.getDefault().post(new FinishPageEvent("重新发起"));
                            ToastUtil.showSuccess(mActivity, bean.getMsg());
                            baseFinish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only picker results with RESULT_OK are handled. On Android 10 (Q) and later the path
            // from getAndroidQToPath is uploaded instead of getPath, and entries whose path equals
            // "-1" are skipped in both branches.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    List<String> images = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!selectList.get(i).getPath().equalsIgnoreCase("-1")) {
                                images.add(selectList.get(i).getAndroidQToPath());
                            }
                        } else {
                            if (!selectList.get(i).getPath().equalsIgnoreCase("-1")) {
                                images.add(selectList.get(i).getPath());
                            }
                        }
                    }

                    // The whole batch goes to upImageMore in one call, so the grid updates once
                    // per pick.
                    upImageMore(images);
                }
                break;
        }
    }
}
