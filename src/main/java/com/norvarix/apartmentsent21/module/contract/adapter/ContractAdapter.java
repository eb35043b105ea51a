/*
 * Adapter for a list of strings in which every row inflates item_contract. convert binds nothing,
 * so all rows look the same whatever string they hold.
 */
package com.norvarix.apartmentsent21.module.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;

public class ContractAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContractAdapter() {
        super(R.layout.item_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
