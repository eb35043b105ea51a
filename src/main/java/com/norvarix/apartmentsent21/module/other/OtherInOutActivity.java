/*
 * Lists the other income/expense bills of one year grouped by month, with year navigation,
 * expandable months and an entry point for adding a bill. getData requests the year shown in
 * tvYear and fills mAdapter from mList. The previous and next arrows change that year text and
 * reload, while pull-to-refresh, the status layout's retry and the "refresh_InOutList" event
 * reload the same year. Tapping a month row either collapses it or fetches that month's bills
 * through getMonthData and expands it. The add button first refreshes the user's permissions and
 * opens TakeNotesActivity only when the add permission is granted.
 */
package com.norvarix.apartmentsent21.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.other.adapter.InOutAdapter;
import com.norvarix.apartmentsent21.module.other.model.MonthListBean;
import com.norvarix.apartmentsent21.module.other.model.OtherBillMonthListBean;
import com.norvarix.apartmentsent21.module.other.model.OtherBillYearListBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.Arith;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 账单收支页
 */
public class OtherInOutActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    /**
     * A single list shared with the adapter through setNewData. A successful load clears and
     * refills this same instance, so the adapter and the activity see the same data.
     */
    private List<OtherBillYearListBean.DataBean> mList=new ArrayList<>();
    private InOutAdapter mAdapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * When true, the next getData shows the loading layout. It is set to true again on a year
     * change, on the refresh event and after an empty result, and set to false after a non-empty
     * load.
     */
    private boolean isFirst = true;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, OtherInOutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // The year sent is whatever tvYear currently shows, so the arrow handlers must update that
        // text before calling getData.
        new OkgoNetwork(this).otherBillListForYear(tvYear.getText().toString(), new BeanCallback<OtherBillYearListBean>(this, OtherBillYearListBean.class,false) {
            @Override
            public void onSuccess(OtherBillYearListBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                mList.clear();
                isFirst=false;
                List<OtherBillYearListBean.DataBean> data = bean.getData();
                // An empty year ends and disables load-more and shows the adapter's empty view. It
                // also resets isFirst, so the next load starts with the loading layout.
                if (data.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View emptyView = mAdapter.getEmptyView();
                    ImageView imgEmpty = emptyView.findViewById(R.id.imgEmpty);
                    TextView tvHit = emptyView.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();

                } else {
                    mList.addAll(data);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();


            }

            @Override
            public void onDefeat(String code, String errorMsg, String msg) {
                super.onDefeat(code, errorMsg, msg);
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(msg);

            }

            // Stops the pull-to-refresh animation once the request has finished.
            @Override
            public void onOver() {
                super.onOver();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("其他收支");


        // Starts on the current year. Since the shown year is not earlier than the current one,
        // the next arrow begins grey and not clickable.
        tvYear.setText(""+TimeUtil.getYear());
        if (Integer.valueOf(tvYear.getText().toString())<TimeUtil.getYear()) {
            ivNext.setImageResource(R.mipmap.icon_year_arrow_black);
            ivNext.setClickable(true);
        }else {
            ivNext.setImageResource(R.mipmap.icon_year_arrow_hui);
            ivNext.setClickable(false);
        }
        // The status layout wraps the refresh layout, and tapping its empty or error view retries
        // the current year.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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
        mAdapter = new InOutAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's ll_father child act. A checked (expanded) month collapses
                // locally with no request; an unchecked month is loaded first and then expanded.
                if (view.getId()==R.id.ll_father) {
                    OtherBillYearListBean.DataBean data=(OtherBillYearListBean.DataBean)adapter.getItem(position);
                    if (data.isCheck()) {
                        data.setCheck(false);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // Strips every non-digit so the month label becomes a bare number; for
                        // example, "12月" gives "12" and "3月" gives "3".
                        Pattern p = Pattern.compile("[^0-9]");
                        Matcher m = p.matcher(data.getMonth());
                        String month = m.replaceAll("").trim();
                        getMonthData(position,month,data);
                    }




                }
            }
        });
    }

    @OnClick({R.id.iv_last, R.id.iv_next,R.id.rtv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last:
                // The test uses the year before it is decremented. With current year Y and Y
                // shown, Y <= Y enables the next arrow, and the list then moves to the year before
                // Y.
                if(Integer.valueOf(tvYear.getText().toString())<=TimeUtil.getYear()){
                    ivNext.setImageResource(R.mipmap.icon_year_arrow_black);
                    ivNext.setClickable(true);
                }else {
                    ivNext.setImageResource(R.mipmap.icon_year_arrow_hui);
                    ivNext.setClickable(false);
                }
                String last = Arith.sub(tvYear.getText().toString(), "1");
                tvYear.setText(last);
                isFirst=true;
                getData();
                break;
            case R.id.iv_next:
                // This test also uses the year before it is incremented, compared against Y-1.
                // Showing Y-2 keeps next enabled as the list moves to Y-1. Showing Y-1 greys next
                // out, because the move reaches Y and no later year is allowed.
                if(Integer.valueOf(tvYear.getText().toString())<TimeUtil.getYear()-1){
                    ivNext.setImageResource(R.mipmap.icon_year_arrow_black);
                    ivNext.setClickable(true);
                }else {
                    ivNext.setImageResource(R.mipmap.icon_year_arrow_hui);
                    ivNext.setClickable(false);
                }
                String next = Arith.add(tvYear.getText().toString(), "1");
                tvYear.setText(next);
                isFirst=true;
                getData();
                break;
            case R.id.rtv_add:
                CheckUserPermission();

                break;
        }
    }

    private void CheckUserPermission() {
        // Each permission's unique key is stored with its flag in preferences before isUserPower
        // checks "other_bill_add_power". If that check fails, nothing happens.
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity,UserRoleBean.class,true) {
            @Override
            public void onSuccess(UserRoleBean bean, String msg) {
                List<UserRoleBean.DataBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                }
                if (mActivity.isUserPower("other_bill_add_power")) {
                    //跳转记一笔
                    TakeNotesActivity.Launch(mActivity);

                }
            }
        });

    }

    private void getMonthData(int position,String month,OtherBillYearListBean.DataBean data) {
        new OkgoNetwork(this).otherBillListForMonth(tvYear.getText().toString(), month, new BeanCallback<OtherBillMonthListBean>(OtherInOutActivity.this,OtherBillMonthListBean.class,true) {
            @Override
            public void onSuccess(OtherBillMonthListBean bean, String msg) {
                List<MonthListBean> monthListData=bean.getData();
                // Replaces the row's month entries with the fetched ones and marks the row
                // checked, so the next tap on it collapses the row without a request.
                data.getMonthList().clear();
                data.setCheck(true);
                data.setMonthList(monthListData);
                mAdapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * A null tag or any other tag is ignored. The matching tag is compared case-insensitively and
     * reloads the shown year with the loading layout.
     */
    @Subscribe
    public void onEvent(String tag) {
        if (tag != null && tag.equalsIgnoreCase("refresh_InOutList")) {
            isFirst=true;
            getData();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_other_in_out;
    }
}
