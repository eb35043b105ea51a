/*
 * Shows a tenant's appraisal for one lease: a read-only star rating, the appraisal text and a grid
 * of five fixed labels whose checked state comes from the server. initView must run first, since
 * it reads the lease id, fills the label list and builds the status layout, adapter and grid that
 * initData uses. initData fetches the lease detail and maps star, text and label codes onto those
 * views. A retry click, a "refresh_Lease" string event or a RefreshNewLeaseEvent runs initData
 * again, the last also switching to a new lease id.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.CommentAdapter;
import com.norvarix.apartmentsent21.module.bill.model.CommentBean;
import com.norvarix.apartmentsent21.module.lease.event.RefreshNewLeaseEvent;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.willy.ratingbar.RotationRatingBar;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

//租约详情-租客评价
public class LeaseFourFragment extends BaseFragment {

    @BindView(R.id.rotationratingbar_main)
    RotationRatingBar rotationratingbarMain;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Switches the wrapped scroll view between loading, success and error layouts; created in
     * initView.
     */
    private StatusLayoutManager statusLayoutManager;
    private CommentAdapter commentAdapter;
    /**
     * Fixed label chips; each one's position plus one is the numeric code the server sends in
     * customer_label.
     */
    private List<CommentBean> mList = new ArrayList<>();

    private String leaseId;

    /**
     * The id is stored under the key "leaseId", the same key initView reads back.
     */
    public static LeaseFourFragment newInstance(String mLeaseId) {
        LeaseFourFragment fragment = new LeaseFourFragment();
        Bundle args = new Bundle();
        args.putString("leaseId", mLeaseId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {


        statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(mActivity).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, true) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String message) {
                statusLayoutManager.showSuccessLayout();


                LeaseDetailBean.DataBean data = bean.getData();

                String customer_star = data.getCustomer_star();
                String customer_appraise = data.getCustomer_appraise();
                String customer_label = data.getCustomer_label();

                // An empty star value leaves the rating bar as it was; a numeric one such as "4"
                // sets four stars, and a non-numeric one is only logged.
                if (!TextUtils.isEmpty(customer_star)){
                    try {
                        int value= Integer.valueOf(customer_star);
                        rotationratingbarMain.setRating(value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                tvComment.setText(customer_appraise);

                // Runs even when customer_label is empty, so a lease with no labels shows every
                // chip unchecked.
                for (CommentBean item : mList) {
                    item.setCheck(false);
                }
                if (!TextUtils.isEmpty(customer_label)) {
                    String[] labels = customer_label.split(",");
                    // Checks were cleared above, so only labels from this response are marked.
                    for (int i = 0; i < mList.size(); i++) {
                        for (int j = 0; j < labels.length; j++) {

                            // Codes are 1-based: "1,3" marks index 0 and index 2, and a code
                            // outside 1 to 5 matches no position and marks nothing.
                            if (Integer.valueOf(labels[j]) == i + 1) {
                                mList.get(i).setCheck(true);
                            }
                        }

                    }
                }

                // Hands the same list object back to the adapter so the chips redraw with the new
                // checked states.
                commentAdapter.setNewData(mList);


            }

            @Override
            public void onDefeat(String code, String detail, String errorMessage) {
                // On failure the error layout shows the server's message, and its retry click
                // calls initData again.
                super.onDefeat(code, detail, errorMessage);
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(errorMessage);

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Assumes the fragment was built through newInstance; without arguments getArguments() is
        // null and this line throws.
        leaseId = getArguments().getString("leaseId");
        // Order matters: the first entry answers to label code 1 and the fifth to code 5.
        mList.add(new CommentBean("交租及时", false));
        mList.add(new CommentBean("职业正当", false));
        mList.add(new CommentBean("邻居投诉", false));
        mList.add(new CommentBean("损坏家具", false));
        mList.add(new CommentBean("逃租", false));

        statusLayoutManager = mActivity.setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onErrorChildClick(View view) {
                initData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                initData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });


        commentAdapter = new CommentAdapter();
        // Lays the labels out three per row.
        RecycleViewUtil.setGridView(mActivity, rcv, 3, commentAdapter);
        // The rating is for display only, so touches are turned off.
        rotationratingbarMain.setClickable(false);
        rotationratingbarMain.setEnabled(false);


    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lease_four;
    }

    /**
     * Matches "refresh_Lease" ignoring case; the lease list fragment also reloads on the same
     * string.
     */
    @Subscribe
    public void onEvent(String event) {

        if (event != null && event.equalsIgnoreCase("refresh_Lease")) {
            initData();
        }

    }
    @Subscribe
    public void onEvent(RefreshNewLeaseEvent event) {

        // Replaces the lease id before reloading, so later retries and refreshes fetch the new
        // lease.
        if (event != null ) {

            leaseId=event.getLease_id();
            initData();
        }

    }
}
