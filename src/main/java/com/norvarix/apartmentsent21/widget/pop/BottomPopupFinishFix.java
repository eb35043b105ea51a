/*
 * Bottom sheet for completing a repair: the user keeps or picks a finish time, types an
 * explanation and attaches photos, then submits. Photos live in mList, which normally ends with a
 * placeholder item whose path is "-1"; tapping it opens the photo picker, and tapping a real photo
 * opens a large-image viewer. The picker's result comes back through EventBus as a
 * SelectPhotoEvent handled by onEvent, which rebuilds mList. On submit, any real photo paths are
 * uploaded first and the returned URL goes to finishRepair, which posts refresh events and closes
 * the sheet.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.bean.ImageInfo;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.common.UpImageBean;
import com.norvarix.apartmentsent21.module.message.adapter.ImageAdapter;
import com.norvarix.apartmentsent21.module.message.event.SelectPhotoEvent;
import com.norvarix.apartmentsent21.net.BaseNetWork;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.PhotoPickerUtil;
import com.norvarix.apartmentsent21.utils.PictureUtils;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 完成维修
 */

public class BottomPopupFinishFix extends BottomPopupView {

    /**
     * Hosting activity, used for the picker, the viewer, toasts, network calls and hiding the
     * keyboard.
     */
    private BaseActivity context;

    private ImageAdapter imageAdapter;
    /**
     * Items shown by imageAdapter; entries with path "-1" are the add-photo placeholder, not real
     * images, and every loop below skips them.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    private TextView tvTime;
    private EditText editText;
    /**
     * Only the value 报修 lets the finish button submit; see its click handler.
     */
    private String status;
    /**
     * Repair record identifier sent with finishRepair.
     */
    private String detailId;

    public BottomPopupFinishFix(BaseActivity context,String status,String detailId) {
        super(context);
        this.context = context;
        this.status = status;
        this.detailId = detailId;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered so onEvent receives the photo picker result; onDismiss unregisters and
        // onShow registers again when the popup is shown anew.
        EventBus.getDefault().register(this);
        // Seed the list with the placeholder so the grid first shows only the add cell.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath("-1");
        mList.add(localMedia);
        editText = findViewById(R.id.et_explain);
        RecyclerView rcv = findViewById(R.id.rcv);

        tvTime = findViewById(R.id.tv_time);
        // Default finish time is now; TimeUtil.getStrTime3 receives the milliseconds as a string,
        // and this text is what gets submitted unless the user picks another time.
        long time = System.currentTimeMillis();
        tvTime.setText(TimeUtil.getStrTime3(time+""));
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFinishTime();
            }
        });
        imageAdapter = new ImageAdapter(R.mipmap.weixiupaizhao);
        RecycleViewUtil.setStaggeredRecycleView(context, rcv, 1, imageAdapter);
        imageAdapter.setNewData(mList);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A real photo opens the viewer; the placeholder opens the picker.
                LocalMedia node = (LocalMedia)adapter.getItem(position);
                if (!node.getPath().equalsIgnoreCase("-1")) {
                    // Build the viewer list from real photos only, using the local path as both
                    // origin and thumbnail.
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < imageAdapter.getData().size(); i++) {
                        ImageInfo i1 = new ImageInfo();
                        if (!imageAdapter.getData().get(i).getPath().equalsIgnoreCase("-1")) {
                            i1.setOriginUrl(imageAdapter.getData().get(i).getPath());
                            i1.setThumbnailUrl(imageAdapter.getData().get(i).getPath());
                            list.add(i1);
                        }
                    }
                    // Find the tapped photo in the filtered list by path and open the viewer at
                    // that index; with [A, B, placeholder] tapping B opens at 1. If two entries
                    // share a path, the first match is used.
                    for (int q = 0; q < list.size(); q++) {
                        if (list.get(q).getOriginUrl().equalsIgnoreCase(node.getPath())) {
                            PictureUtils.showBigPicture(context, q, list);
                            return;
                        }
                    }
                } else {
                    // The real photos already chosen are passed to the picker as the current
                    // selection, so its result replaces the whole set in onEvent; the 3 matches
                    // the size at which onEvent stops adding the placeholder.
                    List<LocalMedia> data = adapter.getData();
                    List<LocalMedia> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).getPath().equalsIgnoreCase("-1")) {
                            list.add(data.get(i));
                        }
                    }
                    PhotoPickerUtil.selectMultiplePhoto(context, 3, list);
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_clean:
                        //删除
                        mList.remove(position);
                        // After removal, check whether a placeholder is still present. Deleting
                        // from a full set leaves none, e.g. [A, B, C] minus B gives [A, C], so one
                        // is appended to give [A, C, placeholder] and more photos can be added
                        // again.
                        boolean isNoAdd = true;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getPath().equalsIgnoreCase("-1")) {
                                isNoAdd = false;
                                break;
                            }
                        }
                        // 列表为空时不补加号
                        if (isNoAdd && mList.size() > 0) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath("-1");
                            mList.add(localMedia);
                        }
                        // The list was edited directly, so the adapter must be told to redraw.
                        imageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        findViewById(R.id.rtv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission proceeds only for status 报修; for any other status the tap does
                // nothing.
                if (status.equalsIgnoreCase("报修")) {
                    // The explanation is required; an empty one shows a toast and keeps the sheet
                    // open.
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        ToastUtil.showInfo(context,"请输入维修说明");
                        return;
                    }
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        // On Android 10 and later the upload uses getAndroidQToPath instead of the
                        // raw path, while the placeholder test still reads getPath.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!mList.get(i).getPath().equalsIgnoreCase("-1")) {
                                list.add(mList.get(i).getAndroidQToPath());
                            }
                        } else {
                            if (!mList.get(i).getPath().equalsIgnoreCase("-1")) {
                                list.add(mList.get(i).getPath());
                            }
                        }
                    }
                    // With photos, upload first and submit with the returned URL; without any,
                    // submit at once with an empty URL.
                    if (list.size()!=0) {
                        upImageMore(list);
                    } else {
                        finishRepair("");
                    }
                }
            }
        });
    }

    /**
     * Uploads all selected files in a single request; finishRepair is called only from onSuccess,
     * so nothing is submitted unless the upload succeeds.
     */
    private void upImageMore(List<String> list) {
        new BaseNetWork(context).uploadMore(list, new BeanCallback<UpImageBean>(context,UpImageBean.class,true) {
            @Override
            public void onSuccess(UpImageBean o, String s) {
                // The response carries a single URL string, which is forwarded as is.
                String url = o.getData().getUrl();
                finishRepair(url);
            }
        });
    }

    /**
     * Submits the record id, tvTime's current text as the finish time, the explanation and the
     * photo URL, which is empty when no photos were attached.
     */
    private void finishRepair(String url) {
        new OkgoNetwork(context).finishRepair(detailId,tvTime.getText().toString(),editText.getText().toString(),url, new BeanCallback<StringBean>(context, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean o, String s) {
                ToastUtil.showSuccess(context,o.getMsg());
                // Plain string events that let other screens reload the repair list and the repair
                // detail.
                EventBus.getDefault().post("refresh_RepairList");
                EventBus.getDefault().post("refresh_RepairDetail");
                // Dismissing also unregisters this sheet from EventBus through onDismiss.
                dismiss();
                KeyboardUtil.hideKeyboard(context);
            }
        });
    }

    /**
     * Opens a centred time popup; the chosen value replaces tvTime's text verbatim and is what
     * gets submitted.
     */
    private void showFinishTime() {
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupTime(context, "完成时间", new CenterPopupTime.OnItemClickListener() {
                    @Override
                    public void onClick(int position, String value) {
                        tvTime.setText(value);
                        // After a time is chosen, focus moves to the explanation field and it is
                        // enabled for input.
                        editText.requestFocus();
                        editText.setClickable(true);
                        editText.setEnabled(true);
                    }
                }))
                .show();
    }

    /**
     * Stops photo events from reaching a hidden sheet; the guard means it unregisters only while
     * registered.
     */
    @Override
    protected void onDismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Registers again after an earlier dismiss; the guard avoids registering twice right after
     * onCreate, which EventBus rejects with an exception.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_fix;
    }

    /**
     * Caps the sheet at 85% of the window height, e.g. a 2000 px window allows 1700 px.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) *.85f);
    }

    /**
     * Replaces the whole list with the picker's selection, then appends the placeholder unless
     * exactly three photos came back; e.g. two picks give [A, B, placeholder].
     */
    @Subscribe
    public void onEvent(SelectPhotoEvent selectPhotoEvent) {
        if (selectPhotoEvent != null) {
            List<LocalMedia> list = selectPhotoEvent.getSelectList();
            mList.clear();
            mList.addAll(list);
            if (mList.size()!=3) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath("-1");
                mList.add(localMedia);
            }
            // setNewData receives mList again because mList was cleared and refilled in place.
            imageAdapter.setNewData(mList);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a date-only wheel picker that writes the chosen day into tvTime as yyyy-MM-dd.
     */
    private void showTimePick() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December, giving a range from
        // the start of 2013 to the end of 2090.
        startDate.set(2013, 0, 1);
        endDate.set(2090, 11, 31);
        TimePickerView pvTime1 = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getYearTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setContentSize(18)
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime1.show();
    }

    /**
     * Formats with zero padding, e.g. day 5 of month 3 ends in "-03-05"; a new SimpleDateFormat is
     * built on every call.
     */
    public static String getYearTime(Date date){//日期转换成年月日字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
}
