/*
 * Keeps one list of bills, mList, which the adapter shows and every step reads. getData refills it
 * from the batch endpoint, row taps and select-all flip the check flag stored on each bean, and
 * showChecked recounts after each such change. The confirm button passes the checked beans either
 * to send, which joins their ids into one request and then reloads, or to the print chain.
 * Printing goes Bluetooth check, then location permission, then either one image fetch per bill
 * followed by a Glide decode and a printer write, or the device picker when no printer is
 * connected. The connection flag and the printer binder are the static MainActivity.ISCONNECT and
 * MainActivity.myBinder, which are read and written here.
 */
package com.norvarix.apartmentsent21.module.bill.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.data.BleDevice;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.bill.adapter.BillAdapter;
import com.norvarix.apartmentsent21.module.bill.model.BatchBillBean;
import com.norvarix.apartmentsent21.module.bill.model.BatchSendBean;
import com.norvarix.apartmentsent21.module.bill.model.BillListDataBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringUrlBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupBleList;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.BitmapProcess;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

/**
 * The page of BatchBillListActivity: all bills of the type given to newInstance ("1" unpaid), with
 * a check box on each row and select-all. The host's "status" extra chooses what the button does
 * with the checked bills: "批量打印" prints them one after another like the bill detail does,
 * anything else sends them (PATCH /bill/send).
 */
public class BatchBillListFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the bill type that initView reads back.
     */
    private static final String ARG_TYPE = "type";

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private String type;
    /**
     * True when the host was opened with the print status; it is set once in initView and read by
     * the confirm button.
     */
    private boolean isPrint;
    private BillAdapter mAdapter;
    /**
     * The adapter is handed this same list object, so clearing or filling it and then calling
     * notifyDataSetChanged is what redraws the rows.
     */
    private List<BillListDataBean> mList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    /**
     * Decides whether getData shows the full-page loading layout. It turns false after a load with
     * rows and goes back to true when a load returns none, so the next load shows that layout
     * again.
     */
    private boolean isFirst = true;

    public static BatchBillListFragment newInstance(String type) {
        BatchBillListFragment fragment = new BatchBillListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_batch_bill_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
        // A missing or different status extra leaves isPrint false, so the page sends instead of
        // printing.
        isPrint = "批量打印".equals(mActivity.getIntent().getStringExtra("status"));
        tvOk.setText(isPrint ? "打印" : "发送");

        // The empty and error layouts both retry with a full reload; the custom child has no
        // action.
        statusLayoutManager = mActivity.setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        mAdapter = new BillAdapter(true);
        RecycleViewUtil.bindRecycleview(mActivity, rcv, mAdapter);
        mAdapter.setNewData(mList);
        // A tap on a row checks or unchecks it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillListDataBean item = (BillListDataBean) adapter.getItem(position);
                item.setCheck(!item.isCheck());
                // The whole list is redrawn rather than one row, and showChecked then updates the
                // count and the select-all box.
                mAdapter.notifyDataSetChanged();
                showChecked();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLazyAfterView() {
        // The first load waits until the page is first shown instead of running from initData,
        // which is empty.
        super.onLazyAfterView();
        getData();
    }

    /**
     * Loads the whole list (no paging); the period groups of the reply are shown one after another.
     */
    private void getData() {
        // A pull-to-refresh after a load with rows skips the loading layout, so only the refresh
        // header shows progress.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(mActivity).billBatchList("", "", type, "", "", "",
                new BeanCallback<BatchBillBean>(mActivity, BatchBillBean.class, false) {
                    @Override
                    public void onSuccess(BatchBillBean bean, String msg) {
                        statusLayoutManager.showSuccessLayout();
                        isFirst = false;
                        // Clearing first makes a reload replace every row, so any checks on the
                        // old beans go away with them.
                        mList.clear();
                        BatchBillBean.DataBean data = bean.getData();
                        if (data != null) {
                            // Groups are appended in a fixed order: liquidation, overdue, today,
                            // within seven, later than seven. A missing group, or a missing list
                            // inside one, is skipped.
                            if (data.getLiquidation() != null) addAll(data.getLiquidation().getList());
                            if (data.getOverdue() != null) addAll(data.getOverdue().getList());
                            if (data.getToday() != null) addAll(data.getToday().getList());
                            if (data.getWithinSeven() != null) addAll(data.getWithinSeven().getList());
                            if (data.getLaterSeven() != null) addAll(data.getLaterSeven().getList());
                        }
                        // With no rows the empty view is turned on and isFirst goes back to true;
                        // showChecked then shows zero and leaves select-all unchecked.
                        if (mList.size() == 0) {
                            isFirst = true;
                            mAdapter.isUseEmpty(true);
                        }
                        mAdapter.setNewData(mList);
                        mAdapter.notifyDataSetChanged();
                        showChecked();
                    }

                    @Override
                    public void onDefeat(String code, String url, String msg) {
                        // The super call runs first, then the error layout shows the server
                        // message in the host's error text view.
                        super.onDefeat(code, url, msg);
                        statusLayoutManager.showErrorLayout();
                        mActivity.tvErrorMessage.setText(msg);
                    }

                    @Override
                    public void onOver() {
                        // Stops the pull-to-refresh header once the request is over.
                        super.onOver();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Append that tolerates null, used for each period group's list.
     */
    private void addAll(List<BillListDataBean> list) {
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * Shows how many rows are checked and keeps the select-all box in step.
     */
    private void showChecked() {
        // Example: with 3 of 5 rows checked it shows 已选3张 and leaves select-all off, 5 of 5 turns
        // it on, and an empty list keeps it off even though 0 equals 0.
        int checked = getChecked().size();
        tvTotal.setText("已选" + checked + "张");
        cbAll.setChecked(mList.size() > 0 && checked == mList.size());
    }

    /**
     * Walks mList in display order and returns a new list holding the checked beans; changing the
     * returned list does not change mList.
     */
    private List<BillListDataBean> getChecked() {
        List<BillListDataBean> checked = new ArrayList<>();
        for (BillListDataBean bean : mList) {
            if (bean.isCheck()) {
                checked.add(bean);
            }
        }
        return checked;
    }

    @OnClick({R.id.ll_check, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_check:
                // The new state is the opposite of the box. With 2 of 5 checked the box is off, so
                // all five become checked; with 5 of 5 checked, all are cleared.
                boolean all = !cbAll.isChecked();
                for (BillListDataBean bean : mList) {
                    bean.setCheck(all);
                }
                mAdapter.notifyDataSetChanged();
                showChecked();
                break;
            case R.id.tv_ok:
                // Neither sending nor printing runs without at least one checked bill.
                if (getChecked().size() == 0) {
                    ToastUtil.showInfo(mActivity, "请选择账单");
                    return;
                }
                if (isPrint) {
                    print();
                } else {
                    send();
                }
                break;
            default:
        }
    }

    /**
     * Sends the checked bills, their ids joined with ",".
     */
    private void send() {
        // Ids are joined in display order with a comma only between them; for example, bills 7, 9
        // and 12 give 7,9,12.
        StringBuilder ids = new StringBuilder();
        for (BillListDataBean bean : getChecked()) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(bean.getId());
        }
        new OkgoNetwork(mActivity).batchSend(ids.toString(), new BeanCallback<BatchSendBean>(mActivity, BatchSendBean.class, true) {
            @Override
            public void onSuccess(BatchSendBean bean, String msg) {
                // The toast shows the message carried in the reply bean, then the list reloads
                // from the server.
                ToastUtil.showSuccess(mActivity, bean.getMsg());
                getData();
            }
        });
    }

    /**
     * As in the bill detail: Bluetooth on, location permission, then print when a printer is
     * connected or pick one first.
     */
    private void print() {
        // When Bluetooth is off, the system enable request is started and this tap ends; printing
        // needs another tap once Bluetooth is on.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            return;
        }
        // requestEachCombined reports one Permission for the three location permissions together,
        // and it is granted only when all three are granted.
        new RxPermissions(mActivity).requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            ToastUtil.showInfo(mActivity, "未能获取到定位权限");
                        } else if (MainActivity.ISCONNECT) {
                            // Each checked bill is fetched and printed through its own request, so
                            // bills come out in the order their images finish loading, which need
                            // not be list order.
                            for (BillListDataBean bean : getChecked()) {
                                getPrintImg(bean.getId());
                            }
                        } else {
                            // Picking a device only connects it; once it is connected, another tap
                            // on the button prints.
                            showBleDialog();
                        }
                    }
                });
    }

    private void showBleDialog() {
        new XPopup.Builder(mActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupBleList(mActivity, new CenterPopupBleList.OnItemClickListener() {
                    @Override
                    public void onClick(int position, BleDevice bleDevice) {
                        // Only the MAC address of the chosen BLE device is used to connect.
                        connectBT(bleDevice.getMac());
                    }
                }))
                .show();
    }

    private void connectBT(String mac) {
        // A null or empty address fails at once, with no connection attempt and no loading dialog.
        if (mac == null || mac.equals("")) {
            ToastUtil.showInfo(mActivity, "连接失败");
            return;
        }
        mActivity.showLoadingDialog();
        // The loading dialog is closed on both outcomes, and ISCONNECT records the result for the
        // next print tap.
        MainActivity.myBinder.ConnectBtPort(mac, new TaskCallback() {
            @Override
            public void OnSucceed() {
                MainActivity.ISCONNECT = true;
                ToastUtil.showSuccess(mActivity, "连接成功");
                mActivity.dismissDialog();
            }

            @Override
            public void OnFailed() {
                MainActivity.ISCONNECT = false;
                ToastUtil.showInfo(mActivity, "连接失败");
                mActivity.dismissDialog();
            }
        });
    }

    /**
     * GET /bill/{id}/print gives the bill's image, which is then printed.
     */
    private void getPrintImg(String billId) {
        new OkgoNetwork(mActivity).printBill(billId, new BeanCallback<StringUrlBean>(mActivity, StringUrlBean.class, true) {
            @Override
            public void onSuccess(StringUrlBean bean, String msg) {
                // The reply holds an image URL; Glide downloads and decodes it as a Bitmap, which
                // is passed through BillDetailActivity.zoomImg before printing.
                Glide.with(mActivity).asBitmap().load(bean.getData().getUrl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                printBitmap(BillDetailActivity.zoomImg(resource));
                            }
                        });
            }
        });
    }

    /**
     * Writes one bill image to the printer: initialize, raster slices, print and feed.
     */
    private void printBitmap(final Bitmap bitmap) {
        // A failed write marks the printer as disconnected, so the next print tap opens the device
        // picker; a successful write does nothing more.
        MainActivity.myBinder.WriteSendData(new TaskCallback() {
            @Override
            public void OnSucceed() {

            }

            @Override
            public void OnFailed() {
                ToastUtil.showInfo(mActivity, "连接失败");
                MainActivity.ISCONNECT = false;
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // Commands are queued in printer order: an initialize command first, then one
                // dithered, centered raster image for each slice that BitmapProcess.cutBitmap
                // returns, and last a print-and-feed command.
                List<byte[]> list = new ArrayList<>();
                list.add(DataForSendToPrinterPos80.initializePrinter());
                List<Bitmap> bmSmall = BitmapProcess.cutBitmap(750, bitmap);
                for (int i = 0; i < bmSmall.size(); i++) {
                    list.add(DataForSendToPrinterPos80.printRasterBmp(0, bmSmall.get(i), BitmapToByteData.BmpType.Dithering, BitmapToByteData.AlignType.Center, 0));
                }
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                return list;
            }
        });
    }
}
