/*
 * Fills one row of the repair list with room, content, time and a status label. The label's text
 * and colour are picked from the row's status code, and the label is hidden entirely for one list
 * type.
 */
package com.norvarix.apartmentsent21.module.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.model.RepairListBean;

/**
 * 报修列表：房间、报修内容、时间和审批状态。列表类型 listTab 为 "1" 我发起的、"2" 我审批的、
 * "3" 维修记录；维修记录没有审批状态，不显示状态。
 */
public class RepairAdapter extends BaseQuickAdapter<RepairListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Fixed at construction and read on every convert call, so changing which list the adapter
     * shows means building a new adapter.
     */
    private String listTab;

    public RepairAdapter(String listTab) {
        super(R.layout.item_repair);
        this.listTab = listTab;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairListBean.DataBean.ListBean item) {
        // The house and room names are joined with a dash. For example, "A栋" and "101" show as
        // "A栋-101".
        helper.setText(R.id.tv_room, item.getHouse_name() + "-" + item.getRoom_name());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // Only "3" hides the label. Any other value, including null, shows it, because
        // "3".equals(null) is false.
        boolean showStatus = !"3".equals(listTab);
        // The second argument true makes the label visible and false hides it.
        helper.setGone(R.id.tv_status, showStatus);
        // Returning early leaves any old text from a recycled row in place, but the label is
        // hidden so that text is never seen.
        if (!showStatus) {
            return;
        }
        // 报修状态：1待审批 2已通过 3不通过 4已维修, the same codes as the list's status tabs.
        String status = item.getStatus();
        if ("1".equals(status)) {
            helper.setText(R.id.tv_status, "待审批");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FFAA31));
        } else if ("2".equals(status)) {
            helper.setText(R.id.tv_status, "已通过");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_00C800));
        } else if ("3".equals(status)) {
            helper.setText(R.id.tv_status, "不通过");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FE2222));
        } else if ("4".equals(status)) {
            helper.setText(R.id.tv_status, "已维修");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_999999));
        } else {
            // An unknown or null code clears the text so a recycled row does not keep an earlier
            // label. The earlier colour stays, but there is no text to show it.
            helper.setText(R.id.tv_status, "");
        }
    }
}
