/*
 * Holds the bill list for one type and a set of filter strings that every request sends. A filter
 * change, a refresh, a retry or a refresh_Lease event each set page back to 1 and call getData,
 * while load-more raises page before calling it. getData rewrites the header totals from each
 * reply and either replaces or extends mList, which the adapter displays. The house list is
 * fetched in initView and kept in houseData, which the room popup both reads and replaces with its
 * edited copy; dataType plays the same role for the type popup. Opening one dropdown dismisses the
 * other, and their onDismiss callbacks null the fields that the toggle logic tests.
 */
package com.norvarix.apartmentsent21.module.bill.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.bill.adapter.BillAdapter;
import com.norvarix.apartmentsent21.module.bill.model.BillListBean;
import com.norvarix.apartmentsent21.module.bill.model.BillListDataBean;
import com.norvarix.apartmentsent21.module.message.model.AllHouseBean;
import com.norvarix.apartmentsent21.module.message.model.MessageTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupCoustomTime;
import com.norvarix.apartmentsent21.widget.pop.ShadowPopupAll;
import com.norvarix.apartmentsent21.widget.pop.ShadowPopupType;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * One page of BillListActivity: the unpaid ("1") or paid ("2") bills, paged, with a house/room
 * filter and a second filter, the bill type for unpaid bills and a date range for paid ones.
 * Shows the number and the sum of the matching bills; a tap opens the bill.
 */
public class BillFragment extends BaseFragment {
    private static final String ARG_TYPE = "type";

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_bill_total)
    TextView tvBillTotal;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    /** "1" unpaid, "2" paid; sent as the type of GET /bill. */
    private String type;

    private BillAdapter mAdapter;
    /**
     * The adapter is handed this list in initView, so clearing it on page 1 and appending to it on
     * later pages both show after notifyDataSetChanged.
     */
    private List<BillListDataBean> mList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    /**
     * Decides whether getData shows the full loading layout; it is cleared after a reply with rows
     * and set again after an empty one.
     */
    private boolean isFirst = true;
    /**
     * Page number of the last request: 1 on every reload, raised by load-more, and stepped back
     * when a page comes back empty.
     */
    private int page = 1;

    /**
     * Non-null only while the house popup is open; its onDismiss sets it back to null.
     */
    private ShadowPopupAll popupAllView;
    private ShadowPopupType popupTypeView;
    /**
     * Null until houseAll succeeds; the house popup refuses to open while it is null.
     */
    private List<AllHouseBean.DataBean> houseData;
    /**
     * Replaced by the list the popup returns, so the popup reopens with the entries it last handed
     * back.
     */
    private List<MessageTypeBean> dataType = new ArrayList<>();

    /* Filters sent with every request; "" means no filter. */
    private String house_id = "";
    private String room_id = "";
    private String bill_type = "";
    private String begin_time = "";
    private String end_time = "";
    /** Preset of the date popup: "1" last 7 days, "2" last 30 days, "" a chosen range. */
    private String timeStatus = "1";

    public static BillFragment newInstance(String type) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
        tvAll.setText("全部房间");
        // begin_time and end_time start empty, so the first load is not limited by date, even
        // though timeStatus starts at the 7-day preset passed to the popup.
        if ("2".equals(type)) {
            tvType.setText("全部时间");
        } else {
            tvType.setText("全部类型");
        }
        // The values are the bill_type codes BillAdapter labels.
        dataType.add(new MessageTypeBean("全部类型", "", true));
        dataType.add(new MessageTypeBean("租金", "2", false));
        dataType.add(new MessageTypeBean("水电", "3", false));

        // A retry from the empty or error layout restarts at page 1.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                page = 1;
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                page = 1;
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        mAdapter = new BillAdapter(false);
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setNewData(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillListDataBean item = (BillListDataBean) adapter.getItem(position);
                BillDetailActivity.Launch(mActivity, item.getId());
            }
        });
        // The house list loads in the background so the room filter is ready before its first tap.
        getHouse();
    }

    @Override
    protected void initData() {

    }

    /**
     * The first load runs when the page is first shown.
     */
    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        // Page is reset so the first load asks for page 1.
        page = 1;
        getData();
    }

    private void getHouse() {
        // Failures are left to BeanCallback; houseData then stays null, and showAllPop fetches
        // again.
        new OkgoNetwork(mActivity).houseAll(new BeanCallback<AllHouseBean>(mActivity, AllHouseBean.class, false) {
            @Override
            public void onSuccess(AllHouseBean bean, String msg) {
                houseData = bean.getData();
            }
        });
    }

    /**
     * Loads the current page; page 1 replaces the list, later pages append.
     */
    private void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // page is sent as a string, and every filter field is sent even when it is empty.
        new OkgoNetwork(mActivity).billList(house_id, room_id, type, bill_type, begin_time, end_time, page + "",
                new BeanCallback<BillListBean>(mActivity, BillListBean.class, false) {
                    @Override
                    public void onSuccess(BillListBean bean, String msg) {
                        statusLayoutManager.showSuccessLayout();
                        isFirst = false;
                        BillListBean.DataBean data = bean.getData();
                        // The header is rewritten from every reply, later pages included.
                        tvBillTotal.setText("共" + data.getBill_total() + "笔账单");
                        tvTotalMoney.setText("合计" + data.getTotal_money() + "元");
                        // The load-more listener is set again on each reply that reports more than
                        // one page; a reply with a single page does not set it.
                        if (data.getTotal_page() > 1) {
                            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    page++;
                                    getData();
                                }
                            }, rcv);
                        }
                        // Only page 1 clears the list, so a refresh drops the earlier pages before
                        // the new first page is added.
                        if (page == 1) {
                            mList.clear();
                        }
                        List<BillListDataBean> list = data.getList();
                        // An empty page ends paging and steps page back.
                        if (list == null || list.size() == 0) {
                            // Example: if page 3 comes back empty, page is left at 2, so a later
                            // load-more asks for 3 again; an empty page 1 leaves page at 0 until
                            // the next reset.
                            isFirst = true;
                            mAdapter.loadMoreEnd(true);
                            mAdapter.setEnableLoadMore(false);
                            page--;
                            mAdapter.isUseEmpty(true);
                        } else {
                            mList.addAll(list);
                            mAdapter.setNewData(mList);
                        }
                        // Redraws in both branches, so an empty page 1 shows the cleared list.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onDefeat(String code, String url, String msg) {
                        super.onDefeat(code, url, msg);
                        // The super call runs first, then the error layout shows the server
                        // message in the host's error text view.
                        statusLayoutManager.showErrorLayout();
                        mActivity.tvErrorMessage.setText(msg);
                    }

                    @Override
                    public void onOver() {
                        super.onOver();
                        // Stops the pull-to-refresh header once the request has finished.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.ll_all, R.id.ll_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // A tap while the popup is open closes it.
                if (popupAllView != null) {
                    popupAllView.dismiss();
                } else {
                    showAllPop(llAll);
                }
                break;
            case R.id.ll_type:
                // On the paid page this button opens the date popup on every tap instead of
                // toggling a dropdown.
                if ("2".equals(type)) {
                    showTimePop();
                } else if (popupTypeView != null) {
                    popupTypeView.dismiss();
                } else {
                    showTypePop(llType);
                }
                break;
            default:
        }
    }

    /**
     * House and room filter; position -1 clears it.
     */
    private void showAllPop(View view) {
        // Closing the type dropdown first keeps at most one dropdown open.
        if (popupTypeView != null) {
            popupTypeView.dismiss();
        }
        // With no house list yet, the fetch is retried and the user is asked to try again later;
        // no popup opens.
        if (houseData == null) {
            getHouse();
            ToastUtil.showInfo(mActivity, "网络不稳定请稍后再试");
            return;
        }
        popupAllView = (ShadowPopupAll) new XPopup.Builder(mActivity)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvAll.setTextColor(getResources().getColor(R.color.theme_color));
                        ivAll.setRotation(180);
                    }

                    @Override
                    public void onDismiss() {
                        // Clearing the field lets the next tap on ll_all open the popup again
                        // instead of dismissing it.
                        popupAllView = null;
                        ivAll.setRotation(0);
                        tvAll.setTextColor(getResources().getColor(R.color.color_000000));
                    }
                })
                .asCustom(new ShadowPopupAll(mActivity, houseData, new ShadowPopupAll.OnItemClickListener() {
                    @Override
                    public void onClick(int position, List<AllHouseBean.DataBean> data) {
                        // The popup returns its edited house list, which is kept so that room
                        // checks are still there at the next opening.
                        houseData = data;
                        if (position == -1) {
                            house_id = "";
                            room_id = "";
                            tvAll.setText("全部房间");
                        } else {
                            AllHouseBean.DataBean bean = data.get(position);
                            house_id = bean.getId();
                            // Checked rooms of the chosen house are joined with commas and the
                            // trailing comma is cut, so rooms 12 and 15 give 12,15. With no room
                            // checked, room_id is empty and only house_id filters.
                            StringBuilder rooms = new StringBuilder();
                            for (AllHouseBean.DataBean.RoomBean room : bean.getRooms()) {
                                if (room.isCheck()) {
                                    rooms.append(room.getId()).append(",");
                                }
                            }
                            room_id = rooms.length() > 0 ? rooms.substring(0, rooms.length() - 1) : "";
                            tvAll.setText(bean.getHouse_name());
                        }
                        page = 1;
                        getData();
                    }
                }));
        popupAllView.show();
    }

    /**
     * Bill type filter of the unpaid page.
     */
    private void showTypePop(View view) {
        if (popupAllView != null) {
            popupAllView.dismiss();
        }
        popupTypeView = (ShadowPopupType) new XPopup.Builder(mActivity)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        tvType.setTextColor(getResources().getColor(R.color.theme_color));
                        ivType.setRotation(180);
                    }

                    @Override
                    public void onDismiss() {
                        popupTypeView = null;
                        ivType.setRotation(0);
                        tvType.setTextColor(getResources().getColor(R.color.color_000000));
                    }
                })
                .asCustom(new ShadowPopupType(mActivity, "bill", dataType, new ShadowPopupType.OnItemClickListener() {
                    @Override
                    public void onClick(int position, List<MessageTypeBean> data) {
                        // The returned list is kept, and the chosen entry's status becomes
                        // bill_type, so 租金 sends 2, 水电 sends 3 and 全部类型 sends an empty string.
                        dataType = data;
                        bill_type = data.get(position).getStatus();
                        tvType.setText(data.get(position).getTypeName());
                        page = 1;
                        getData();
                    }
                }));
        popupTypeView.show();
    }

    /**
     * Date range filter of the paid page.
     */
    private void showTimePop() {
        // Only the house dropdown can be open at the same time, so it is the one closed; the date
        // popup is not stored and closes on back or an outside touch.
        if (popupAllView != null) {
            popupAllView.dismiss();
        }
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupCoustomTime(mActivity, begin_time, end_time, timeStatus, new CenterPopupCoustomTime.OnItemClickListener() {
                    @Override
                    public void onClick(String status, String beginTime, String endTime) {
                        // All three values are stored so the popup reopens with the same preset
                        // and range.
                        timeStatus = status;
                        begin_time = beginTime;
                        end_time = endTime;
                        // The label follows the preset: 1 gives 近7天, 2 gives 近30天, and any other
                        // status shows the two dates joined by 至.
                        if ("1".equals(status)) {
                            tvType.setText("近7天");
                        } else if ("2".equals(status)) {
                            tvType.setText("近30天");
                        } else {
                            tvType.setText(beginTime + "至" + endTime);
                        }
                        page = 1;
                        getData();
                    }
                }))
                .show();
    }

    /**
     * Bill screens post "refresh_Lease" after changing a bill; the list reloads from page 1.
     */
    @Subscribe
    public void onEvent(String msg) {
        // The match ignores case; any other string, or a null message, leaves the list as it is.
        if (msg != null && msg.equalsIgnoreCase("refresh_Lease")) {
            page = 1;
            getData();
        }
    }
}
