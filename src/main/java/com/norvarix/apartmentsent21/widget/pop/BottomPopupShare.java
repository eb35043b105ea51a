/*
 * Bottom sheet with four share targets; each tap reports a fixed index and its display label to
 * the caller, then closes the sheet. Indices run 0 to 3 in the order the handlers are set up
 * below. The cancel path is left to the library, and onDismiss has nothing to release.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.content.Context;
import android.view.View;

import com.norvarix.apartmentsent21.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomPopupShare extends BottomPopupView {

    private Context context;
    /**
     * When null, tapping a target does nothing, and the sheet does not close either.
     */
    private OnItemClickListener onItemClickListener = null;

    public BottomPopupShare(Context context,OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Each index and label pair is fixed here, so callers that switch on position depend on
        // this order: 0, 1, 2, 3 for the four targets in turn.
        findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(0,"微信好友");
                    dismiss();
                }
            }
        });
        findViewById(R.id.ll_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(1,"朋友圈");
                    dismiss();
                }
            }
        });
        findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(2,"QQ");
                    dismiss();
                }
            }
        });
        findViewById(R.id.ll_kj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Last target, index 3; adding a target means picking the next free index and
                    // a matching label.
                    onItemClickListener.onClick(3,"QQ空间");
                    dismiss();
                }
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
        return R.layout.pop_bottom_share;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) *.85f);
    }

    /**
     * position is the fixed index 0 to 3 and type is the matching label from the handlers above.
     */
    public interface OnItemClickListener {
        void onClick(int position, String type);
    }
}
