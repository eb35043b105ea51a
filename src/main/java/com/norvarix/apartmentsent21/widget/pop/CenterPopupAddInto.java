/*
 * Center dialog that shows either the income list or the expense list of InOutBean items in a
 * RecyclerView, chosen by status "1" or "2". The lists are stored by reference as passed, so check
 * changes made here land in the caller's objects. Clear-all unchecks every checkable parent and
 * child in the shown list and refreshes its adapter. Cancel unchecks the same way, then hands both
 * lists to the listener and closes. OK hands both lists over as they are and closes.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.AddIntoAdapter;
import com.norvarix.apartmentsent21.module.bill.model.InOutBean;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用XPop提供的CenterPopup功能
 */

public class CenterPopupAddInto extends CenterPopupView {

    private BaseActivity context;
    /**
     * The empty initial lists are replaced by the constructor arguments. A null argument would
     * make the clear loops throw.
     */
    private List<InOutBean.DataBean.IncomeBean> mInComeList = new ArrayList<>();
    private List<InOutBean.DataBean.IncomeBean> mExpensesList = new ArrayList<>();
    /**
     * Only the adapter matching status is created, and the other stays null. Each click handler
     * touches only the adapter for the same status.
     */
    private AddIntoAdapter addIntoAdapter, addOutAdapter;
    /**
     * "1" selects income and "2" selects expenses. Any other value binds no adapter, leaves the
     * title as laid out, and makes the clear and cancel buttons skip unchecking.
     */
    private String status;
    private OnItemClickListener onItemClickListener = null;

    public CenterPopupAddInto(BaseActivity context, List<InOutBean.DataBean.IncomeBean> mInComeList,
                              List<InOutBean.DataBean.IncomeBean> mExpensesList, String status, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.mInComeList = mInComeList;
        this.mExpensesList = mExpensesList;
        this.status = status;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_add_into;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 80% of the screen height, truncated to int. A 2000 px screen gives
        // 1600 px, and a 1999 px screen gives 1599.
        return (int) (DeviceUtil.getScreenHeight(context) * 0.8);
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
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final TextView titleView = findViewById(R.id.tv_title);
        final RecyclerView rcv = findViewById(R.id.rcv);
        if (status.equals("1")) {//收入
            titleView.setText("临时收入");
            addIntoAdapter = new AddIntoAdapter();
            RecycleViewUtil.bindRecycleview(context, rcv, addIntoAdapter);
            addIntoAdapter.setNewData(mInComeList);

        } else if (status.equals("2")) {//支出
            titleView.setText("临时支出");
            addOutAdapter = new AddIntoAdapter();
            RecycleViewUtil.bindRecycleview(context, rcv, addOutAdapter);
            addOutAdapter.setNewData(mExpensesList);
        }
        // Logs the income list as JSON at error level, whatever the status.
        KLog.e("mInComeList",new Gson().toJson(mInComeList));

        findViewById(R.id.tv_clean_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status.equals("1")) {
                    // Only entries with canCheck set are unchecked, so fixed entries keep their
                    // state. Children are visited even when their parent is not checkable, and
                    // getChild must not return null.
                    for (int i = 0; i < mInComeList.size(); i++) {
                        if (mInComeList.get(i).isCanCheck()) {
                            mInComeList.get(i).setCheck(false);
                        }
                        List<InOutBean.ChildBean> child = mInComeList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            if (child.get(j).isCanCheck()) {
                                child.get(j).setCheck(false);
                            }
                        }
                    }
                    // A refresh is needed because the beans were changed directly, not through the
                    // adapter.
                    addIntoAdapter.notifyDataSetChanged();
                } else if (status.equals("2")) {
                    for (int i = 0; i < mExpensesList.size(); i++) {
                        if (mExpensesList.get(i).isCanCheck()) {
                            mExpensesList.get(i).setCheck(false);
                        }
                        List<InOutBean.ChildBean> child = mExpensesList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            if (child.get(j).isCanCheck()) {
                                child.get(j).setCheck(false);
                            }
                        }
                    }
                    addOutAdapter.notifyDataSetChanged();
                }

            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status.equals("1")) {
                    for (int i = 0; i < mInComeList.size(); i++) {
                        if (mInComeList.get(i).isCanCheck()) {
                            mInComeList.get(i).setCheck(false);
                        }
                        List<InOutBean.ChildBean> child = mInComeList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            if (child.get(j).isCanCheck()) {
                                child.get(j).setCheck(false);
                            }
                        }
                    }


                } else if (status.equals("2")) {
                    for (int i = 0; i < mExpensesList.size(); i++) {
                        if (mExpensesList.get(i).isCanCheck()) {
                            mExpensesList.get(i).setCheck(false);
                        }
                        List<InOutBean.ChildBean> child = mExpensesList.get(i).getChild();
                        for (int j = 0; j < child.size(); j++) {
                            if (child.get(j).isCanCheck()) {
                                child.get(j).setCheck(false);
                            }
                        }
                    }


                }
                // Cancel clears checks before reporting, so the caller gets the lists with every
                // checkable entry unchecked. Without a listener the dialog stays open.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(0,mInComeList,mExpensesList);
                    dismiss();
                }
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // OK passes the lists with whatever checks the user made, always with position 0.
                // Without a listener the dialog stays open.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(0,mInComeList,mExpensesList);
                    dismiss();
                }


            }
        });
    }

    /**
     * Receives both lists regardless of which one was shown.
     */
    public interface OnItemClickListener {
        void onClick(int position, List<InOutBean.DataBean.IncomeBean>mInComeList, List<InOutBean.DataBean.IncomeBean>mExpensesList);
    }
}
