/*
 * Renders one fee entry as one of three editable layouts chosen by fee_type: "3" is a fixed
 * monthly amount, "4" a metered fee with an editable start reading, and "5" a fee entered by hand.
 * Edits go straight back into the bound HydropowerBean: the check boxes write add_bill as "1" or
 * "0", and the text fields write money or begin_amount. The host therefore reads the edited list
 * afterwards. isShow, set in the constructor or by isShowCheck, decides whether the check boxes
 * and their labels appear. Taps on the jump area and on the delete icon reach the host through the
 * child-click listener.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;

public class CostInfoAdapter extends BaseQuickAdapter<YaJinBean.DataBean.HydropowerBean, BaseViewHolder> {
    /**
     * Whether the check boxes for fixed and manual fees are shown; an item with an empty add_bill
     * hides them whatever this flag says.
     */
    private boolean isShow;

    public CostInfoAdapter(boolean isShow) {
        super(R.layout.item_info_cost);
        this.isShow = isShow;

    }


    @Override
    protected void convert(BaseViewHolder helper, YaJinBean.DataBean.HydropowerBean item) {
        // Both ids are registered on every bind, so the host's OnItemChildClickListener gets these
        // taps for any fee type.
        helper.addOnClickListener(R.id.ll_chaobiao_jump, R.id.iv_delete);
        String fee_type = item.getFee_type();
        // A fee_type other than "3", "4" or "5" changes no visibility in this method.
        if (fee_type.equalsIgnoreCase("3")) {//固定费用
            helper.setGone(R.id.ll_guding, true);
            helper.setGone(R.id.ll_chaobiao, false);
            helper.setGone(R.id.ll_shoudong, false);
            helper.setText(R.id.tv_guding_name, item.getFee_name());
            helper.setText(R.id.tv_guding_unit, "元/月");
            EditText editText = helper.getView(R.id.et_guding_money);
            helper.setGone(R.id.checkbox_guding, isShow);
            helper.setGone(R.id.tv_guding_yiru, isShow);
            helper.setOnCheckedChangeListener(R.id.checkbox_guding, (CompoundButton.OnCheckedChangeListener) null);
            // An empty add_bill hides the box and its label even when isShow is true, overriding
            // the two setGone calls above.
            if (!TextUtils.isEmpty(item.getAdd_bill())) {
                if (item.getAdd_bill().equalsIgnoreCase("1")) {
                    helper.setChecked(R.id.checkbox_guding, true);
                } else {
                    helper.setChecked(R.id.checkbox_guding, false);
                }
            } else {
                helper.setGone(R.id.checkbox_guding, false);
                helper.setGone(R.id.tv_guding_yiru, false);
            }
            // The previous listener is cleared before setChecked and this one is attached after,
            // so restoring the check state above does not write add_bill back.
            helper.setOnCheckedChangeListener(R.id.checkbox_guding, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        item.setAdd_bill("1");
                    } else {
                        item.setAdd_bill("0");
                    }
                }
            });

            // The watcher from this view's previous bind is kept in the EditText tag; removing it
            // before setText stops the new text from being written into the item bound earlier.
            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener(((TextWatcher) editText.getTag()));
            }

            // With an empty money value the field is cleared.
            if (!TextUtils.isEmpty(item.getMoney())) {
                editText.setText(item.getMoney());
            } else {
                editText.setText("");
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Empty text is not written back, so clearing the field leaves the item's
                        // previous money value in place.
                        if (!TextUtils.isEmpty(s.toString())) {
                            item.setMoney(s.toString());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtil.showError(mContext, "输入异常");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };


            editText.addTextChangedListener(textWatcher);
            // Kept in the tag so the next bind of this recycled view can detach it.
            editText.setTag(textWatcher);

        } else if (fee_type.equalsIgnoreCase("4")) {//抄表
            helper.setGone(R.id.ll_chaobiao, true);
            helper.setGone(R.id.ll_guding, false);
            helper.setGone(R.id.ll_shoudong, false);
            EditText editText = helper.getView(R.id.et_chaobiao_chushi);
            helper.setText(R.id.tv_chaobiao_name, item.getFee_name());
            String fee_unit = item.getFee_unit();//单位
            // Unit price and minimum are shown read-only; for example money "2.5" and fee_unit "t"
            // show "2.5元/t".
            helper.setText(R.id.tv_chaobiao_money, item.getMoney() + "元/" + fee_unit);//单价
            helper.setText(R.id.tv_chaobiao_baodi, "保底" + item.getFloor_amount() + fee_unit);//保底


            if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener(((TextWatcher) editText.getTag()));
            }

            // A missing start reading only fills the field with "0". No watcher is attached yet,
            // so the item keeps its empty begin_amount until the user types.
            if (!TextUtils.isEmpty(item.getBegin_amount())) {
                editText.setText(item.getBegin_amount());
            }else{
                editText.setText("0");
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (!TextUtils.isEmpty(s.toString())) {
                            // Same rule as for money: empty text leaves begin_amount unchanged.
                            item.setBegin_amount(s.toString());
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtil.showError(mContext, "输入异常");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            editText.addTextChangedListener(textWatcher);
            editText.setTag(textWatcher);
        } else if (fee_type.equalsIgnoreCase("5")) {//手动输入
            helper.setGone(R.id.ll_shoudong, true);
            helper.setGone(R.id.ll_chaobiao, false);
            helper.setGone(R.id.ll_guding, false);
            helper.setText(R.id.tv_shoudong_name, item.getFee_name());

            helper.setGone(R.id.checkbox_shoudong, isShow);
            helper.setGone(R.id.tv_shoudong_yiru, isShow);
            // The listener is handled as in the fixed-fee branch; this layout has no text field to
            // watch.
            helper.setOnCheckedChangeListener(R.id.checkbox_shoudong, (CompoundButton.OnCheckedChangeListener) null);
            if (!TextUtils.isEmpty(item.getAdd_bill())) {
                if (item.getAdd_bill().equalsIgnoreCase("1")) {
                    helper.setChecked(R.id.checkbox_shoudong, true);
                } else {
                    helper.setChecked(R.id.checkbox_shoudong, false);
                }
            } else {
                helper.setGone(R.id.checkbox_shoudong, false);
                helper.setGone(R.id.tv_shoudong_yiru, false);
            }
            helper.setOnCheckedChangeListener(R.id.checkbox_shoudong, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        item.setAdd_bill("1");
                    } else {
                        item.setAdd_bill("0");
                    }
                }
            });
        }
    }

    /**
     * Only updates the flag and returns it; rows already bound keep their old visibility until
     * they are rebound.
     */
    public boolean isShowCheck(boolean isShow) {
        this.isShow = isShow;
        return isShow;
    }
}
