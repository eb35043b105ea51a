/*
 * Bottom sheet that asks for a rejection reason and hands it to the caller. Confirming with an
 * empty reason shows a toast and keeps the sheet open. Otherwise the listener receives which = 1
 * and the reason text, and the sheet closes; cancel just closes it.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomPopupNoPass extends BottomPopupView {

    private Context context;
    /**
     * May be null, in which case confirm still checks the reason but neither reports it nor
     * dismisses.
     */
    private OnOkClickListener onOkClickListener = null;

    public BottomPopupNoPass(Context context,OnOkClickListener onOkClickListener) {
        super(context);
        this.context = context;
        this.onOkClickListener = onOkClickListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etReason = findViewById(R.id.et_reason);
        findViewById(R.id.rtv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completely empty field is rejected; a reason made of spaces passes.
                if (TextUtils.isEmpty(etReason.getText().toString())) {
                    ToastUtil.showInfo(context,"请输入不通过原因");
                    return;
                }
                if (onOkClickListener != null) {
                    onOkClickListener.onClick(1,etReason.getText().toString());
                    dismiss();
                }
            }
        });
        findViewById(R.id.rtv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_nopass;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) *.85f);
    }

    /**
     * Confirmation callback; this sheet always passes 1 as which, and content is the non-empty
     * reason.
     */
    public interface OnOkClickListener {
        void onClick(int which, String content);
    }
}
