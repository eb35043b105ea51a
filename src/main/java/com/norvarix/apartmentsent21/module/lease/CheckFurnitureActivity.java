/*
 * Shows the furniture list sent by ChangeRoomsActivity and returns it when the user confirms.
 * Launch puts the list into the intent as a Serializable extra and starts this page for a result
 * with request code 100. initView reads the list back and hands it to CheckFurnitureAdapter. The
 * title-bar confirm button returns the same list under "data" with result code 200, the code that
 * ChangeRoomsActivity's onActivityResult checks for.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.adapter.CheckFurnitureAdapter;
import com.norvarix.apartmentsent21.module.lease.model.ExchangeRoomInfoBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 核对家私Activity，换房的
 */
public class CheckFurnitureActivity extends BaseActivity {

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
    private CheckFurnitureAdapter checkFurnitureAdapter;
    /**
     * The same list object is given to the adapter and returned on confirm.
     */
    private List<ExchangeRoomInfoBean.DataBean.EquipmentBean> mList;

    /**
     * 接口跳转方法
     *
     * @param context
     */
    public static void Launch(BaseActivity context, List<ExchangeRoomInfoBean.DataBean.EquipmentBean> list) {
        Intent intent = new Intent(context, CheckFurnitureActivity.class);
        // The cast selects the Serializable overload of putExtra; initView reads the list back
        // with getSerializableExtra under the same key.
        intent.putExtra("list", (Serializable)list);
        context.startActivityForResult(intent,100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_furniture;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("核对家私");
        // Makes the right side of the title bar visible as the confirm button handled by onClick.
        llRight.setVisibility(View.VISIBLE);
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setTextColor(Color.WHITE);
        titleBarRight.setText("确定");
        Intent intent =getIntent();
        mList= (List<ExchangeRoomInfoBean.DataBean.EquipmentBean>)(intent.getSerializableExtra("list"));
        checkFurnitureAdapter=new CheckFurnitureAdapter();
        RecycleViewUtil.bindRecycleview(this,rcv,checkFurnitureAdapter);
        checkFurnitureAdapter.setNewData(mList);
    }

    @Override
    protected void getData() {

    }

    @OnClick(R.id.ll_right)
    public void onClick() {
        Intent intent =new Intent();
        intent.putExtra("data", (Serializable) mList);
        // Result code 200 is the value ChangeRoomsActivity tests before it reads the list back.
        setResult(200,intent);
        baseFinish();
    }
}
