/*
 * Collects one person's details for a lease and returns them to the launching activity as a
 * LeaseUserBean. A type "1" entry holds two ID photos, a name, a phone and an ID number; a type
 * "2" entry holds a name, a phone and an "other" field. Launch starts the screen for result,
 * optionally with an existing bean that initView copies into the matching form. The two toggle
 * buttons in onClick switch the shared status field and the visible section, and the photo views
 * open a picker whose result onActivityResult uploads, keeping the returned URLs in zmUrl and
 * fmUrl. Save checks the active form and finishes with RESULT_CODE_ADD_USER.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.common.UpImageBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseUserBean;
import com.norvarix.apartmentsent21.net.BaseNetWork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.PhotoPickerUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class AddRoommateActivity extends BaseActivity {

    /**
     * Filled by AddRoommateActivity_ViewBinding from the same ids and set back to null when that
     * binding is unbound; only six of these views receive clicks.
     */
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
    @BindView(R.id.rtv_tzr)
    RoundTextView rtvTzr;
    @BindView(R.id.rtv_lxr)
    RoundTextView rtvLxr;
    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.ll_sfz)
    LinearLayout llSfz;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobie)
    EditText etMobie;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    @BindView(R.id.ll_sfzh)
    LinearLayout llSfzh;
    @BindView(R.id.ll_tzr)
    LinearLayout llTzr;
    @BindView(R.id.et_name_lxr)
    EditText etNameLxr;
    @BindView(R.id.et_mobie_lxr)
    EditText etMobieLxr;
    @BindView(R.id.ll_lxr)
    LinearLayout llLxr;
    /**
     * Selects which form is active and which checks save runs: "1" shows llTzr and requires both
     * ID photos, while "2" shows llLxr. It is also stored as the bean's user type. It starts at
     * "1", so a new entry uses the llTzr form until rtvLxr is tapped.
     */
    private String status = "1"; //1同住人  2联系人
    /**
     * Bean passed in by Launch. Null means a new entry; non-null means editing, which sets the
     * title, prefills the form and makes the result carry isEditor true.
     */
    private LeaseUserBean item;
    /**
     * Index received from the launching intent (0 if absent) and returned unchanged in the result
     * extras.
     */
    private int position;
    /**
     * Result code set on every successful save; leaving through ll_left calls baseFinish without
     * calling setResult.
     */
    public static int RESULT_CODE_ADD_USER = 101;
    /**
     * Round-view delegates of the two toggle buttons, used to swap their background colours when
     * the selection changes.
     */
    private RoundViewDelegate lxrDelegate;
    private RoundViewDelegate tzrDelegate;
    //身份证照片
    private String zmUrl;
    /**
     * Image URLs for the two ID photo slots (ivZm and ivFm), either prefilled from item or set by
     * an upload; a type "1" save is refused while either is empty.
     */
    private String fmUrl;
    /**
     * Which slot the pending photo pick is for: "1" for ivZm, "2" for ivFm. It is saved in
     * onSaveInstanceState and restored in initView, so the picker result still knows its slot if
     * the activity is recreated while the picker is open.
     */
    private String photoStatus; //1正面，2,反面

    /**
     * Left empty; all setup happens in initView from the launching intent.
     */
    @Override
    protected void getData() {

    }


    /**
     * Starts this screen with request code 100, passing the bean to edit (or null to add) and the
     * position to echo back. The reply arrives in the caller's onActivityResult with
     * RESULT_CODE_ADD_USER.
     */
    public static void Launch(BaseActivity activity,LeaseUserBean leaseUserBean,int position){
        Intent intent = new Intent(activity, AddRoommateActivity.class);
        intent.putExtra("item",leaseUserBean);
        intent.putExtra("position",position);
        activity.startActivityForResult(intent,100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_roommate;
    }

    /**
     * Reads the launch extras and restores photoStatus. In edit mode it copies the bean into
     * whichever form its user type selects, repeating the colour and visibility changes that
     * onClick makes for the toggle buttons.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        item = (LeaseUserBean) intent.getSerializableExtra("item");
        position = intent.getIntExtra("position", 0);
        if (savedInstanceState != null) {
            photoStatus = savedInstanceState.getString("photoStatus");
        }
        lxrDelegate = rtvLxr.getDelegate();
        tzrDelegate = rtvTzr.getDelegate();
        if (item == null) {
            tvBarTitle.setText("添加同住人/联系人");
        } else {
            tvBarTitle.setText("修改同住人/联系人");
            String user_cert_img1 = item.getUser_cert_img1();
            String user_cert_img2 = item.getUser_cert_img2();
            String user_phone = item.getUser_phone();
            String user_cert_no = item.getUser_cert_no();
            String user_other = item.getUser_other();
            String user_name = item.getUser_name();
             // A user type of "1" fills the llTzr form and both photo slots, loading an image only
             // when its URL is non-empty; any other type goes to the llLxr form and sets status to
             // "2".
             if(item.getUser_type().equals("1")){
                 lxrDelegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                 tzrDelegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                 rtvTzr.setTextColor(getResources().getColor(R.color.white));
                 rtvLxr.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                 status="1";
                 llTzr.setVisibility(View.VISIBLE);
                 llLxr.setVisibility(View.GONE);
                 etMobie.setText(user_phone);
                 etName.setText(user_name);
                 etIdCard.setText(user_cert_no);
                 zmUrl = user_cert_img1;
                 fmUrl = user_cert_img2;
                 if(!TextUtils.isEmpty(user_cert_img1)){
                     ImageUtil.loadImage(zmUrl,ivZm);
                 }
                 if(!TextUtils.isEmpty(fmUrl)){
                     ImageUtil.loadImage(fmUrl,ivFm);
                 }
             }else{
                 lxrDelegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                 tzrDelegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                 rtvTzr.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                 rtvLxr.setTextColor(getResources().getColor(R.color.white));
                 status="2";
                 llTzr.setVisibility(View.GONE);
                 llLxr.setVisibility(View.VISIBLE);
                 etMobieLxr.setText(user_phone);
                 etNameLxr.setText(user_name);
                 etOther.setText(user_other);
             }
        }
    }

    /**
     * Single handler for all six bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.rtv_tzr, R.id.rtv_lxr, R.id.iv_zm, R.id.iv_fm, R.id.ll_left, R.id.rtv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both toggle cases set status together with the visible section, so the form on
            // screen matches the one save validates.
            case R.id.rtv_tzr:
                lxrDelegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                tzrDelegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                rtvTzr.setTextColor(getResources().getColor(R.color.white));
                rtvLxr.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                status = "1";
                llTzr.setVisibility(View.VISIBLE);
                llLxr.setVisibility(View.GONE);
                break;
            case R.id.rtv_lxr:
                lxrDelegate.setBackgroundColor(getResources().getColor(R.color.theme_color));
                tzrDelegate.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                rtvTzr.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                rtvLxr.setTextColor(getResources().getColor(R.color.white));
                status = "2";
                llTzr.setVisibility(View.GONE);
                llLxr.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_left:
                baseFinish();
                break;
            // Records the target slot before opening the picker, because onActivityResult receives
            // only the picked media and relies on photoStatus to route it.
            case R.id.iv_zm:
                photoStatus="1";
                PhotoPickerUtil.selectSinglePhoto(this);
                break;
            case R.id.iv_fm:
                photoStatus="2";
                PhotoPickerUtil.selectSinglePhoto(this);
                break;
            // Checks run in order and stop at the first failure with a toast, leaving the screen
            // open; the result is set and the activity finished only when all checks pass.
            case R.id.rtv_save:
                if(status.equals("1")){

                    if(TextUtils.isEmpty(zmUrl)){
                        ToastUtil.showInfo(this,"请上传身份证人脸照");
                        return;
                    }

                    if(TextUtils.isEmpty(fmUrl)){
                        ToastUtil.showInfo(this,"请上传身份证国徽照");
                        return;
                    }

                    if(TextUtils.isEmpty(etName.getText().toString())){
                        ToastUtil.showInfo(this,"请输入姓名");
                        return;
                    }

                    if(TextUtils.isEmpty(etMobie.getText().toString())){
                        ToastUtil.showInfo(this,"请输入手机号");
                        return;
                    }

                    // Only the length is checked, not the content: a 10-character entry is
                    // rejected, while any 11 characters pass.
                    if(etMobie.getText().length()!=11){
                        ToastUtil.showInfo(this,"请输入正确的手机号");
                        return;
                    }


                    if(TextUtils.isEmpty(etIdCard.getText().toString())){
                        ToastUtil.showInfo(this,"请输入身份证");
                        return;
                    }
                    // The llTzr bean sets user_other to an empty string whatever etOther holds.
                    LeaseUserBean leaseUserBean = new LeaseUserBean();
                    leaseUserBean.setUser_type(status);
                    leaseUserBean.setUser_cert_img1(zmUrl);
                    leaseUserBean.setUser_cert_img2(fmUrl);
                    leaseUserBean.setUser_cert_no(etIdCard.getText().toString());
                    leaseUserBean.setUser_name(etName.getText().toString());
                    leaseUserBean.setUser_phone(etMobie.getText().toString());
                    leaseUserBean.setUser_other("");
                    // Both branches send the same extras and differ only in isEditor, which is
                    // true when an item was passed in.
                    Intent intent = new Intent();
                    if (item != null) {
                        intent.putExtra("LeaseBean", leaseUserBean);
                        intent.putExtra("isEditor", true);
                        intent.putExtra("position", position);
                        setResult(RESULT_CODE_ADD_USER, intent);
                        baseFinish();
                    } else {
                        intent.putExtra("LeaseBean", leaseUserBean);
                        intent.putExtra("isEditor", false);
                        intent.putExtra("position", position);
                        setResult(RESULT_CODE_ADD_USER, intent);
                        baseFinish();
                    }
                }else{
                    // The llLxr form needs only a name and an 11-character phone. The photo URLs
                    // and ID number are not checked here and are written as empty strings.
                    if(TextUtils.isEmpty(etNameLxr.getText().toString())){
                        ToastUtil.showInfo(this,"请输入姓名");
                        return;
                    }

                    if(TextUtils.isEmpty(etMobieLxr.getText().toString())){
                        ToastUtil.showInfo(this,"请输入手机号");
                        return;
                    }

                    if(etMobieLxr.getText().length()!=11){
                        ToastUtil.showInfo(this,"请输入正确的手机号");
                        return;
                    }

                    LeaseUserBean leaseUserBean = new LeaseUserBean();
                    leaseUserBean.setUser_type(status);
                    leaseUserBean.setUser_cert_img1("");
                    leaseUserBean.setUser_cert_img2("");
                    leaseUserBean.setUser_cert_no("");
                    leaseUserBean.setUser_name(etNameLxr.getText().toString());
                    leaseUserBean.setUser_phone(etMobieLxr.getText().toString());
                    leaseUserBean.setUser_other(etOther.getText().toString());
                    Intent intent = new Intent();
                    if (item != null) {
                        intent.putExtra("LeaseBean", leaseUserBean);
                        intent.putExtra("isEditor", true);
                        intent.putExtra("position", position);
                        setResult(RESULT_CODE_ADD_USER, intent);
                        baseFinish();
                    } else {
                        intent.putExtra("LeaseBean", leaseUserBean);
                        intent.putExtra("isEditor", false);
                        intent.putExtra("position", position);
                        setResult(RESULT_CODE_ADD_USER, intent);
                        baseFinish();
                    }
                }
                break;
        }
    }

    /**
     * Keeps photoStatus across recreation; initView reads it back under the same key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoStatus", photoStatus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled. The first picked item is used, taking
        // getAndroidQToPath on API 29 and above and getPath below that.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if(photoStatus.equals("1")){
                        // Slot "1" goes through uploadCertImg, which also fills the name and ID
                        // number from the response; slot "2" goes through upLoadImage.
                        uploadCertImg(Build.VERSION.SDK_INT >= 29 ? localMedias.get(0).getAndroidQToPath() : localMedias.get(0).getPath(),photoStatus);
                    }else if(photoStatus.equals("2")){
                        upLoadImage(Build.VERSION.SDK_INT >= 29 ? localMedias.get(0).getAndroidQToPath() : localMedias.get(0).getPath(),photoStatus);
                    }
            }
        }
    }




    /**
     * Uploads the file and, on success, stores the returned URL in the slot named by photoStatus
     * and shows it. The parameter shadows the field, so the slot chosen at pick time is used.
     */
    private void upLoadImage(String path,String photoStatus) {
        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.uploadSingle(path, new BeanCallback<UpImageBean>(this, UpImageBean.class, true) {
            @Override
            public void onSuccess(UpImageBean bean, String msg) {
                String url = bean.getData().getUrl();
                if (photoStatus.equals("1")) {
                    zmUrl = url;
                    ImageUtil.loadImage(zmUrl, ivZm);
                } else {
                    fmUrl = url;
                    ImageUtil.loadImage(fmUrl, ivFm);
                }
            }
        });
    }


    /**
     * Uploads through BaseNetWork.uploadCertImg. On success it overwrites etIdCard and etName with
     * the returned number and name, then stores the returned image URL as zmUrl and shows it when
     * status is "1".
     */
    private void uploadCertImg(String path,String status){
        BaseNetWork baseNetWork = new BaseNetWork(this);
        baseNetWork.uploadCertImg(path, new BeanCallback<UpImageBean>(this, UpImageBean.class, true) {
            @Override
            public void onSuccess(UpImageBean bean, String msg) {
                UpImageBean.DataBean data = bean.getData();
                String cert_img1 = data.getCert_img1();
                String cert_no = data.getCert_no();
                String cert_name = data.getCert_name();
                etIdCard.setText(cert_no);
                etName.setText(cert_name);
                if(status.equalsIgnoreCase("1")) {
                    zmUrl = cert_img1;
                    ImageUtil.loadImage(zmUrl, ivZm);
                }
            }
        });
    }

}
