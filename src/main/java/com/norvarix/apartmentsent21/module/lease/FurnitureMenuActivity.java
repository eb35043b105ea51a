/*
 * Lets the user build the furniture and equipment list of a lease, with one or more prices per
 * item, either while adding a lease or when editing an existing lease's list. getData loads the
 * full catalog into mList. When no leaseId is given it runs getHouseDetail, and otherwise getInfo;
 * each marks matching items as checked and appends their prices. mChooseList holds the checked
 * items and feeds the adapter. The footer row opens a popup that changes the selection. The finish
 * button turns mChooseList into JSON in postLeaseBean and then either submits a new lease or saves
 * the edited list; a FinishPageEvent closes the page.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.model.HouseInfoBean;
import com.norvarix.apartmentsent21.module.lease.adapter.FurnitureAdapter;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.model.AddLeaseSuccessBean;
import com.norvarix.apartmentsent21.module.lease.model.FurnitureBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.PostLeaseBean;
import com.norvarix.apartmentsent21.module.lease.model.PostRoomEquipmentBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupFurniture;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Whether leaseId is empty chooses the mode: an empty or null leaseId means adding a lease, and
 * any other value means editing the furniture of that lease.
 */
public class FurnitureMenuActivity extends BaseActivity {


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
    @BindView(R.id.rtc_last)
    RoundTextView rtcLast;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.rtv_finish)
    RoundTextView rtvFinish;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Switches the root between the loading, success and error layouts; it is created in initView
     * before any request can report back.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Full equipment catalog from the server; each item's check flag marks it as selected, and the
     * popup callback replaces this list with the one the popup hands back.
     */
    private List<FurnitureBean.DataBean> mList = new ArrayList<>();
    /**
     * Subset of mList whose items are checked; it holds the same objects as mList, so flags and
     * prices set through either list are seen in the other.
     */
    private List<FurnitureBean.DataBean> mChooseList = new ArrayList<>();
    private FurnitureAdapter furnitureAdapter;

    private String leaseId;

    /**
     * Filled with room_equipment JSON in onClick before submit or editor reads it.
     */
    private PostLeaseBean postLeaseBean;//添加租赁model
    /**
     * Only read by getHouseDetail, to preload a room's existing equipment when adding a lease.
     */
    private String roomId;

    /**
     * status must be non-null, because initView calls equalsIgnoreCase on it; "添加" and "修改" pick
     * the title. The bean is read back with getSerializableExtra, so it travels as a Serializable.
     */
    public static void Launch(Context context, String status, PostLeaseBean bean, String leaseId, String roomId) {
        Intent intent = new Intent(context, FurnitureMenuActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("leaseId", leaseId);
        intent.putExtra("room_id", roomId);
        intent.putExtra("postLeaseBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void getData() {

        // isFirst is cleared only on success, so a retry after an error shows the loading layout
        // again.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(FurnitureMenuActivity.this).getEquipment(new BeanCallback<FurnitureBean>(FurnitureMenuActivity.this, FurnitureBean.class, false) {
            @Override
            public void onSuccess(FurnitureBean model, String msg) {
                isFirst = false;
                // The catalog is replaced rather than appended, so reloading does not duplicate
                // items.
                mList.clear();
                List<FurnitureBean.DataBean> data = model.getData();
                mList.addAll(data);

                // Keeps only the items the server already marks as checked, which gives the
                // starting selection before the room or lease data is merged in.
                mChooseList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mChooseList.add(mList.get(i));
                    }
                }

                furnitureAdapter.setNewData(mChooseList);
                furnitureAdapter.notifyDataSetChanged();
                furnitureAdapter.setDataList(mChooseList);
                // Add mode shows the success layout at once and keeps both buttons. Edit mode
                // waits for getInfo to show it and hides the previous-step button.
                if (TextUtils.isEmpty(leaseId)) {
                    statusLayoutManager.showSuccessLayout();
                    rtcLast.setVisibility(View.VISIBLE);
                    rtvFinish.setVisibility(View.VISIBLE);
                    getHouseDetail();
                } else {
                    rtcLast.setVisibility(View.GONE);
                    rtvFinish.setVisibility(View.VISIBLE);
                    rtvFinish.setText("保存修改");
                    // In edit mode the finish button is the only one left, so it is relabelled and
                    // widened to 320dp.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rtvFinish.getLayoutParams();
                    layoutParams.width = DensityUtil.dp2px(320);
                    rtvFinish.setLayoutParams(layoutParams);
                    getInfo();
                }


            }

            @Override
            public void onDefeat(String code, String msg, String status) {
                super.onDefeat(code, msg, status);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(status);
            }
        });
    }

    /**
     * Needs mList loaded first, because it matches by id against the catalog: each lease equipment
     * entry whose config_equipment_id equals a catalog id marks that item checked and appends one
     * PriceBean per price string. For example, an entry for id "5" with prices ["100","200"]
     * checks item "5" and adds two PriceBeans. getPriceBean must be non-null, since prices are
     * added straight into it.
     */
    private void getInfo() {
        if (!TextUtils.isEmpty(leaseId)) {
            new OkgoNetwork(mActivity).leaseDetail(leaseId,
                    new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, false) {
                        @Override
                        public void onSuccess(LeaseDetailBean model, String msg) {
                            statusLayoutManager.showSuccessLayout();
                            List<LeaseDetailBean.DataBean.EquipmentBean> equipment = model.getData().getEquipment();
                            for (int j = 0; j < equipment.size(); j++) {
                                for (int k = 0; k < mList.size(); k++) {
                                    if (equipment.get(j).getConfig_equipment_id().equals(mList.get(k).getId())) {
                                        mList.get(k).setCheck(true);

                                        List<String> price = equipment.get(j).getPrice();
                                        List<FurnitureBean.PriceBean> priceBean = mList.get(k).getPriceBean();
                                        for (int l = 0; l < price.size(); l++) {
                                            FurnitureBean.PriceBean bean = new FurnitureBean.PriceBean();
                                            bean.setPrice(price.get(l));
                                            priceBean.add(bean);
                                        }
                                        mList.get(k).setPriceBean(priceBean);
                                    }
                                }
                            }

                            // mChooseList, which feeds the adapter, is rebuilt from the checked items.
                            mChooseList.clear();
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).isCheck()) {
                                    mChooseList.add(mList.get(i));
                                }
                            }

                            // The adapter is refreshed after the selection is rebuilt, and
                            // setDataList then gets the same mChooseList object.
                            furnitureAdapter.notifyDataSetChanged();
                            furnitureAdapter.setDataList(mChooseList);
                        }


                        @Override
                        public void onDefeat(String code, String msg, String status) {
                            super.onDefeat(code, msg, status);
                            // A failed detail request replaces the list with the error layout, and
                            // the retry there reruns getData from the catalog request.
                            statusLayoutManager.showErrorLayout();
                            mActivity.tvErrorMessage.setText(status);
                        }
                    });
        }
    }

    /**
     * Runs only in add mode with a room id; with no room id nothing is merged and the success
     * layout already shown by getData stays. The merge follows the same id matching and price
     * appending as getInfo, using the room's equipment instead of a lease's.
     */
    private void getHouseDetail() {
        if (!TextUtils.isEmpty(roomId) && TextUtils.isEmpty(leaseId)) {
            new OkgoNetwork(mActivity).houseInfo(roomId,
                    new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {
                        @Override
                        public void onSuccess(HouseInfoBean model, String msg) {
                            statusLayoutManager.showSuccessLayout();
                            List<LeaseDetailBean.DataBean.EquipmentBean> equipment = model.getData().getEquipment();
                            for (int j = 0; j < equipment.size(); j++) {
                                for (int k = 0; k < mList.size(); k++) {
                                    if (equipment.get(j).getConfig_equipment_id().equals(mList.get(k).getId())) {
                                        mList.get(k).setCheck(true);

                                        List<String> price = equipment.get(j).getPrice();
                                        List<FurnitureBean.PriceBean> priceBean = mList.get(k).getPriceBean();
                                        for (int l = 0; l < price.size(); l++) {
                                            FurnitureBean.PriceBean bean = new FurnitureBean.PriceBean();
                                            bean.setPrice(price.get(l));
                                            priceBean.add(bean);
                                        }
                                        mList.get(k).setPriceBean(priceBean);
                                    }
                                }
                            }

                            mChooseList.clear();
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).isCheck()) {
                                    mChooseList.add(mList.get(i));
                                }
                            }

                            furnitureAdapter.notifyDataSetChanged();
                            furnitureAdapter.setDataList(mChooseList);
                        }


                        @Override
                        public void onDefeat(String code, String msg, String status) {
                            super.onDefeat(code, msg, status);
                            statusLayoutManager.showErrorLayout();
                            mActivity.tvErrorMessage.setText(status);
                        }
                    });
        }
    }

    /**
     * The back arrow and the previous-step button both just close the page. The finish button
     * builds the equipment payload and then picks the request by mode.
     */
    @OnClick({R.id.ll_left, R.id.rtv_finish, R.id.rtc_last})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_left:
            case R.id.rtc_last:
                FurnitureMenuActivity.this.baseFinish();
                break;
            case R.id.rtv_finish:
                // One PostRoomEquipmentBean per chosen item, with its catalog id and its price
                // strings in order; an empty or null price is sent as "0.0". For example, prices
                // ["", "150"] become ["0.0", "150"].
                List<PostRoomEquipmentBean> list = new ArrayList<>();
                for (int i = 0; i < mChooseList.size(); i++) {
                    PostRoomEquipmentBean bean = new PostRoomEquipmentBean();
                    bean.setConfig_equipment_id(mChooseList.get(i).getId());
                    List<FurnitureBean.PriceBean> priceBean = mChooseList.get(i).getPriceBean();
                    List<String> price = new ArrayList<>();
                    for (int j = 0; j < priceBean.size(); j++) {
                        if (TextUtils.isEmpty(priceBean.get(j).getPrice())) {
                            price.add("0.0");
                        } else {
                            price.add(priceBean.get(j).getPrice());
                        }
                    }
                    bean.setPrice(price);
                    list.add(bean);
                }
                // Gson turns the whole list into a JSON array string, which is stored on
                // postLeaseBean and sent as the room equipment field.
                postLeaseBean.setRoom_equipment(new Gson().toJson(list));
                if (TextUtils.isEmpty(leaseId)) {
                    submit();
                } else {
                    editor();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the leaseId and the equipment JSON set by onClick. On success it shows the server
     * message, posts the "refresh_Lease" string on EventBus and closes the page.
     */
    private void editor() {
        new OkgoNetwork(FurnitureMenuActivity.this).editorLeaseFurniture("3", leaseId, postLeaseBean.getRoom_equipment(),
                new BeanCallback<StringBean>(FurnitureMenuActivity.this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean model, String msg) {
                        ToastUtil.showSuccess(FurnitureMenuActivity.this, model.getMsg());
                        EventBus.getDefault().post("refresh_Lease");
                        FurnitureMenuActivity.this.baseFinish();

                    }
                });
    }

    //提交
    private void submit() {
        // Logs the whole bean as JSON before sending.
        KLog.e("添加租约", new Gson().toJson(postLeaseBean));
        // Passes every field of postLeaseBean in one request; room equipment is the JSON that
        // onClick has just stored.
        new OkgoNetwork(FurnitureMenuActivity.this).addLease(
                postLeaseBean.getReserve_id(), //预约id
                postLeaseBean.getRoom_id(),//房间id
                postLeaseBean.getCustomer_name(),//租客名称
                postLeaseBean.getCustomer_phone(),//租客手机
                postLeaseBean.getCert_no(),//证件号
                postLeaseBean.getCert_img1(),//证件照正面
                postLeaseBean.getCert_img2(),//证件照背面
                postLeaseBean.getLease_user(),//紧急联系人
                postLeaseBean.getStart_time(),//合同起始时间
                postLeaseBean.getEnd_time(),//合同结束时间
                postLeaseBean.getPay_num(),//付款方式
                postLeaseBean.getCollect_num(),//租金收款方式
                postLeaseBean.getCycle_unit(),//租期单位
                postLeaseBean.getRoom_rent(),//房租
                postLeaseBean.getLease_rent(),//租房租金
                postLeaseBean.getRoom_deposit(),//押金
                postLeaseBean.getDeposit_bill(),//押金单生成时间
                postLeaseBean.getBill_begin(),//首期账单的账单期
                postLeaseBean.getRent_collection_type(),//租金收款方式
                postLeaseBean.getAdvance_day(),//提前n天
                postLeaseBean.getFixed_month(),//固定每月几号
                postLeaseBean.getFixed_day(),//固定每月几号
                postLeaseBean.getSeparate_charge(),//是否独立缴费
                postLeaseBean.getHydropower_cycle(),//账单生成期数
                postLeaseBean.getHydropower_bill_begin(),//首期账单的账单期
                postLeaseBean.getHydropower_collection_type(),//收款方式
                postLeaseBean.getHydropower_advance_day(),//提前n天
                postLeaseBean.getHydropower_fixed_month(),//固定每月几号
                postLeaseBean.getHydropower_fixed_day(),//固定每月几号
                postLeaseBean.getRent_remind(),//租金到期提醒
                postLeaseBean.getRemind_day(),//提醒时间,共几天
                postLeaseBean.getRemind_hour(),//提醒时间,多少小时
                postLeaseBean.getRemind_minute(),//提醒时间,多少分钟
                postLeaseBean.getLease_remark(),//备注
                postLeaseBean.getRoom_fee(),//租赁费用
                postLeaseBean.getRoom_equipment(),//租赁家私
                postLeaseBean.getLease_img(),//租凭附件
                new BeanCallback<AddLeaseSuccessBean>(FurnitureMenuActivity.this, AddLeaseSuccessBean.class, true) {
                    @Override
                    public void onSuccess(AddLeaseSuccessBean model, String msg) {
                        ToastUtil.showSuccess(FurnitureMenuActivity.this, model.getMsg());
                        // On success it opens AddLeaseSuccessActivity with the new lease id and
                        // bind URL. It then posts a FinishPageEvent, which onEvent below answers
                        // by closing this page, and posts the "refresh_LeaseList" string for the
                        // lease list.
                        String lease_id = model.getData().getLease_id();
                        String lease_bind_url = model.getData().getLease_bind_url();
                        AddLeaseSuccessActivity.Launch(FurnitureMenuActivity.this, "addSuccess", lease_id, lease_bind_url);
                        EventBus.getDefault().post(new FinishPageEvent("添加租约成功"));
                        EventBus.getDefault().post("refresh_LeaseList");

                    }
                });
    }


    /**
     * Closes the page only when the event's status equals "添加租约成功", ignoring case; getStatus must
     * be non-null for the comparison.
     */
    @Subscribe
    public void onEvent(FinishPageEvent event) {

        if (event != null) {
            if (event.getStatus().equalsIgnoreCase("添加租约成功")) {
                baseFinish();
            }
        }
    }

    /**
     * True until the first catalog load succeeds; getData reads it to decide whether to show the
     * loading layout.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_furniture_menu;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // A missing postLeaseBean extra is replaced by an empty bean, so onClick can always set
        // room_equipment on it.
        Intent intent = getIntent();
        String status = intent.getStringExtra("status");
        leaseId = intent.getStringExtra("leaseId");
        roomId = intent.getStringExtra("room_id");
        postLeaseBean = (PostLeaseBean) intent.getSerializableExtra("postLeaseBean");
        if (postLeaseBean == null) {
            postLeaseBean = new PostLeaseBean();
        }
        new Gson().toJson(postLeaseBean);
        // Any status other than these two leaves the title as the layout defines it.
        if (status.equalsIgnoreCase("添加")) {
            tvBarTitle.setText("家私清单");
        } else if (status.equalsIgnoreCase("修改")) {
            tvBarTitle.setText("修改家私清单");
        }
        // Both the empty and the error layouts retry by rerunning getData from the start.
        statusLayoutManager = setupStatusLayoutManager(llRoot, new OnStatusChildClickListener() {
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


        furnitureAdapter = new FurnitureAdapter(this);

        RecycleViewUtil.bindRecycleview(this, rcv, furnitureAdapter);


        //尾布局
        View footView = getLayoutInflater().inflate(R.layout.item_furniture_foot, (ViewGroup) rcv.getParent(), false);
        furnitureAdapter.addFooterView(footView);

        // The footer opens the picker. It first clears every flag, then checks each item whose id
        // matches a chosen item (ignoring case), and makes those items non-checkable, so items
        // already chosen come back selected.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardUtil.hideKeyboard(FurnitureMenuActivity.this);
                //所有改为未选择
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(false);
                    mList.get(i).setCanCheck(true);
                }

                //已经选择的改为选择
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mChooseList.size(); j++) {
                        if (mChooseList.get(j).getId().equalsIgnoreCase(mList.get(i).getId())) {
                            mList.get(i).setCheck(true);
                        }
                    }
                }
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mList.get(i).setCanCheck(false);
                    }
                }


                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(false) // 按返回键是否关闭弹窗
                        .dismissOnTouchOutside(false)  // 点击外部是否关闭弹窗
                        .asCustom(new CenterPopupFurniture(mActivity, mList, new CenterPopupFurniture.OnItemClickListener() {
                            @Override
                            public void onClick(List<FurnitureBean.DataBean> bean, int position) {
                                //清空已选择的
                                mChooseList.clear();

                                //添加已选的
                                for (int i = 0; i < bean.size(); i++) {
                                    // An item is kept if it is checked now or was locked as
                                    // already chosen. For example, with A chosen before and B
                                    // checked in the popup, both A and B end up in mChooseList.
                                    if (bean.get(i).isCheck() || !bean.get(i).isCanCheck()) {
                                        mChooseList.add(bean.get(i));
                                    }
                                }

                                // From here mList is the popup's list, so later footer clicks and
                                // merges work on the objects the popup changed.
                                mList = bean;
                                furnitureAdapter.notifyDataSetChanged();
                            }
                        })).show();
            }
        });

    }
}
