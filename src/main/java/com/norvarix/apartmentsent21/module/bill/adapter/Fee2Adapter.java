package com.norvarix.apartmentsent21.module.bill.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;

/**
 * 账单的其它费用行：固定费用显示金额，抄表费用（fee_type "4"）显示抄表金额和单价、用量、读数，
 * 手动输入费用（fee_type "5"）在可编辑时显示输入框，输入直接写回 price。
 */
public class Fee2Adapter extends BaseQuickAdapter<FeeBean, BaseViewHolder> {

    private boolean isEditor;

    /**
     * @param isEditor true on the modify screen, where manual fees are typed in
     */
    public Fee2Adapter(boolean isEditor) {
        super(R.layout.item_bill_fee2);
        this.isEditor = isEditor;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FeeBean item) {
        helper.setText(R.id.tv_name, item.getFee_name());
        String feeType = item.getFee_type();
        // Only manual fees (type "5") take typed input, and only in an editor adapter. Every other
        // row shows text.
        boolean editable = isEditor && "5".equals(feeType);
        // setGone shows the view when passed true, so exactly one of et_money and tv_money is
        // visible.
        helper.setGone(R.id.et_money, editable);
        helper.setGone(R.id.tv_money, !editable);
        // The reading line is reset to hidden on every bind, because rows are reused. Only a meter
        // fee with a reading turns it back on.
        helper.setGone(R.id.tv_read, false);
        if ("4".equals(feeType)) {
            FeeBean.ReadBean read = item.getRead();
            // A meter fee is charged from its reading; without one there is no amount yet.
            if (read != null) {
                String unit = item.getFee_unit();
                // A meter fee shows the reading's money. Its price is the unit rate used in the
                // line below.
                helper.setText(R.id.tv_money, read.getMoney());
                // e.g. "3元/吨（10吨，100-110）"
                helper.setText(R.id.tv_read, item.getPrice() + "元/" + unit + "（" + read.getRead_use() + unit + "，"
                        + read.getLast_read() + "-" + read.getNow_read() + "）");
                helper.setGone(R.id.tv_read, true);
            } else {
                helper.setText(R.id.tv_money, "未抄表");
            }
        } else if (editable) {
            EditText etMoney = helper.getView(R.id.et_money);
            // The watcher of an earlier bind is removed first, so it cannot write into the fee
            // that used this row before, nor fire on the setText below.
            if (etMoney.getTag() instanceof TextWatcher) {
                etMoney.removeTextChangedListener((TextWatcher) etMoney.getTag());
            }
            etMoney.setText(item.getPrice());
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Written on every keystroke, so price may be empty or unparsable until it is
                    // saved.
                    item.setPrice(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            etMoney.addTextChangedListener(textWatcher);
            etMoney.setTag(textWatcher);
        } else {
            // Fixed fees, and manual fees outside the editor, show price as plain text.
            helper.setText(R.id.tv_money, item.getPrice());
        }
    }
}
