/*
 * Screen that lists three identical rows in a RecyclerView using ContractModuleAdapter, under a
 * fixed title. Launch starts it with an explicit intent. The view fields are filled by
 * ContractModuleActivity_ViewBinding, so they must be bound before initView uses them. initView
 * then fills mList, attaches the adapter to the list and hands it the data.
 */
package com.norvarix.apartmentsent21.module.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.contract.adapter.ContractModuleAdapter;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ContractModuleActivity extends BaseActivity {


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

    /**
     * Backing data for the adapter. The entries are empty placeholders, so only their count
     * matters: each entry becomes one row.
     */
    private List<String>mList = new ArrayList<>();

    /**
     * Starts this screen with no extras. Called with a context that is not an Activity,
     * startActivity would need FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, ContractModuleActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_contract_module;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("电子合同");
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));

        // Three placeholders give three rows. initView appends without clearing, so a second call
        // would show six rows.
        mList.add("");
        mList.add("");
        mList.add("");
        ContractModuleAdapter moduleAdapter =new ContractModuleAdapter();
        // The adapter is attached to the RecyclerView before setNewData, so the new data reaches a
        // list that is already bound.
        RecycleViewUtil.bindRecycleview(this,rcv,moduleAdapter);
        moduleAdapter.setNewData(mList);
        moduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    protected void getData() {

    }

}
