/*
 * Binds one price row per unit: the original compensation price as text, and an EditText whose
 * every change is copied into the row's newPrice. The watcher is kept in the EditText tag so that
 * a later bind of the same recycled view can detach it before replacing the text.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.BillJiaSiBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;

/**
 * 查看退租清点家私
 */
public class CheckFurnitureChildAdapter extends BaseQuickAdapter<BillJiaSiBean.DataBean.ListBean, BaseViewHolder> {
    public CheckFurnitureChildAdapter() {
        super(R.layout.item_check_furniture_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BillJiaSiBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_old_money, "赔偿单价（元）" + item.getPrice());
        EditText et_money = helper.getView(R.id.et_money);
        // Without this removal, the setText below would fire the old watcher and overwrite
        // newPrice of the row this view showed before.
        if (et_money.getTag() != null && et_money.getTag() instanceof TextWatcher) {
            et_money.removeTextChangedListener((TextWatcher) et_money.getTag());
        }
        // An empty new price clears the text, so a recycled field does not show the
        // previous row's text.
        if (!TextUtils.isEmpty(item.getNewPrice())) {
            et_money.setText(item.getNewPrice());
        } else {
            et_money.setText("");
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The raw text is stored as is, so an emptied field leaves newPrice as an
                    // empty string.
                    item.setNewPrice(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showError(mContext, "输入异常");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_money.addTextChangedListener(textWatcher);
        et_money.setTag(textWatcher);
    }
}
