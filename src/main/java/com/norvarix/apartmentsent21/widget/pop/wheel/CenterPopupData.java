/*
 * Shows a centred dialog with a title and a single wheel of strings. OK reports the wheel's last
 * resting item, and cancel only closes. selectPosition and selectContent carry the choice between
 * callbacks: onCreate seeds them with the first item, the wheel listener overwrites them, and the
 * OK button reads them.
 */
package com.norvarix.apartmentsent21.widget.pop.wheel;

import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 居中的单列滚轮选择弹窗
 */

public class CenterPopupData extends CenterPopupView {

    private BaseActivity context;
    private String title;
    private List<String> data;
    /**
     * Starts at 0 to match selectContent's first-item default until the wheel reports a stop.
     */
    private int selectPosition;
    /**
     * Stays null when data is null or empty, so in that case OK reports position 0 with null text.
     */
    private String selectContent;
    private OnItemClickListener onItemClickListener = null;

    public CenterPopupData(BaseActivity context, String title, List<String> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.context=context;
        this.title=title;
        this.data=data;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title=findViewById(R.id.tv_title);
        tv_title.setText(title);
        // The guard keeps get(0) from throwing on a null or empty list.
        if (data != null && data.size() != 0) {
            selectContent=data.get(0);
        }
        WheelPicker leftPicker = findViewById(R.id.main_wheel_left);
        leftPicker.setData(data);
        View cancel=findViewById(R.id.rtv_cancel);
        View ok=findViewById(R.id.rtv_ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, OK neither reports nor closes, so cancel is the only way out.
                if (onItemClickListener != null) {
                    // If the user never scrolls, this sends 0 and the first item, which agrees
                    // with what the wheel shows initially.
                    onItemClickListener.onClick(selectPosition,selectContent);
                    dismiss();
                }
            }
        });
        leftPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            // Inside this callback the parameter named data is the selected item and hides the
            // list field, so data.toString() is the item's text.
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // "当你滚动wheel的时候, 此方法将会执行, data是当前wheel滚动停下时, 所选中的数据, position是该数据对应的下标"
                selectContent=data.toString();
                selectPosition=position;
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_data_one;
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
        // Caps the dialog at 80% of the screen height. For example, a 2400 px screen gives 1920
        // px.
        return (int) (DeviceUtil.getScreenHeight(context)*.8);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
    // 弹窗的点击事件
    public interface OnItemClickListener {
        /**
         * position is the item's index in the list, and code carries the item's text.
         */
        void onClick(int position,String code);
    }
}
