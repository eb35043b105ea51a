/*
 * Lets the user edit the furniture list of one room: it loads the full equipment catalogue, marks
 * the items the room already has, lists only the chosen items, and posts the edited list back.
 * getData fetches the catalogue and on success calls getInfo, which checks the matching catalogue
 * entries and copies the room's saved prices onto them. Both rebuild mChooseList from the check
 * flags in mList. A footer tap opens a popup over mList in which already chosen items are locked,
 * and its result replaces mChooseList. Saving turns mChooseList into JSON for the modify request,
 * then posts a refresh event and closes the screen.
 */
package com.norvarix.apartmentsent21.module.house;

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
import com.norvarix.apartmentsent21.module.lease.model.FurnitureBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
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

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 修改家私清单
 */
public class ModifyFurnitureActivity extends BaseActivity {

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
    @BindView(R.id.rtc_last)
    RoundTextView rtcLast;
    @BindView(R.id.rtv_finish)
    RoundTextView rtvFinish;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    /**
     * Room whose furniture is edited, read from the "roomId" extra set by Launch; when it is
     * empty, getInfo does nothing.
     */
    private String roomId;
    /**
     * Stays true until the first catalogue load succeeds, so a retry after a failed first load
     * shows the loading layout again, while later reloads do not.
     */
    private boolean isFirst = true;
    /**
     * Full catalogue; each entry's check flag says whether it is part of the room's list.
     */
    private List<FurnitureBean.DataBean> mList = new ArrayList<>();
    /**
     * Chosen subset of mList that the adapter displays; later updates clear and refill this same
     * list instead of replacing it, and then only notify the adapter.
     */
    private List<FurnitureBean.DataBean> mChooseList = new ArrayList<>();
    private FurnitureAdapter furnitureAdapter;
    private StatusLayoutManager statusLayoutManager;

    /**
     * Puts the room id under the "roomId" key that initView reads back.
     */
    public static void Launch(Context mActivity, String roomId) {
        Intent intent = new Intent(mActivity, ModifyFurnitureActivity.class);
        intent.putExtra("roomId", roomId);
        mActivity.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_modify_furniture;
    }

    /**
     * Needs statusLayoutManager and furnitureAdapter, which initView creates, so it must not run
     * before initView.
     */
    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }

        new OkgoNetwork(this).getEquipment(new BeanCallback<FurnitureBean>(this, FurnitureBean.class, false) {

            @Override
            public void onSuccess(FurnitureBean bean, String context) {
                isFirst = false;
                mList.clear();
                List<FurnitureBean.DataBean> data = bean.getData();
                mList.addAll(data);
                //从你选择里面选出已经选中的
                mChooseList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mChooseList.add(mList.get(i));
                    }
                }

                furnitureAdapter.setNewData(mChooseList);
                furnitureAdapter.notifyDataSetChanged();
                furnitureAdapter.setDataList(mChooseList);

                // Turns the bottom bar into a single save button: the other button is hidden and
                // this one is widened to 320dp.
                rtcLast.setVisibility(View.GONE);
                rtvFinish.setVisibility(View.VISIBLE);
                rtvFinish.setText("保存修改");
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rtvFinish.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(320);
                rtvFinish.setLayoutParams(layoutParams);

                // Runs only after the catalogue is in mList, because getInfo matches the room's
                // equipment against it.
                getInfo();
            }

            @Override
            public void onDefeat(String errorCode, String errorMsg, String message) {
                super.onDefeat(errorCode, errorMsg, message);
                // The error layout's retry calls getData again, which restarts the whole load
                // sequence.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(message);
            }
        });
    }

    private void getInfo() {
        // With an empty roomId no request is made, so nothing switches away from the current
        // status layout.
        if (!TextUtils.isEmpty(roomId)) {
            new OkgoNetwork(mActivity).houseInfo(roomId, new BeanCallback<HouseInfoBean>(mActivity, HouseInfoBean.class, false) {

                @Override
                public void onSuccess(HouseInfoBean bean, String context) {
                    // The success layout is shown only here, after both requests have finished.
                    statusLayoutManager.showSuccessLayout();
                    //设施清单
                    List<LeaseDetailBean.DataBean.EquipmentBean> equipment = bean.getData().getEquipment();
                    // Matches each saved item to a catalogue entry by equal id. For example, saved
                    // id "5" with prices ["100","200"] checks catalogue entry "5" and appends two
                    // price entries to it.
                    for (int i = 0; i < equipment.size(); i++) {
                        for (int j = 0; j < mList.size(); j++) {
                            if (equipment.get(i).getConfig_equipment_id().equals(mList.get(j).getId())) {
                                mList.get(j).setCheck(true);
                                List<String> price = equipment.get(i).getPrice();
                                List<FurnitureBean.PriceBean> priceBean = mList.get(j).getPriceBean();
                                //逐个价钱回显
                                for (int k = 0; k < price.size(); k++) {
                                    FurnitureBean.PriceBean priceBean1 = new FurnitureBean.PriceBean();
                                    priceBean1.setPrice(price.get(k));
                                    priceBean.add(priceBean1);
                                }
                                mList.get(j).setPriceBean(priceBean);
                            }
                        }
                    }

                    //从你选择里面选出已经选中的
                    mChooseList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isCheck()) {
                            mChooseList.add(mList.get(i));
                        }
                    }

                    // The adapter already holds mChooseList, so refilling it and notifying is
                    // enough to show the new selection.
                    furnitureAdapter.notifyDataSetChanged();
                    furnitureAdapter.setDataList(mChooseList);

                }

                @Override
                public void onDefeat(String errorCode, String errorMsg, String message) {
                    super.onDefeat(errorCode, errorMsg, message);
                    statusLayoutManager.showErrorLayout();
                    mActivity.tvErrorMessage.setText(message);
                }
            });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("roomId");
        tvBarTitle.setText("修改家私清单");
        // Both the empty and the error retry reload the catalogue and the room info from the
        // start.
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
        // The parent is passed only for layout parameters; the footer is attached through the
        // adapter on the next line.
        View foot = getLayoutInflater().inflate(R.layout.item_furniture_foot, (ViewGroup) rcv.getParent(), false);
        furnitureAdapter.addFooterView(foot);
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(ModifyFurnitureActivity.this);
                //未选中
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(false);
                    mList.get(i).setCanCheck(true);
                }

                //从已选中里面选出来再选中
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mChooseList.size(); j++) {
                        if (mChooseList.get(j).getId().equalsIgnoreCase(mList.get(i).getId())) {
                            mList.get(i).setCheck(true);
                        }
                    }
                }
                //设置点击不能点击
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mList.get(i).setCanCheck(false);
                    }
                }

                // With back press and outside taps disabled, the popup closes only through its own
                // controls.
                Boolean dismiss = false;
                new XPopup.Builder(mActivity)
                        .dismissOnBackPressed(dismiss)
                        .dismissOnTouchOutside(dismiss)
                        .asCustom(new CenterPopupFurniture(mActivity, mList, new CenterPopupFurniture.OnItemClickListener() {
                            @Override
                            public void onClick(List<FurnitureBean.DataBean> list, int mViewType) {
                                mChooseList.clear();

                                // Keeps newly checked items as well as locked ones. For example,
                                // with A chosen before (locked) and B checked now, mChooseList
                                // becomes [A, B] in list order.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).isCheck() || !list.get(i).isCanCheck()) {
                                        mChooseList.add(list.get(i));
                                    }
                                }

                                // mList now refers to the popup's list, so the next popup and the
                                // match in getInfo use it.
                                mList = list;
                                furnitureAdapter.notifyDataSetChanged();
                            }
                        }))
                        .show();
            }
        });

    }

    @OnClick({R.id.ll_left, R.id.rtc_last, R.id.rtv_finish})
    public void onClick(View v) {
        // The back area and the secondary button both just close the screen without saving.
        switch (v.getId()) {
            case R.id.ll_left:
            case R.id.rtc_last:
                baseFinish();
                break;
            case R.id.rtv_finish:
                // Builds one request entry per chosen item, holding its catalogue id and its
                // prices in order.
                List<PostRoomEquipmentBean> postRoomEquipmentBeans = new ArrayList<>();

                for (int i = 0; i < mChooseList.size(); i++) {
                    PostRoomEquipmentBean postRoomEquipmentBean = new PostRoomEquipmentBean();

                    postRoomEquipmentBean.setConfig_equipment_id(mChooseList.get(i).getId());

                    //价格数组
                    List<FurnitureBean.PriceBean> priceBean = mChooseList.get(i).getPriceBean();
                    List<String> prices = new ArrayList<>();
                    for (int j = 0; j < priceBean.size(); j++) {
                        //价格
                        String price = "0.0";

                        // Blank prices are sent as "0.0", so ["", "150"] becomes ["0.0", "150"],
                        // and every price slot keeps its position.
                        if (TextUtils.isEmpty(priceBean.get(j).getPrice())) {
                            prices.add(price);
                        } else {
                            prices.add(priceBean.get(j).getPrice());
                        }
                    }

                    postRoomEquipmentBean.setPrice(prices);

                    postRoomEquipmentBeans.add(postRoomEquipmentBean);
                }

                // Gson writes the list as a JSON array, which is sent as the body of the modify
                // call.
                String json = new Gson().toJson(postRoomEquipmentBeans);
                editor(json);
                break;
        }
    }

    /**
     * 修改家私
     */
    private void editor(String json) {
        new OkgoNetwork(this).ModifyFurniture(roomId, "3", json, new BeanCallback<StringBean>(this, StringBean.class, true) {

            @Override
            public void onSuccess(StringBean bean, String context) {
                ToastUtil.showSuccess(ModifyFurnitureActivity.this, bean.getMsg());
                // Other screens subscribed to this string event reload their data before this one
                // finishes.
                EventBus.getDefault().post("refresh_Lease");

                baseFinish();

            }
        });

    }

}
