/*
 * Edits the floor (minimum) amounts of a bill's items and posts them to the server. The item list
 * is shown through MinimunSetAdapter. On confirm, each item's id and calculate_floor value is
 * packed into a PostMinimunBean, the whole list is serialized to a JSON array with Gson, and it is
 * sent together with billId. A successful response shows the message, posts the "refresh_Lease"
 * event on the default EventBus, and closes the dialog.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.MinimunSetAdapter;
import com.norvarix.apartmentsent21.module.bill.model.FloorAmountBean;
import com.norvarix.apartmentsent21.module.bill.model.PostMinimunBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:修改保底
 */
public class CenterPopupMinimun extends CenterPopupView {
private BaseActivity context;
/**
 * The same list instance goes to the adapter, and confirm reads it later, so values held by the
 * items at click time are what get sent.
 */
private List<FloorAmountBean.DataBean> list;
    /**
     * Identifies the bill whose floor amounts are changed; sent alongside the JSON in setMinimun.
     */
    private String billId;
public CenterPopupMinimun(BaseActivity context, String billId, List<FloorAmountBean.DataBean> list) {
        super(context);
        this.context=context;
        this.list=list;
        this.billId=billId;

        }

@Override
protected void onCreate() {
        super.onCreate();
        RecyclerView rcv = findViewById(R.id.rcv);

        MinimunSetAdapter adapter = new MinimunSetAdapter();
        RecycleViewUtil.bindRecycleview(context,rcv,adapter);
        adapter.setNewData(list);

        findViewById(R.id.rtv_cancel).setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
dismiss();
}
        });
        findViewById(R.id.rtv_ok).setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
List<PostMinimunBean> minimunBeans = new ArrayList<>();
// One PostMinimunBean per item, in list order. An empty list still posts, sending the JSON text
// "[]".
for (int i = 0; i < list.size(); i++) {
        PostMinimunBean postMinimunBean = new PostMinimunBean();
        postMinimunBean.setId(list.get(i).getId());
        postMinimunBean.setValue(list.get(i).getCalculate_floor());
        minimunBeans.add(postMinimunBean);
        }
        // The JSON array of id/value objects is passed as a single string parameter rather than as
        // separate fields.
        String json = new Gson().toJson(minimunBeans);
        postMini(json);

        }
        });


        }

        private void postMini(String data) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(context);
        okgoNetwork.setMinimun(billId,data, new BeanCallback<StringBean>(context,StringBean.class,true) {
@Override
public void onSuccess(StringBean stringBean, String s) {
        ToastUtil.showSuccess(context,stringBean.getMsg());
        // Subscribers listening for the "refresh_Lease" string can reload once the change is
        // saved. The dialog closes only on success, so a failed request leaves it open for another
        // try.
        EventBus.getDefault().post("refresh_Lease");
        dismiss();


        }
        });
        }

@Override
protected int getImplLayoutId() {
        return R.layout.pop_cener_bill_mininum;
        }

@Override
protected int getPopupWidth() {
        return 0;
        }

@Override
protected int getPopupHeight() {
        return 0;
        }

@Override
protected int getMaxHeight() {
        // Limits the dialog to 80% of screen height, so a long item list scrolls inside the
        // RecyclerView instead of growing past the screen.
        return (int) (DeviceUtil.getScreenHeight(context)*0.8);
        }

@Override
protected int getMaxWidth() {
        return super.getMaxWidth();
        }

@Override
protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
        }
}
