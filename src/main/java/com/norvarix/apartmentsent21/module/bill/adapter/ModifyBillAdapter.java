/*
 * Shows a temporary income or expense line: its name, plus an editable amount that writes straight
 * back into the item's price. The tag on the EditText holds the current watcher so a recycled row
 * can drop it, and the delete icon's clicks go to the adapter's child-click listener for the
 * screen to handle.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;

/**
 * 修改账单中的临时收入或支出项：名称、金额（输入直接写回 price，新加的项由此填金额），删除按钮交给子控件点击监听
 */
public class ModifyBillAdapter extends BaseQuickAdapter<FeeBean, BaseViewHolder> {

    public ModifyBillAdapter() {
        super(R.layout.item_modify_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeeBean item) {
        helper.setText(R.id.tv_name, item.getFee_name());
        EditText etMoney = helper.getView(R.id.et_money);
        // The watcher of an earlier bind is removed first, so it cannot write into the fee that
        // used this row before, nor fire on the setText below.
        if (etMoney.getTag() instanceof TextWatcher) {
            etMoney.removeTextChangedListener((TextWatcher) etMoney.getTag());
        }
        // The amount is shown before the new watcher is added, so loading it does not write back
        // into price.
        etMoney.setText(item.getPrice());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // price holds the raw text. For example, typing "12.5" stores "12.5", and clearing
                // the field stores "".
                item.setPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etMoney.addTextChangedListener(textWatcher);
        etMoney.setTag(textWatcher);
        // Registering iv_delete routes its clicks to the item-child click listener that the owning
        // screen sets, which removes the row.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
