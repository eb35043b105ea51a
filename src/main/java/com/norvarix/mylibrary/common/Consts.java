/*
 * Holds shared string constants: two keys named TOKEN and SHOP_ID, a package name, two
 * underscore-terminated keys, and a long group of permission keys. Every field is a static final
 * String literal, so the Java compiler inlines each value into the classes that read it. A change
 * here therefore takes effect only in code recompiled against this class.
 */
package com.norvarix.mylibrary.common;

public class Consts {
    public static final String WECHAT_PAY = "WECHAT_APP_ID_PLACEHOLDER";

    /**
     * The values of TOKEN and SHOP_ID are the lowercase forms of their field names.
     */
    public static final String TOKEN = "token";
    public static final String SHOP_ID = "shop_id";
    /**
     * Being a literal, this value does not follow any change to the application id made elsewhere
     * in the build.
     */
    public static final String PACK_NAME = "com.norvarix.apartmentsent21";
    /**
     * Both values end with an underscore, so joining either with another string leaves a visible
     * separator, e.g. SHOW_PRIVACY_ + "5" gives "SHOW_PRIVACY_5".
     */
    public static final String SHOW_PRIVACY_ = "SHOW_PRIVACY_";
    public static final String USER_MOBILE_ = "USER_MOBILE_";

    //权限
    public static final String shop_look_power = "shop_look_power";//门店-查看数据
    /**
     * Every permission value from here down is identical to its field name. The names follow an
     * area_action_power pattern, and the prefix (shop, bill, lease, house, reserve, finance,
     * other, role, operation, table) names the area that the trailing label gives.
     */
    public static final String shop_edit_power = "shop_edit_power";//门店-编辑
    public static final String shop_add_power = "shop_add_power";//门店-添加门店
    public static final String shop_delete_power = "shop_delete_power";//门店-删除
    public static final String base_setting_power = "base_setting_power";//门店-基础设置
    /**
     * The bill group runs from here through bill_export_power, nine keys in all.
     */
    public static final String bill_read_power = "bill_read_power";//账单-录抄表
    public static final String bill_send_power = "bill_send_power";//账单--生成账单
    public static final String bill_look_power = "bill_look_power";//账单--查看
    public static final String bill_edit_power = "bill_edit_power";//账单--编辑
    public static final String bill_stamp_power = "bill_stamp_power";//账单--打印账单
    public static final String bill_pay_power = "bill_pay_power";//账单--账单收款
    public static final String bill_delay_power = "bill_delay_power";//账单--账单免收/减免
    public static final String bill_revoke_power = "bill_revoke_power";//账单--账单售后
    public static final String bill_export_power = "bill_export_power";//账单--导出
    /**
     * The lease group holds ten keys, ending at lease_export_power.
     */
    public static final String lease_look_power = "lease_look_power";//租约--查看
    public static final String lease_add_power = "lease_add_power";//租约--添加
    public static final String lease_retreat_power = "lease_retreat_power";//租约--退租登记
    public static final String lease_delete_power = "lease_delete_power";//租约--删除
    public static final String lease_renewal_power = "lease_renewal_power";//租约--续租
    public static final String lease_rent_adjust_power = "lease_rent_adjust_power";//租约--调租
    public static final String lease_exchange_power = "lease_exchange_power";//租约--换房
    public static final String lease_update_power = "lease_update_power";//租约--修改起租日
    public static final String lease_unbound_power = "lease_unbound_power";//租约--解绑公寓
    public static final String lease_export_power = "lease_export_power";//租约--导出
    public static final String house_look_power = "house_look_power";//房态--查看
    public static final String house_add_power = "house_add_power";//房态--添加
    public static final String house_delete_power = "house_delete_power";//房态--删除
    public static final String house_edit_power = "house_edit_power";//房态--编辑
    public static final String house_export_power = "house_export_power";//房态--导出
    public static final String reserve_look_power = "reserve_look_power";//预留房--查看
    public static final String reserve_add_power = "reserve_add_power";//预留房--添加/入住登记
    public static final String reserve_edit_power = "reserve_edit_power";//预留房--编辑
    public static final String reserve_cancel_power = "reserve_cancel_power";//预留房--删除/取消预留
    public static final String reserve_stamp_power = "reserve_stamp_power";//预留房--打印预留单
    public static final String finance_look_power = "finance_look_power";//财务--查看
    public static final String finance_delete_power = "finance_delete_power";//财务--删除
    public static final String finance_audit_power = "finance_audit_power";//财务--审核
    public static final String finance_upstream_power = "finance_upstream_power";//财务--提交总公司
    public static final String finance_retrial_power = "finance_retrial_power";//财务--申请复审
    public static final String finance_export_power = "finance_export_power";//财务--导出
    /**
     * other_bill_look_power and other_bill_add_power differ from bill_look_power only by their
     * prefix, so dropping other_ by mistake would quietly select a bill-group key instead.
     */
    public static final String other_repair_audit_power = "other_repair_audit_power";//其他--后台严选维修审核
    public static final String other_read_meter_power = "other_read_meter_power";//其他--一键录抄表
    public static final String other_change_meter_power = "other_change_meter_power";//其他--更换收费类标准
    public static final String other_bill_look_power = "other_bill_look_power";//其他--水电抄表/管理费/租金账单查看
    public static final String other_bill_add_power = "other_bill_add_power";//其他--新建保洁/押金账单
    public static final String other_group_msg_power = "other_group_msg_power";//其他--群发消息
    public static final String other_lease_cancel_power = "other_lease_cancel_power";//其他--订单取消原因
    /**
     * operation_log_power belongs to this staff group by its label, although its prefix is
     * operation rather than role.
     */
    public static final String role_look_power = "role_look_power";//员工--查看
    public static final String role_add_power = "role_add_power";//员工--添加
    public static final String role_edit_power = "role_edit_power";//员工--编辑
    public static final String role_delete_power = "role_delete_power";//员工--删除
    public static final String operation_log_power = "operation_log_power";//员工--操作日志
    public static final String table_profit_power = "table_profit_power";//报表页--公司总利润
    public static final String table_finance_power = "table_finance_power";//报表页--财务明细
    public static final String table_export_power = "table_export_power";//报表页--充值套餐导出
    /**
     * These two keys carry the shop prefix but sit apart from the shop group at the top, and
     * shop_quit_power is the one key with no trailing label.
     */
    public static final String shop_status_power = "shop_status_power";//状态管理
    public static final String shop_quit_power = "shop_quit_power";
}
