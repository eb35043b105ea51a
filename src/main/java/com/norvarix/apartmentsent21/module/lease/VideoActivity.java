/*
 * Shows a three-column grid of videos passed in through an Intent, lets the user add a video that
 * is uploaded and appended, and offers a manage mode where videos can be selected and deleted.
 * Launch packs the list and an isShowAdd flag, and initView reads them back, puts a placeholder
 * item whose URL is "-1" at the front when adding is allowed, and wires the click handlers. The
 * same list mPhoto is read and changed by the adapter, the upload callback, the manage, select-all
 * and delete buttons, and onBackPressed. onBackPressed strips the placeholder and returns what is
 * left under RESULT_CODE_ADD_VIDEO.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.common.UpImageBean;
import com.norvarix.apartmentsent21.module.lease.adapter.VideoAdapter;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.apartmentsent21.net.BaseNetWork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.PhotoPickerUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoActivity extends BaseActivity {

    /**
     * Result code set in onBackPressed so the calling screen can tell that the returned Intent
     * carries the edited list.
     */
    public static int RESULT_CODE_ADD_VIDEO = 105;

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
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rtv_all)
    RoundTextView rtvAll;
    @BindView(R.id.rtv_delete)
    RoundTextView rtvDelete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private VideoAdapter videoAdapter;
    /**
     * Backing list given to the adapter by setNewData, so changes here show after a notify call;
     * when isShowAdd is true, index 0 holds the "-1" placeholder and real videos start at index 1,
     * which the manage toggle and the upload callback rely on.
     */
    private List<PhotoBean> mPhoto;
    /**
     * Starts true, matching the default used when the Intent has no "isShowAdd" extra.
     */
    private boolean isShowAdd = true;

    /**
     * The cast to Serializable throws ClassCastException if the caller's list type is not
     * serializable; the result comes back to the caller under request code 200.
     */
    public static void Launch(BaseActivity mActivity, List<PhotoBean> mPhoto, boolean isShowAdd) {
        Intent intent = new Intent(mActivity, VideoActivity.class);
        intent.putExtra("PhotoBean", (Serializable) mPhoto);
        intent.putExtra("isShowAdd", isShowAdd);
        mActivity.startActivityForResult(intent, 200);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("视频");

        Intent intent = getIntent();

        refreshLayout.setEnableRefresh(false);
        mPhoto = (List<PhotoBean>) intent.getSerializableExtra("PhotoBean");
        isShowAdd = intent.getBooleanExtra("isShowAdd", true);

        // The manage toggle lives in ll_right, so hiding it when adding is off makes the manage,
        // select-all and delete paths unreachable from the title bar.
        if (isShowAdd) {
            llRight.setVisibility(View.VISIBLE);
            titleBarRight.setVisibility(View.VISIBLE);
            titleBarRight.setTextColor(0xffffffff);
            titleBarRight.setText("管理");
        } else {
            llRight.setVisibility(View.GONE);
        }

        // A missing extra becomes an empty list so the add, size and loop calls below never hit
        // null.
        if (mPhoto == null) {
            mPhoto = new ArrayList<>();
        }
        // "-1" marks the placeholder item used to add a new video
        if (isShowAdd) {
            PhotoBean photoBean = new PhotoBean(false, false, "-1");
            mPhoto.add(0, photoBean);
        }

        // Resets every item so the grid always opens outside manage mode with nothing selected,
        // whatever flags the incoming beans carried.
        for (int i = 0; i < mPhoto.size(); i++) {
            mPhoto.get(i).setCheck(false);
            mPhoto.get(i).setShow(false);
        }

        videoAdapter = new VideoAdapter();
        RecycleViewUtil.setGridView(this, rcv, 3, videoAdapter);
        videoAdapter.setNewData(mPhoto);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoBean bean = (PhotoBean) adapter.getItem(position);
                String videoUrl = bean.getImageUrl();
                // The placeholder opens the capture or picker flow, whose result arrives in
                // onActivityResult; any other item opens PlayerActivity with its URL.
                if (videoUrl.equals("-1")) {
                    PhotoPickerUtil.VideoShoot(VideoActivity.this);
                } else {
                    PlayerActivity.Launch(mActivity,videoUrl);
                }
            }
        });

        if (isShowAdd) {
            // The checkbox listener is only attached when adding is allowed; each tap flips that
            // item's selection and redraws the whole grid.
            videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PhotoBean bean = (PhotoBean) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.iv_check:
                            bean.setCheck(!bean.isCheck());
                            videoAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Returns early when no Intent came back, so a result without data changes nothing.
        if (data == null) {
            return;
        }
        switch (reqCode) {
            // Only request code 188 with RESULT_OK is handled; other codes fall through the
            // switch.
            case 188:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    List<String> mOpenSource = new ArrayList<>();
                    for (int i = 0; i < medias.size(); i++) {
                        // On Android Q and later the path from getAndroidQToPath is preferred,
                        // with getRealPath used when it is empty; older versions use getPath.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            if (!TextUtils.isEmpty(medias.get(i).getAndroidQToPath())) {
                                mOpenSource.add(medias.get(i).getAndroidQToPath());
                            } else {
                                mOpenSource.add(medias.get(i).getRealPath());
                            }
                        } else {
                            mOpenSource.add(medias.get(i).getPath());
                        }
                    }
                    // Only the first chosen file is uploaded: if three are picked, only
                    // mOpenSource.get(0) is sent and the rest are dropped.
                    if (mOpenSource.size() != 0) {
                        upLoadVideo(mOpenSource.get(0));
                    }
                }
                break;
        }
    }

    /**
     * Uploads one local file through BaseNetWork; on success, each URL in the response becomes a
     * new PhotoBean added at the end of mPhoto, and the grid is redrawn.
     */
    private void upLoadVideo(String pathVideo) {
        new BaseNetWork(this).uploadVideo(pathVideo, new BeanCallback<UpImageBean>(this, UpImageBean.class, true) {
            @Override
            public void onSuccess(UpImageBean upImageBean, String msg) {
                // The server URL field is split on commas, so "a.mp4,b.mp4" yields two new items.
                String[] img = upImageBean.getData().getUrl().split(",");
                boolean isCheck = false;
                boolean isShow = false;
                // new items take over the edit state of the existing videos
                if (mPhoto.size() > 1) {
                    // Index 1 is read because index 0 is the placeholder; when the list holds only
                    // the placeholder, new items start unselected and outside manage mode.
                    PhotoBean bean = mPhoto.get(1);
                    isCheck = bean.isCheck();
                    isShow = bean.isShow();
                }
                for (int i = 0; i < img.length; i++) {
                    PhotoBean photoBean = new PhotoBean(isCheck, isShow, img[i]);
                    mPhoto.add(photoBean);
                }
                videoAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.rtv_all, R.id.rtv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                onBackPressed();
                break;
            case R.id.ll_right:
                // The label flips between its two texts on every tap, before the size check below,
                // so it changes even when there is nothing to manage.
                if (titleBarRight.getText().toString().equals("管理")) {
                    titleBarRight.setText("完成");
                } else {
                    titleBarRight.setText("管理");
                }
                // With only the placeholder there is nothing to manage, so the bottom bar is
                // hidden and no item flags change.
                if (mPhoto.size() < 2) {
                    llBottom.setVisibility(View.GONE);
                    return;
                }
                // Starts at 1 to skip the placeholder, flips each video's show flag, and clears
                // the selection of any item leaving manage mode, so exiting manage mode drops all
                // selections.
                for (int i = 1; i < mPhoto.size(); i++) {
                    mPhoto.get(i).setShow(!mPhoto.get(i).isShow());
                    if (!mPhoto.get(i).isShow()) {
                        mPhoto.get(i).setCheck(false);
                    }
                }
                // All videos were flipped together, and uploads copy item 1's state, so item 1's
                // new flag stands for the whole set when deciding the bottom bar's visibility.
                if (mPhoto.get(1).isShow()) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
                videoAdapter.notifyDataSetChanged();
                break;
            case R.id.rtv_all:
                // Marks every item except the placeholder as selected; nothing here deselects them
                // again.
                for (int i = 0; i < mPhoto.size(); i++) {
                    if (!mPhoto.get(i).getImageUrl().equals("-1")) {
                        mPhoto.get(i).setCheck(true);
                    }
                }
                videoAdapter.notifyDataSetChanged();
                break;
            case R.id.rtv_delete:
                // Removing through the Iterator avoids ConcurrentModificationException while
                // looping, and the placeholder is skipped so it is never deleted even if flagged.
                Iterator<PhotoBean> it = mPhoto.iterator();
                while (it.hasNext()) {
                    PhotoBean s = it.next();
                    if (!s.getImageUrl().equals("-1")) {
                        if (s.isCheck()) {
                            it.remove();
                        }
                    }
                }
                videoAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Strips the placeholder so the caller receives only real videos, sent back under the same
     * "PhotoBean" key that Launch used.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();

        Iterator<PhotoBean> it = mPhoto.iterator();
        while (it.hasNext()) {
            PhotoBean s = it.next();
            if (s.getImageUrl().equals("-1")) {
                it.remove();
            }
        }

        intent.putExtra("PhotoBean", (Serializable) mPhoto);
        setResult(RESULT_CODE_ADD_VIDEO, intent);
        baseFinish();
        super.onBackPressed();
    }
}
