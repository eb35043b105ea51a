/*
 * Shows a three-column grid of photos passed in through the intent. Users can open them full size,
 * pick and upload more, and select and delete them, and the resulting list is returned to the
 * caller on back. When isShowAdd is true, a placeholder with url "-1" is put at index 0 as an add
 * tile, and the viewer, select-all, delete and return code all skip or strip it. Picking goes
 * through PhotoPickerUtil, then onActivityResult with request 188, then upLoadMoreImage, which
 * appends the server's urls to mPhoto. The title-bar manage button toggles the show flag on every
 * entry after index 0.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.common.UpImageBean;
import com.norvarix.apartmentsent21.module.lease.adapter.PhotoAdapter;
import com.norvarix.apartmentsent21.module.lease.model.PhotoBean;
import com.norvarix.apartmentsent21.net.BaseNetWork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.PhotoPickerUtil;
import com.norvarix.apartmentsent21.utils.PictureUtils;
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

public class PhotoActivity extends BaseActivity {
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
    private PhotoAdapter photoAdapter;
    /**
     * The adapter is given this same list, so edits made here appear after notifyDataSetChanged.
     * Index 0 holds the "-1" placeholder when isShowAdd is true.
     */
    private List<PhotoBean> mPhoto;
    /**
     * Result code sent back to the caller from onBackPressed.
     */
    public static int RESULT_CODE_ADD_PHOTO = 104;
    /**
     * Controls three things: the placeholder tile, the manage button and the checkbox listener. It
     * defaults to true when the extra is absent.
     */
    private boolean isShowAdd = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("相册");
        Intent intent = getIntent();
        refreshLayout.setEnableRefresh(false);
        // The extra may be missing, in which case the list is replaced with an empty one below.
        mPhoto = (List<PhotoBean>) intent.getSerializableExtra("PhotoBean");
        isShowAdd = intent.getBooleanExtra("isShowAdd", true);
        if (isShowAdd) {
            llRight.setVisibility(View.VISIBLE);
            titleBarRight.setVisibility(View.VISIBLE);
            titleBarRight.setTextColor(0xFFFFFFFF);
            titleBarRight.setText("管理");
        } else {
            llRight.setVisibility(View.GONE);
        }
        if (mPhoto == null) {
            mPhoto = new ArrayList();
        }
        if (isShowAdd) {
            // The arguments are check flag, show flag and url, as in upLoadMoreImage. The url "-1"
            // marks this entry as the add tile.
            PhotoBean photoBean = new PhotoBean(false, false, "-1");
            mPhoto.add(0, photoBean);
        }
        // Clears incoming flags so the grid always opens outside management mode with nothing
        // selected.
        for (int i = 0; i < mPhoto.size(); i++) {
            mPhoto.get(i).setCheck(false);
            mPhoto.get(i).setShow(false);
        }
        photoAdapter = new PhotoAdapter();
        RecycleViewUtil.setGridView(this, rcv, 3, photoAdapter);
        photoAdapter.setNewData(mPhoto);

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoBean data = (PhotoBean) adapter.getItem(position);
                String url = data.getImageUrl();
                // Builds the viewer list from real photos only and opens it at the tapped photo's
                // index there. For example, with [add, a, b, c] and a tap on b at position 2,
                // photoList is [a, b, c] and the viewer opens at 1. If two entries share a url,
                // the first match wins.
                if (!url.equals("-1")) {

                    List<ImageInfo> photoList = new ArrayList<ImageInfo>();
                    for (int i = 0; i < mPhoto.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        if (!mPhoto.get(i).getImageUrl().equalsIgnoreCase("-1")) {
                            imageInfo.setOriginUrl(mPhoto.get(i).getImageUrl());
                            imageInfo.setThumbnailUrl(mPhoto.get(i).getImageUrl());
                            photoList.add(imageInfo);
                        }
                    }
                    for (int i = 0; i < photoList.size(); i++) {
                        if (photoList.get(i).getOriginUrl().equalsIgnoreCase(url)) {
                            PictureUtils.showBigPicture(PhotoActivity.this, i, photoList);
                            return;
                        }
                    }
                } else {
                    //相册选择
                    PhotoPickerUtil.selectMultiplePhoto(PhotoActivity.this, 9, null);
                }
            }
        });
        if (isShowAdd) {
            // Only the check box toggles the selection; the rest of the item goes through the item
            // click listener above.
            photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    PhotoBean photoBean = (PhotoBean) adapter.getItem(position);
                    int id = view.getId();
                    if (id == R.id.iv_check) {
                        photoBean.setCheck(!photoBean.isCheck());
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Starts with request code 100. The caller receives RESULT_CODE_ADD_PHOTO together with the
     * list under "PhotoBean".
     */
    public static void Launch(BaseActivity baseActivity, List<PhotoBean> PhotoBean, boolean isShowAdd) {
        Intent intent = new Intent(baseActivity, PhotoActivity.class);
        intent.putExtra("PhotoBean", (Serializable) PhotoBean);
        intent.putExtra("isShowAdd", isShowAdd);
        baseActivity.startActivityForResult(intent, 100);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 188 with RESULT_OK. On API 29 and above each item's Android Q path
        // is uploaded; on older versions its plain path is used.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            List<String> upFileList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    upFileList.add(list.get(i).getAndroidQToPath());
                } else {
                    upFileList.add(list.get(i).getPath());
                }
            }
            upLoadMoreImage(upFileList);
        }

    }

    /**
     * Removes the placeholder from mPhoto itself before returning it, so the caller never receives
     * the "-1" entry.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        String imageUrl;
        Iterator<PhotoBean> integerIterator = mPhoto.iterator();
        while (integerIterator.hasNext()) {
            imageUrl = integerIterator.next().getImageUrl();
            if (imageUrl.equals("-1")) {
                integerIterator.remove(); // 删除此元素。
            }
        }
        intent.putExtra("PhotoBean", (Serializable) mPhoto);
        setResult(RESULT_CODE_ADD_PHOTO, intent);
        baseFinish();
        super.onBackPressed();
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.rtv_all, R.id.rtv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                onBackPressed();
                break;
            case R.id.ll_right:
                // The label alternates between 管理 and 完成 on each tap.
                if (titleBarRight.getText().toString().equals("管理")) {
                    titleBarRight.setText("完成");
                } else {
                    titleBarRight.setText("管理");
                }
                // ll_right is only visible when isShowAdd, so index 0 is the placeholder here. A
                // size below 2 means there are no real photos, so the bottom bar stays hidden.
                if (mPhoto.size() < 2) {
                    llBottom.setVisibility(View.GONE);
                    return;
                }
                // Starts at 1 to skip the placeholder. Leaving management mode also clears each
                // selection.
                for (int i = 1; i < mPhoto.size(); i++) {
                    mPhoto.get(i).setShow(!mPhoto.get(i).isShow());
                    if (!mPhoto.get(i).isShow()) {
                        mPhoto.get(i).setCheck(false);
                    }
                }

                // All real photos are toggled together, so the first one's flag tells whether
                // management mode is on.
                if (mPhoto.get(1).isShow()) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case R.id.rtv_all:
                // Select-all marks every real photo and skips the placeholder.
                for (int i = 0; i < mPhoto.size(); i++) {
                    if (!mPhoto.get(i).getImageUrl().equals("-1")) {
                        mPhoto.get(i).setCheck(true);
                    }
                }
                photoAdapter.notifyDataSetChanged();

                break;
            case R.id.rtv_delete:
                String imageUrl1;
                // Deletes every checked real photo from mPhoto; the bottom bar and the manage
                // label stay as they are.
                Iterator<PhotoBean> integerIterator1 = mPhoto.iterator();
                while (integerIterator1.hasNext()) {
                    PhotoBean next = integerIterator1.next();
                    imageUrl1 = next.getImageUrl();
                    if (!imageUrl1.equals("-1") && next.isCheck()) {
                        integerIterator1.remove(); // 删除此元素。
                    }
                }
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }







    /**
     * The server returns the uploaded urls as one comma-separated string. Each url becomes a new
     * entry at the end of the grid.
     */
    private void upLoadMoreImage(List<String> srcPaths) {
        new BaseNetWork(this).uploadMore(srcPaths, new BeanCallback<UpImageBean>(this, UpImageBean.class, true) {

            @Override
            public void onSuccess(UpImageBean baseEntity, String msg) {
                String[] split = baseEntity.getData().getUrl().split(",");
                boolean isCheck = false;
                boolean isShow = false;
                // Index 0 may be the placeholder, so the flags come from index 1. New photos then
                // match the current management mode, and with no real photos they start unchecked
                // and hidden.
                if (mPhoto.size() >1){
                    isCheck = mPhoto.get(1).isCheck();
                    isShow = mPhoto.get(1).isShow();
                }
                for (int i = 0; i < split.length; i++) {
                    PhotoBean photoBean = new PhotoBean(isCheck,isShow,split[i]);
                    mPhoto.add(photoBean);
                }
                photoAdapter.notifyDataSetChanged();
            }
        });
    }


}
