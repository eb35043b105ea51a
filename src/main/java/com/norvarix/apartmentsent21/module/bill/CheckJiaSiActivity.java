/*
 * Shows the furniture items of one bill, takes new prices for them and submits those prices.
 * initView reads the bill id from the launching intent and wires the status layout and
 * pull-to-refresh to getData. It also attaches the adapter. getData fetches the bill's groups into
 * mList and hands that same list to the adapter. save reads the newPrice values held in mList's
 * items, builds one patch per group carrying only positive prices, and sends it as JSON; it then
 * broadcasts a refresh string and closes. The isFirst flag means only loads before the first
 * success show the full-screen loading layout.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.CheckJiaSiAdapter;
import com.norvarix.apartmentsent21.module.bill.model.BillJiaSiBean;
import com.norvarix.apartmentsent21.module.bill.model.CheckPatchBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class CheckJiaSiActivity extends BaseActivity {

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
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    private StatusLayoutManager statusLayoutManager;
    /**
     * True until the first successful load; after that, pull-to-refresh keeps the list visible
     * instead of switching to the loading layout.
     */
    private boolean isFirst = true;
    private CheckJiaSiAdapter checkJiaSiAdapter;
    private String billId;
    /**
     * Holds the fetched groups; save reads whatever newPrice values these items carry at the
     * moment the save button is tapped.
     */
    private List<BillJiaSiBean.DataBean> mList = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_check_jia_si;
    }

    /**
     * Starts the screen for one bill; the extra key "billId" must match the one read in initView,
     * or billId stays null.
     */
    public static void Launch(Context mActivity, String billId) {
        Intent intent = new Intent(mActivity, CheckJiaSiActivity.class);
        intent.putExtra("billId", billId);

        mActivity.startActivity(intent);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("核对家私配置");

        Intent intent = getIntent();
        billId = intent.getStringExtra("billId");

        // Both the empty and the error placeholders retry by calling getData again.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });


        checkJiaSiAdapter = new CheckJiaSiAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, checkJiaSiAdapter);


    }

    @Override
    protected void getData() {
        // A failure before any success leaves isFirst true, so a retry shows the loading layout
        // again.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(this).billEquipment(billId, new BeanCallback<BillJiaSiBean>(this, BillJiaSiBean.class, false) {
            @Override
            public void onSuccess(BillJiaSiBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;


                List<BillJiaSiBean.DataBean> list = bean.getData();


                // Clearing before adding replaces the groups rather than appending, so repeated
                // refreshes don't duplicate them.
                mList.clear();
                mList.addAll(list);
                String json = new Gson().toJson(mList);
                checkJiaSiAdapter.setNewData(mList);
                checkJiaSiAdapter.notifyDataSetChanged();


            }

            @Override
            public void onDefeat(String code, String title, String errorMessage) {
                super.onDefeat(code, title, errorMessage);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                // Ends the pull-to-refresh animation once the request is over; the null check
                // covers a response arriving after the view fields were cleared by unbind.
                super.onOver();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    @OnClick(R.id.rtv_save)
    public void onClick() {

        save();


    }

    private void save() {
        // One patch per group, in mList order, even when none of its items qualifies; such a group
        // is sent with an empty compensate list.
        List<CheckPatchBean> checkPatchBeanList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {

            BillJiaSiBean.DataBean dataBean = mList.get(i);
            int nameId = dataBean.getId();
            CheckPatchBean checkPatchBean = new CheckPatchBean();
            checkPatchBean.setId(nameId);

            List<CheckPatchBean.CompensateBean> compensateBeanList = new ArrayList<>();
            List<BillJiaSiBean.DataBean.ListBean> listBeanList = dataBean.getList();
            for (int j = 0; j < listBeanList.size(); j++) {
                BillJiaSiBean.DataBean.ListBean listBean = listBeanList.get(j);
                String newPrice = listBean.getNewPrice();
                String price = listBean.getPrice();


                CheckPatchBean.CompensateBean compensateBean = new CheckPatchBean.CompensateBean();

                // the item's position in the list serves as its id
                int id = j;

                compensateBean.setId(id);

                // Only a newPrice that parses to a number above zero is sent, with its index as
                // id. For example "12.5" is kept, while "", "0" and "-3" are dropped, and so is
                // "abc", through the caught NumberFormatException.
                if (!TextUtils.isEmpty(newPrice)) {
                    try {
                        if ((Double.valueOf(newPrice)) > 0) {

                            compensateBean.setValue(newPrice);
                            compensateBeanList.add(compensateBean);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }
            checkPatchBean.setCompensate(compensateBeanList);

            checkPatchBeanList.add(checkPatchBean);
        }

        String toJson = new Gson().toJson(checkPatchBeanList);

        KLog.e("toJson", toJson);

        new OkgoNetwork(this).billCheckEquipment(billId, toJson, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showSuccess(CheckJiaSiActivity.this, bean.getMsg());


                // Subscribers listening for the "refresh_Lease" string get the signal before this
                // screen closes.
                EventBus.getDefault().post("refresh_Lease");
                baseFinish();

            }
        });


    }

}
