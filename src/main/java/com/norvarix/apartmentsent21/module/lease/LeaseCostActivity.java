/*
 * Edits one fee item from a list passed in by the caller, then hands the whole list back as the
 * activity result. Launch packs the list, a status string and the item's index into the intent and
 * starts the screen for a result. initView unpacks them, picks the item at that index, and fills
 * either the section with unit labels and five inputs (status "1") or the single fee input (status
 * "2"). On save, onClick checks the input and writes the form back into that same item, then
 * returns the list under "HydropowerList" with RESULT_CODE_ADD_COST.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Intent;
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
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.flyco.roundview.RoundTextView;

import java.io.Serializable;
import java.util.List;

public class LeaseCostActivity extends BaseActivity {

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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_cost)
    EditText etCost;
    @BindView(R.id.tv_cost_unit)
    TextView tvCostUnit;
    @BindView(R.id.et_baodi)
    EditText etBaodi;
    @BindView(R.id.tv_baodi_unit)
    TextView tvBaodiUnit;
    @BindView(R.id.et_beilv)
    EditText etBeilv;
    @BindView(R.id.et_sun)
    EditText etSun;
    @BindView(R.id.et_init)
    EditText etInit;
    @BindView(R.id.tv_init_unit)
    TextView tvInitUnit;
    @BindView(R.id.ll_chaobiao)
    LinearLayout llChaobiao;
    @BindView(R.id.et_feiyong)
    EditText etFeiyong;
    @BindView(R.id.ll_guding)
    LinearLayout llGuding;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;

    private String status;
    private int position;
    private List<YaJinBean.DataBean.HydropowerBean> mDatas;
    private YaJinBean.DataBean.HydropowerBean hydropowerBean;

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here. Request code 100 is what the caller sees in onActivityResult.
     */
    public static void Launch(BaseActivity mActivity, String status, List<YaJinBean.DataBean.HydropowerBean> mDatas, int position) {
        Intent intent = new Intent(mActivity, LeaseCostActivity.class);
        intent.putExtra("mDatas",(Serializable) mDatas);
        intent.putExtra("status",status);
        intent.putExtra("position",position);
        mActivity.startActivityForResult(intent,100);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_lease_cost;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        // A missing position falls back to 0, the first item.
        position = intent.getIntExtra("position",0);
        mDatas = (List<YaJinBean.DataBean.HydropowerBean>) intent.getSerializableExtra("mDatas");

        tvBarTitle.setText("添加费用");

        // hydropowerBean is the element held inside mDatas, so the edits made on save travel back
        // in the list returned as the result.
        hydropowerBean = mDatas.get(position);
        tvTitle.setText(hydropowerBean.getFee_name());
        // For status "1" the item's fee unit fills three labels. For example, a unit of "kWh"
        // makes the price label read "元/kWh" and the two amount labels read "kWh".
        if (status.equalsIgnoreCase("1")){
            String fee_unit = hydropowerBean.getFee_unit();
            tvCostUnit.setText("元/"+fee_unit);
            tvBaodiUnit.setText(fee_unit);
            tvInitUnit.setText(fee_unit);
            llChaobiao.setVisibility(View.VISIBLE);
            llGuding.setVisibility(View.GONE);
            etCost.setText(hydropowerBean.getMoney());
            etBaodi.setText(hydropowerBean.getFloor_amount());
            etBeilv.setText(hydropowerBean.getTimes());
            etSun.setText(hydropowerBean.getLoss());
            etInit.setText(hydropowerBean.getBegin_amount());
        } else if (status.equalsIgnoreCase("2")){
            llChaobiao.setVisibility(View.GONE);
            llGuding.setVisibility(View.VISIBLE);
            etFeiyong.setText(hydropowerBean.getMoney());
        }
    }

    @Override
    protected void getData() {

    }

    /**
     * Result code the caller checks to know a fee was saved; it is separate from request code 100
     * used in Launch.
     */
    public static int RESULT_CODE_ADD_COST = 107;
    /**
     * Both the back area and the save button reach this method through the binding's debounced
     * listeners.
     */
    @OnClick({R.id.ll_left, R.id.rtv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Back finishes without setting a result, so the caller receives no list.
                baseFinish();

                break;
            case R.id.rtv_save:
                // These flags are set before validation, so they stay changed on the item even
                // when a check below returns early.
                hydropowerBean.setCanCheck(false);
                hydropowerBean.setCheck(true);

                if (status.equalsIgnoreCase("1")){
                    // The multiplier must be present, numeric and greater than zero. "", "abc" and
                    // "0" are all rejected with the same message, while "1.5" passes. On rejection
                    // the screen stays open and no form field is written to the item.
                    if(TextUtils.isEmpty(etBeilv.getText().toString())){
                        ToastUtil.showInfo(this,"倍率不能小于0");
                        return;
                    }else {
                        try {
                            Double beilv = Double.valueOf(etBeilv.getText().toString());

                            if (beilv<=0){
                                ToastUtil.showInfo(this,"倍率不能小于0");
                                return;
                            }
                        }catch (NumberFormatException ex){
                            ToastUtil.showInfo(this,"倍率不能小于0");
                            ex.printStackTrace();
                            return;
                        }
                    }

                    // Each empty field is stored as "0.00" rather than an empty string; for
                    // example, a blank minimum amount becomes "0.00".
                    String cost = etCost.getText().toString();
                    if (TextUtils.isEmpty(cost)){
                        hydropowerBean.setMoney("0.00");
                    }else {
                        hydropowerBean.setMoney(cost);
                    }

                    String baodi = etBaodi.getText().toString();
                    if (TextUtils.isEmpty(baodi)){
                        hydropowerBean.setFloor_amount("0.00");
                    }else {
                        hydropowerBean.setFloor_amount(baodi);
                    }


                    String beilv = etBeilv.getText().toString();
                    if (TextUtils.isEmpty(beilv)){
                        hydropowerBean.setTimes("0.00");
                    }else {
                        hydropowerBean.setTimes(beilv);
                    }

                    String sun = etSun.getText().toString();
                    if (TextUtils.isEmpty(sun)){
                        hydropowerBean.setLoss("0.00");
                    }else {
                        hydropowerBean.setLoss(sun);
                    }
                    String init = etInit.getText().toString();
                    if (TextUtils.isEmpty(init)){
                        hydropowerBean.setBegin_amount("0.00");
                    }else {
                        hydropowerBean.setBegin_amount(init);
                    }
                } else {
                    // Any status other than "1" takes this path and stores the fee text exactly as
                    // typed.
                    String fei = etFeiyong.getText().toString(); //费用不允许默认0
                    hydropowerBean.setMoney(fei);
                }
                Intent intent = new Intent();
                // The whole list goes back, with the edited item still at its original index.
                intent.putExtra("HydropowerList", (Serializable) mDatas);
                setResult(RESULT_CODE_ADD_COST, intent);

             baseFinish();
                break;
        }
    }
}
