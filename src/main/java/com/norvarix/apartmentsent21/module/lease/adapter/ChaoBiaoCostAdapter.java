/*
 * Lists meter-reading fees, showing each fee's name, its last reading and an EditText for the new
 * reading. Every edit is written back into the bound ReadFeeBean. Because EditTexts are reused
 * across rows, each bind removes the previous TextWatcher kept in the view's tag before setting
 * the text and attaching a new one.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.ExchangeRoomInfoBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;

/**
 * 选择抄表费用
 */
public class ChaoBiaoCostAdapter extends BaseQuickAdapter<ExchangeRoomInfoBean.DataBean.ReadFeeBean, BaseViewHolder> {
    public ChaoBiaoCostAdapter() {
        super(R.layout.item_chaobiao_cost);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExchangeRoomInfoBean.DataBean.ReadFeeBean item) {
        helper.setText(R.id.tv_name, item.getConfig_fee_name());
        helper.setText(R.id.tv_old_last, item.getLast_read());
        EditText et_money=helper.getView(R.id.et_new_fee);
           // An empty new reading is stored as "0.0" before display, so a fresh item shows and
           // holds a value.
           if(TextUtils.isEmpty(item.getNew_read())){
               item.setNew_read("0.0");
           }
        // Removing the old watcher before setText keeps the text change from being written into
        // the item this view was previously bound to.
        if (et_money.getTag() != null && et_money.getTag() instanceof TextWatcher) {
            et_money.removeTextChangedListener((TextWatcher) et_money.getTag());
        }
           et_money.setText(item.getNew_read());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Clearing the field stores "0" rather than an empty string, so the bean
                    // always holds some reading.
                    if (!TextUtils.isEmpty(s.toString())) {
                        item.setNew_read(s.toString());
                    } else {
                        item.setNew_read("0");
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
        et_money.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the next bind of this view find it and
        // remove it.
        et_money.setTag(textWatcher);
    }
}
