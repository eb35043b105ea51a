/*
 * Shows one editable price for each furniture price entry and writes the typed text straight back
 * into that entry, so the backing list holds the edits. Because a recycled row reuses the same
 * EditText, the watcher from the last bind is kept in the view tag. It is removed before the text
 * is reset; otherwise loading the new item's price would fire the old watcher and overwrite the
 * previous item.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.FurnitureBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;

public class FurnitureCompensateAdapter extends BaseQuickAdapter<FurnitureBean.PriceBean, BaseViewHolder> {

    public FurnitureCompensateAdapter() {
        super(R.layout.item_furniture_compensate);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FurnitureBean.PriceBean item) {
        // Registers the delete icon so its clicks reach the item-child click listener set by the
        // owner, which decides what deleting does.
        helper.addOnClickListener(R.id.iv_delete);

        EditText etPrice = helper.getView(R.id.et_price);

        // The tag holds the watcher added when this view was last bound. Detaching it before
        // setText keeps the incoming value out of the previously bound item.
        if (etPrice.getTag() != null && etPrice.getTag() instanceof TextWatcher) {
            etPrice.removeTextChangedListener((TextWatcher) etPrice.getTag());
        }

        // An empty price clears the field, so a recycled row does not show the last item's
        // price.
        if (!TextUtils.isEmpty(item.getPrice())) {
            etPrice.setText(item.getPrice());
        } else {
            etPrice.setText("");
        }

        // A watcher is made on each bind and captures this item, so edits always go to the item
        // the row shows now.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Clearing the field writes an empty price back, so the item does not keep its
                    // last non-empty price.
                    item.setPrice(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showError(mContext, "输入异常");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        etPrice.addTextChangedListener(textWatcher);
        // Stored so the next bind of this recycled view can find and remove it.
        etPrice.setTag(textWatcher);

    }
}
