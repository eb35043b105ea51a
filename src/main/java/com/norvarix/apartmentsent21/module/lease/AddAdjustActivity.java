/*
 * Adds one rent adjustment (a raise or a cut, by a fixed amount or by a percentage) that takes
 * effect from a chosen bill of a lease, and shows the resulting rent as the user types. On start
 * it reads the lease terms and earlier adjustments from the intent, then billCycle loads the list
 * of bills behind a loading and error layout. Changing the tab, the amount/percent choice, the
 * typed value or the chosen bill each calls AdjustRent, which writes old_rent, newRent and the
 * preview label. Save checks the input and appends a new LeaseRentBean to leaseRentList. With no
 * lease id it returns that list as the result; otherwise it first submits the adjustment through
 * rentAdjust.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.EffectiveBillBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseBillChooseBean;
import com.norvarix.apartmentsent21.module.lease.model.LeaseRentBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupBillChoose;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.Arith;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class AddAdjustActivity extends BaseActivity {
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
    @BindView(R.id.tl_1)
    SegmentTabLayout tl1;
    @BindView(R.id.checkbox_money)
    CheckBox checkboxMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.checkbox_percent)
    CheckBox checkboxPercent;
    @BindView(R.id.ll_percent)
    LinearLayout llPercent;
    @BindView(R.id.ll_zujin_tz)
    LinearLayout llZujinTz;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_tiaozheng)
    TextView tvTiaozheng;
    @BindView(R.id.tv_zhangdan)
    TextView tvZhangdan;
    @BindView(R.id.ll_zhangdan)
    LinearLayout llZhangdan;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Wraps llRoot; billCycle switches it between the loading, success and error layouts, and a
     * tap on the empty or error layout fetches again.
     */
    private StatusLayoutManager statusLayoutManager;

    /**
     * Tab index 0 sets adjust_way to "1" and index 1 sets it to "2", so this order must match
     * onTabSelect.
     */
    private String[] mTitles = {"涨租", "降租"};
    /**
     * Base rent for the preview. AdjustRent sets it to the started rent, or to the new_rent of the
     * latest earlier adjustment before the selected bill.
     */
    private String old_rent = "0";//上期租金
    /**
     * Kept apart from old_rent so that each AdjustRent call can reset the base before it looks for
     * an earlier adjustment.
     */
    private String startRent = "0";//the rent the screen was started with
    private String newRent = "0";//调整后租金
    private String adjust_type = "1";//调整类型 1固定值2按比例
    private String adjust_way = "1";//1涨租2降租
    /**
     * 0 means no bill is chosen yet: AdjustRent then returns without doing anything, and save
     * refuses to go on.
     */
    private int selectQI = 0;

    /**
     * Adjustments passed in by the caller. Save appends the new one, and the whole list goes back
     * in the result under "RentAdjustData".
     */
    private List<LeaseRentBean> leaseRentList;
    //开始时间，租期
    private String beginTime;
    private String endTime;
    private String cycle_unit;
    private String pay_num;
    private String bill_begin;
    private String leaseId;

    /**
     * Result code for both save paths; Launch starts this screen with request code 100.
     */
    public static int RESULT_CODE_ADD_RENT = 102;//返回码

    /**
     * The list is passed as a Serializable extra, so the caller's list type must be serializable
     * for the intent to carry it.
     */
    public static void Launch(BaseActivity activity, List<LeaseRentBean> leaseRentList, String old_rent, String beginTime, String endTime, String cycle_unit, String pay_num, String bill_begin, String leaseId) {
        Intent intent = new Intent(activity, AddAdjustActivity.class);
        intent.putExtra("LeaseRentList", (Serializable) leaseRentList);
        intent.putExtra("old_rent", old_rent);
        intent.putExtra("beginTime", beginTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("cycle_unit", cycle_unit);
        intent.putExtra("pay_num", pay_num);
        intent.putExtra("bill_begin", bill_begin);
        intent.putExtra("leaseId", leaseId);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_adjust;
    }

    @Override
    protected void getData() {
        // Also called again from the empty and error layouts, which reloads the bill list.
        billCycle();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("新增租金调整");
        Intent intent = getIntent();
        leaseRentList = (List<LeaseRentBean>) intent.getSerializableExtra("LeaseRentList");
        // A missing list becomes an empty one so that the loop in AdjustRent and the add on save
        // never see null.
        if (leaseRentList == null) {
            leaseRentList = new ArrayList<>();
        }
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

        // An absent or empty rent defaults to "0", and startRent keeps that value as the fallback
        // base.
        old_rent = intent.getStringExtra("old_rent");
        if (TextUtils.isEmpty(old_rent))
            old_rent = "0";
        startRent = old_rent;

        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        cycle_unit = intent.getStringExtra("cycle_unit");
        pay_num = intent.getStringExtra("pay_num");
        bill_begin = intent.getStringExtra("bill_begin");
        leaseId = intent.getStringExtra("leaseId");

        // selectQI is still 0 here, so this call returns at once and the preview stays as the
        // layout defines it until a bill is chosen.
        AdjustRent(etNumber.getText().toString());

        tl1.setTabData(mTitles);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the tab recomputes the preview with the field's text, as the type
                // choice does.
                if (position == 0) {
                    adjust_way = "1";//涨租
                } else {
                    adjust_way = "2";//降租
                }
                AdjustRent(etNumber.getText().toString());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the preview follows each keystroke.
                AdjustRent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 计算涨降租金
     *
     * @param s 调整值
     */
    private void AdjustRent(String s) {
        // Without a chosen bill or a typed value, the method returns early and leaves newRent and
        // the label as they were before.
        if (selectQI == 0)
            return;
        if (TextUtils.isEmpty(s))
            return;
        // Finds the adjustment with the highest bill_num that is still below selectQI and uses its
        // new_rent as the base. For example, with adjustments at bills 3 and 6 and bill 8
        // selected, the base is bill 6's new_rent. If none qualifies, the base is the rent the
        // screen was started with.
        old_rent = startRent;
        int maxQi = 0;
        for (int i = 0; i < leaseRentList.size(); i++) {
            LeaseRentBean leaseRentBean = leaseRentList.get(i);
            int bill_num = leaseRentBean.getBill_num();
            if (bill_num < selectQI && bill_num > maxQi) {
                maxQi = bill_num;
                old_rent = leaseRentBean.getNew_rent();
            }
        }
        if (TextUtils.isEmpty(s)) {
            tvTiaozheng.setVisibility(View.GONE);
        } else {
            tvTiaozheng.setVisibility(View.VISIBLE);
            // Fixed mode adds the value to or subtracts it from the base; with a base of 1000 and
            // input 200, a raise gives 1200 and a cut gives 800. Input that cannot be parsed
            // returns without touching the label.
            if (adjust_type.equals("1")) {//固定值
                try {
                    if (adjust_way.equals("1")) {
                        newRent = Arith.add(old_rent, s);
                    } else {
                        newRent = Arith.sub(old_rent, s);
                    }
                } catch (NumberFormatException e) {
                    return;
                }
            } else {//百分比
                try {
                    // Percent mode first turns the input into a fraction that keeps the typed
                    // precision. So 5 becomes 0.05 and 2.5 becomes 0.025.
                    double div = Arith.div(s, "100", s.length() + 2);
                    KLog.e("onTextChanged", div + "");
                    String scale;
                    if (adjust_way.equals("1")) {
                        scale = Arith.add("1", div + "");
                    } else {
                        scale = Arith.sub("1", div + "");
                    }
                    KLog.e("onTextChanged2", scale + "");
                    // The base is multiplied by 1 plus or minus the fraction; with a base of 1000
                    // and input 5, a raise uses a scale of 1.05 and a cut uses 0.95.
                    newRent = Arith.mul(old_rent, scale);
                } catch (IllegalAccessException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Shown whenever the branches above finish, including after a failed percent parse,
            // which leaves the previous newRent.
            tvTiaozheng.setText("调整为：" + newRent + "元");
        }
    }

    /**
     * Bills from billCycle, handed to the bill popup; null until the request succeeds.
     */
    private List<LeaseBillChooseBean> data;

    /**
     * 账单日期
     */
    private void billCycle() {
        statusLayoutManager.showLoadingLayout();
        // Sends the lease term values taken from the intent; the result replaces data.
        new OkgoNetwork(this).billCycle(beginTime, endTime, cycle_unit, pay_num, bill_begin, new BeanCallback<EffectiveBillBean>(this, EffectiveBillBean.class, false) {
            @Override
            public void onSuccess(EffectiveBillBean tBeanData, String msg) {
                data = tBeanData.getData();
                // Drops the first bill returned when there is at least one, so that bill cannot be
                // picked; an empty list is kept as it is.
                if (data.size() != 0) {
                    data.remove(0);
                }
                statusLayoutManager.showSuccessLayout();
            }

            @Override
            public void onDefeat(String code, String detail, String msg) {
                super.onDefeat(code, detail, msg);
                statusLayoutManager.showErrorLayout();
                // Puts the server message on the error layout of the activity.
                mActivity.tvErrorMessage.setText(msg);
            }
        });
    }

    /**
     * The bill picked in the popup; its start time becomes bill_start on save.
     */
    private LeaseBillChooseBean mData;

    @OnClick({R.id.ll_money, R.id.ll_percent, R.id.ll_left, R.id.ll_zhangdan, R.id.rtv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_money://固定值
                adjust_type = "1";
                checkboxMoney.setChecked(true);
                checkboxPercent.setChecked(false);
                AdjustRent(etNumber.getText().toString());
                break;
            case R.id.ll_percent://百分比
                adjust_type = "2";
                checkboxMoney.setChecked(false);
                checkboxPercent.setChecked(true);
                AdjustRent(etNumber.getText().toString());
                break;
            case R.id.ll_left:
                baseFinish();
                break;

            case R.id.ll_zhangdan://账单日期选择
                // Hides the keyboard first so it does not sit over the popup.
                KeyboardUtil.hideKeyboard(this);
                new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupBillChoose(mActivity, leaseRentList, data, new CenterPopupBillChoose.OnItemClickListener() {
                            @Override
                            public void onClick(int position, LeaseBillChooseBean item) {
                                // Picking a bill sets the label, mData and selectQI, then
                                // recomputes the preview against the new base.
                                tvZhangdan.setText(item.getQi() + "期账单");
                                mData = item;
                                selectQI = item.getQi();
                                AdjustRent(etNumber.getText().toString());
                            }
                        }))
                        .show();
                break;
            case R.id.rtv_save:
                // Checks run in order (a value is typed, a bill is chosen, the new rent is not
                // negative), and each failure shows a toast and stops.
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtil.showInfo(this, "请输入调整值");
                    return;
                }
                if (selectQI == 0) {
                    ToastUtil.showInfo(this, "请选择生效账单");
                    return;
                }
                // newRent comes from the last AdjustRent call, so it reflects the current tab,
                // type and input.
                if (Float.valueOf(newRent) < 0) {
                    ToastUtil.showInfo(this, "调整后租金不能小于0");
                    return;
                }
                LeaseRentBean leaseRentBean = new LeaseRentBean();
                leaseRentBean.setAdjust_type(adjust_type);
                leaseRentBean.setAdjust_val(etNumber.getText().toString());
                leaseRentBean.setAdjust_way(adjust_way);
                leaseRentBean.setBill_num(selectQI);
                leaseRentBean.setBill_start(mData.getStartTime());
                // old_rent holds the base that AdjustRent picked for selectQI, not always the rent
                // the screen started with.
                leaseRentBean.setOld_rent(old_rent);
                leaseRentBean.setNew_rent(newRent);
                // Appended before the branch, so both paths return the list with the new entry
                // included.
                leaseRentList.add(leaseRentBean);

                // With no lease id, the list goes back to the caller alone; with an id, the
                // adjustment is sent to the server first.
                if (TextUtils.isEmpty(leaseId)) {
                    Intent intent = new Intent();
                    intent.putExtra("RentAdjustData", (Serializable) leaseRentList);
                    setResult(RESULT_CODE_ADD_RENT, intent);
                    baseFinish();
                } else {//已有合同，直接提交调租
                    rentAdjust(leaseId, leaseRentBean.getBill_num() + "", leaseRentBean.getBill_start(),
                            leaseRentBean.getOld_rent(), leaseRentBean.getAdjust_way(), leaseRentBean.getAdjust_type(), leaseRentBean.getAdjust_val(), leaseRentBean.getNew_rent());
                }
                break;
        }
    }

    /**
     * 直接调租
     *
     * @param id         合同id
     * @param bill_num   账单期数
     * @param bill_start 账单开始时间
     * @param old_rent   调整前租金
     * @param adjust_way 涨降租
     * @param adjust_typ 调整类型：1固定值 2比例
     * @param value      调整比例或者固定值
     * @param new_rent   调整后租金
     */
    private void rentAdjust(String id, String bill_num, String bill_start, String old_rent, String adjust_way, String adjust_typ, String value, String new_rent) {
        // Only success is handled here: it shows the server message, sets the same result as the
        // local path, posts "refresh_Lease" on the default EventBus and closes the screen.
        new OkgoNetwork(this).rentAdjust(id, bill_num, bill_start, old_rent, adjust_way, adjust_typ, value, new_rent, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean tBeanData, String msg) {
                ToastUtil.showSuccess(AddAdjustActivity.this, tBeanData.getMsg());
                Intent intent = new Intent();
                intent.putExtra("RentAdjustData", (Serializable) leaseRentList);
                setResult(RESULT_CODE_ADD_RENT, intent);
                EventBus.getDefault().post("refresh_Lease");
                baseFinish();
            }
        });
    }
}
