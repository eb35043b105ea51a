/*
 * Binds each string item to a row that holds a count and a nested list whose length follows that
 * count. Each bind builds a fresh local list and child adapter. The two click listeners close over
 * that list, the child adapter and the count view, so the list size stays equal to the number
 * shown. The item string itself is never displayed.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FurnitureChangeRoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private BaseActivity activity;

    public FurnitureChangeRoomAdapter(BaseActivity activity) {
        super(R.layout.item_choose_room_furniture);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A new list is made on every bind, so nothing is kept across rebinding; a row that is
        // rebound starts again at one.
        final List<String> list = new ArrayList<>();

        // The list is seeded with one placeholder so the child list and the count start in step;
        // the count text is reset to 1 below.
        list.add("");
        final RecyclerView rcv = helper.getView(R.id.rcv);
        final FurnitureCompensateChangeRoomAdapter adapter = new FurnitureCompensateChangeRoomAdapter();
        RecycleViewUtil.bindRecycleview(mContext, rcv, adapter);
        adapter.setNewData(list);

        final TextView tvNum = helper.getView(R.id.tv_number);
        tvNum.setText("1");
        helper.setOnClickListener(R.id.iv_jian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the view text, which is set only to digits: by the
                // reset below and by these listeners.
                Integer num = Integer.valueOf(tvNum.getText().toString());
                // The count never drops below 1. Each step removes one trailing placeholder, so
                // from 3 a tap gives 2 with a two-entry list.
                if (num > 1) {
                    tvNum.setText("" + (num - 1));
                    list.remove(list.size() - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        helper.setOnClickListener(R.id.iv_jia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer num = Integer.valueOf(tvNum.getText().toString());
                // There is no upper bound. Each tap appends one placeholder, so 1 becomes 2 with
                // two child rows.
                tvNum.setText("" + (num + 1));
                list.add("");
                adapter.notifyDataSetChanged();
            }
        });


    }
}
