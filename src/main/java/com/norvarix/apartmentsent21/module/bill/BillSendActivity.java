/*
 * Sends one bill as soon as the screen loads its data and shows the per-bill results. Launch
 * passes the bill id in the intent, initView reads it and attaches the adapter to the list, and
 * getData makes the network call. On success it shows the reply's message and fills the list with
 * the reply's data.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.BillSendAdapter;
import com.norvarix.apartmentsent21.module.bill.model.BatchSendBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

/**
 * Sends a bill to the tenant's official account (公众号) when opened (PATCH /bill/send with the
 * bill id) and lists the reply: each sent bill and whether sending it succeeded.
 */
public class BillSendActivity extends BaseActivity {
    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Created in initView. getData's callback needs it, so initView must run before getData.
     */
    private BillSendAdapter mAdapter;
    /**
     * Read from the "billId" extra. It is null if the screen was started without Launch.
     */
    private String billId;

    public static void Launch(Context context, String billId) {
        Intent intent = new Intent(context, BillSendActivity.class);
        intent.putExtra("billId", billId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_send;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        billId = getIntent().getStringExtra("billId");
        mAdapter = new BillSendAdapter(false);
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
    }

    @Override
    protected void getData() {
        // Each time getData runs, the send request goes out again.
        new OkgoNetwork(this).batchSend(billId, new BeanCallback<BatchSendBean>(this, BatchSendBean.class, true) {
            @Override
            public void onSuccess(BatchSendBean bean, String msg) {
                // This shows the message carried in the parsed bean, not the callback's msg
                // argument.
                ToastUtil.showSuccess(BillSendActivity.this, bean.getMsg());
                // setNewData replaces the list, so a repeated call shows only the latest reply.
                mAdapter.setNewData(bean.getData());
            }
        });
    }
}
