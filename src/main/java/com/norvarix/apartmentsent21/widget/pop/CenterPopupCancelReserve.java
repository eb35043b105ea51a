/*
 * Collects the details for cancelling a reservation and submits them: refund amount, refund method
 * and cancel date. The date label starts at the current time and can be replaced through a
 * CenterPopupTime picker. The method label is filled from a BottomPopupStyle list that is fetched
 * from the server on each tap. The ok button sends reserve_id with these values through
 * OkgoNetwork. On success it closes the popup and posts a refresh event on EventBus.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.reserve.model.PayTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消预定
 */
public class CenterPopupCancelReserve extends CenterPopupView {
    
    private BaseActivity context;
    /**
     * Set once by the constructor and sent with every cancel request.
     */
    private String reserve_id;
    private TextView tvTime;
    /**
     * Stays empty until a refund method is picked, so a submit without a pick sends an empty id.
     */
    private String payTypeId = "";
    private TextView tvStyle;
    /**
     * The date picker writes this field together with tvTime, but the request reads the label
     * text.
     */
    private String dateTime = "";
    
    public CenterPopupCancelReserve(BaseActivity context, String reserve_id) {
        super(context);
        this.context = context;
        this.reserve_id = reserve_id;
    }
    
    @Override
    protected int getPopupHeight() {
        return 0;
    }
    
    @Override
    protected int getPopupWidth() {
        return 0;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        tvTime = findViewById(R.id.tv_date);
        tvStyle = findViewById(R.id.tv_style);
        EditText etMoney = findViewById(R.id.et_money);
        
        //初始化时间
        String strTime3 = TimeUtil.getStrTime3(System.currentTimeMillis() + "");
        tvTime.setText(strTime3);
        
        //选择方式
        tvStyle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a new request for the method list, so the choices shown are
                // always the latest the server returned.
                payType();
            }
        });
        
        //选择日期
        tvTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(
                      new CenterPopupTime(context, "取消日期", new CenterPopupTime.OnItemClickListener() {
                          @Override
                          public void onClick(int position, String str) {
                              tvTime.setText(str);
                              dateTime = str;
                          }
                      })).show();
            }
        });
        
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is sent exactly as typed, including when empty, because this class
                // does no checking.
                cancelReserve(etMoney.getText().toString());
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    //取消预定
    private void cancelReserve(String back_price) {
        // The date comes from tvTime's text, which is either the formatted start time or the
        // string last returned by the picker.
        new OkgoNetwork(context).cancelReserve(reserve_id, back_price, payTypeId, tvTime.getText().toString(),
              new BeanCallback<StringBean>(context, StringBean.class, true) {
                  @Override
                  public void onSuccess(StringBean bean, String result) {
                      ToastUtil.showSuccess(context, bean.getMsg());
                      dismiss();
                      // Only the success callback is overridden here. The popup closes before the
                      // event is posted, and any subscriber matching the string
                      // "refresh_ReserveList" can reload the list.
                      EventBus.getDefault().post("refresh_ReserveList");
                  }
              });
    }
    
    
    //获得支付类型
    private void payType() {
        new OkgoNetwork(context).payType(new BeanCallback<PayTypeBean>(context, PayTypeBean.class, true) {
            @Override
            public void onSuccess(PayTypeBean bean, String result) {
                List<PayTypeBean.DataBean> data = bean.getData();
                showStyle(data);
            }
        });
    }
    
    //显示支付方式
    private void showStyle(List<PayTypeBean.DataBean> list) {
        new XPopup.Builder(context).moveUpToKeyboard(false).asCustom(
              new BottomPopupStyle(context, "退款方式", list, new BottomPopupStyle.OnItemClickListener() {
                  @Override
                  public void onClick(int position, PayTypeBean.DataBean dataBean) {
                      // The label shows the name and payTypeId keeps the id that the request uses;
                      // a new pick overwrites both.
                      tvStyle.setText(dataBean.getPay_name());
                      payTypeId = dataBean.getId();
                  }
              })).show();
    }
    
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }
    
    @Override
    protected int getMaxHeight() {
        // Capped at 80% of screen height; for example, 2400 px gives 1920 px.
        int height = (int) (DeviceUtil.getScreenHeight(context) * 0.8);
        return height;
    }
    
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_cancel_reserve;
    }
}
