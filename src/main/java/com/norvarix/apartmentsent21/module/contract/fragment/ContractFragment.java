/*
 * Fragment that shows ten identical ContractAdapter rows and opens ChooseRoomActivity when a row
 * is tapped. newInstance stores one string argument, which initView reads back into mParam1. The
 * views come from ContractFragment_ViewBinding. mActivity serves as the context for resources,
 * list setup and launching.
 */
package com.norvarix.apartmentsent21.module.contract.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.contract.adapter.ContractAdapter;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ContractFragment extends BaseFragment {


    /**
     * Bundle key shared by newInstance and initView. Both must use the same key, or the argument
     * reads back as null.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String mParam1;
    private List<String>mList =new ArrayList<>();


    public static ContractFragment newInstance(String param1) {
        ContractFragment fragment = new ContractFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_contract;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments are null when the fragment was created without newInstance. The check keeps
        // initView from throwing in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        refreshLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.color_f5f5f5));

        // Ten empty placeholders. Only their count matters, and it sets the number of rows.
        for (int i=0;i<10;i++){
            mList.add("");
        }
        ContractAdapter moduleAdapter =new ContractAdapter();
        RecycleViewUtil.bindRecycleview(mActivity,rcv,moduleAdapter);
        moduleAdapter.setNewData(mList);
        moduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row launches the same screen with the same fixed label. position is not
                // passed on, so which row was tapped makes no difference.
                ChooseRoomActivity.Launch(mActivity,"合同");
            }
        });
    }

    @Override
    protected void initData() {

    }

}
