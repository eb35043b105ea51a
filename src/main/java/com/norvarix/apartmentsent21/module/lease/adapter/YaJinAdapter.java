/*
 * Edits the deposit lines of a lease, one row per deposit, with the layout chosen by fee type.
 * Type "2" shows a count with a per-unit amount, and type "1" shows a fixed amount. Edited amounts
 * are written back into the bound item as text, with an empty field stored as "0". Each amount
 * field keeps its current watcher in its tag, so a recycled view can detach it before new text is
 * loaded.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.socks.library.KLog;

public class YaJinAdapter extends BaseQuickAdapter<YaJinBean.DataBean.DepositBean, BaseViewHolder> {

    public YaJinAdapter() {
        super(R.layout.item_yajin_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YaJinBean.DataBean.DepositBean item) {

        // All four icons are only registered as child clicks. Deleting and changing the count are
        // left to the owner's listener, since this adapter never changes them.
        helper.addOnClickListener(R.id.iv_money_delete, R.id.iv_num_delete, R.id.iv_jian, R.id.iv_jia);

        // The fee type must be non-null. A value other than "1" or "2" leaves both layouts'
        // visibility and text as the reused view had them.
        String fee_type = item.getFee_type();

        if (fee_type.equalsIgnoreCase("2")) {//数量*单价
            // Per-unit mode shows the count row and hides the fixed-amount row.
            helper.setGone(R.id.ll_number, true);
            helper.setGone(R.id.ll_money, false);

            helper.setText(R.id.tv_num_name, item.getFee_name());

            final EditText etNumMoney = helper.getView(R.id.et_num_money);

            // The count comes from the item, so it changes on screen only when the row is bound
            // again.
            helper.setText(R.id.tv_number, item.getNumber());
            helper.setText(R.id.tv_danwei, "元/个");

            // The watcher from the last bind is removed so that setText below does not write this
            // item's amount into the earlier item.
            if (etNumMoney.getTag() != null && etNumMoney.getTag() instanceof TextWatcher) {
                etNumMoney.removeTextChangedListener((TextWatcher) etNumMoney.getTag());
            }

            // Set before the new watcher is attached, so loading the value does not trigger a
            // write-back.
            etNumMoney.setText(item.getMoney());

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Clearing the field stores "0". Deleting "50" one character at a time
                        // leaves the item at "5", then "0".
                        if (!TextUtils.isEmpty(s.toString())) {
                            item.setMoney(s.toString());
                        } else {
                            item.setMoney("0");
                        }
                        KLog.e("onTextChanged", "" + item.getMoney());

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtil.showError(mContext, "输入异常");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            etNumMoney.addTextChangedListener(textWatcher);
            // Kept so the next bind of this view can detach it.
            etNumMoney.setTag(textWatcher);

        } else if (fee_type.equalsIgnoreCase("1")) {//固定金额
            helper.setText(R.id.tv_money_name, item.getFee_name());
            helper.setGone(R.id.ll_number, false);
            helper.setGone(R.id.ll_money, true);

            final EditText etMoneyMoney = helper.getView(R.id.et_money_money);

            if (etMoneyMoney.getTag() != null && etMoneyMoney.getTag() instanceof TextWatcher) {
                etMoneyMoney.removeTextChangedListener((TextWatcher) etMoneyMoney.getTag());
            }

            // Loaded before the watcher is attached, as above.
            etMoneyMoney.setText(item.getMoney());

            TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // An empty field again stores "0" rather than an empty string.
                        if (!TextUtils.isEmpty(s.toString())) {
                            item.setMoney(s.toString());
                        } else {
                            item.setMoney("0");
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

            etMoneyMoney.addTextChangedListener(textWatcher1);
            etMoneyMoney.setTag(textWatcher1);

        }


    }
}
