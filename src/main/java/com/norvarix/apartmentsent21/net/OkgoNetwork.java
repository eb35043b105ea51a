/*
 * Wraps the app's server endpoints in one method per call, each turning its arguments into a
 * request and handing it to BaseNetWork together with the caller's StringTypeCallback. Each method
 * either fills a HashMap of form fields or builds a URL from an InterfaceUrl constant plus path
 * segments and a query string. It then makes exactly one call to one helper:
 * postByOkGo_String_token, getByOkGo_String_have_token, patchByOkgo, putByOkGo or deleteByOkgo. No
 * method returns a value or keeps request state; any reply or error reaches the caller only
 * through the callback it passed in, as BaseNetWork delivers it. Many endpoints share one base
 * constant and differ only in the path suffix and the helper used, so changing a constant moves
 * several calls at once.
 */
package com.norvarix.apartmentsent21.net;

import android.content.Context;

import com.norvarix.apartmentsent21.net.callback.StringTypeCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are cheap and hold no per-request data, so callers can make a new one per request or
 * keep one. The methods share no state except the BaseNetWork built in the constructor.
 */
public class OkgoNetwork {

    /**
     * Kept only so the constructor can pass it on; no method in this class reads it afterwards.
     */
    private Context context;
    /**
     * Made once per instance in the constructor and used by every request method; it is never
     * reassigned.
     */
    private BaseNetWork baseNetWork;

    /**
     * Despite the name, this returns a new instance on each call with no caching, so each call
     * also builds a new BaseNetWork from the given context.
     */
    public static OkgoNetwork getStatic(Context context) {
        return new OkgoNetwork(context);
    }

    /**
     * Builds the BaseNetWork right away, so every method can use it without a null check.
     */
    public OkgoNetwork(Context context) {
        this.context = context;
        baseNetWork = new BaseNetWork(context);

    }

    /**
     * The "" + prefix turns each argument into text, so a null mobile or password is sent as the
     * four letters null rather than being left out. For example, mobile null and password "abc"
     * give the fields mobile=null and password=abc.
     */
    public void login(String mobile, String password, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("mobile", "" + mobile);
        map.put("password", "" + password);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.login, map, cb);
    }


    /**
     * No parameters: the request is only the fixed InterfaceUrl.loginPage address.
     */
    public void loginPage(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.loginPage, cb);
    }

    /**
     * Sends a single mobile field, stringified the same way as login, so a null value is sent as
     * the text null.
     */
    public void trialAccounts(String mobile, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("mobile", "" + mobile);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.trialAccounts, map, cb);
    }

    /**
     * All three fields are forced to text with "" +, so null account_type or account become null
     * in the form rather than being left out.
     */
    public void sendMobileSms(String mobile, String account_type, String account, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("mobile", "" + mobile);
        map.put("account_type", "" + account_type);
        map.put("account", "" + account);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.sendMobileSms, map, cb);
    }

    /**
     * The verification code, new password and account fields go in one form map; none are checked
     * here, so any empty or mismatched value is left for the server to reject.
     */
    public void resetForgetPwd(String mobile, String code, String new_password, String account_type, String account, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("mobile", "" + mobile);
        map.put("code", "" + code);
        map.put("new_password", "" + new_password);
        map.put("account_type", "" + account_type);
        map.put("account", "" + account);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.resetForgetPwd, map, cb);
    }

    /**
     * The only method that goes through putByOkGo; both passwords are forced to text like the
     * login fields.
     */
    public void putPwd(String old_password, String new_password, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("old_password", "" + old_password);
        map.put("new_password", "" + new_password);
        baseNetWork.putByOkGo(InterfaceUrl.putPwd, map, cb);
    }

    /**
     * Sends an empty map, so the request carries no form fields, only whatever BaseNetWork adds.
     */
    public void loginOut(StringTypeCallback cb) {
        HashMap<String, String> map = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.loginOut, map, cb);
    }

    /**
     * All six fields are always sent, each forced to text, so a caller with no repair_id or
     * edit_repair_id sends an empty string or the text null, depending on what it passes.
     */
    public void addRepair(String house_id, String room_id, String repair_content, String repair_img, String repair_id, String edit_repair_id, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("house_id", "" + house_id);
        map.put("room_id", "" + room_id);
        map.put("repair_content", "" + repair_content);
        map.put("repair_img", "" + repair_img);
        map.put("repair_id", "" + repair_id);
        map.put("edit_repair_id", "" + edit_repair_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addRepair, map, cb);
    }

    /**
     * Same form style as addRepair but to InterfaceUrl.addMaintain, with repair_time and
     * maintain_content in place of the repair ids.
     */
    public void addMaintain(String house_id, String room_id, String repair_time, String maintain_content, String repair_img, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("house_id", "" + house_id);
        map.put("room_id", "" + room_id);
        map.put("repair_time", "" + repair_time);
        map.put("maintain_content", "" + maintain_content);
        map.put("repair_img", "" + repair_img);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addMaintain, map, cb);
    }

    /**
     * lease_count is fixed at "1" on every call; only the name filter and lease_status come from
     * the caller.
     */
    public void houseList(String house_name, String lease_status, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("house_name", "" + house_name);
        map.put("lease_status", "" + lease_status);
        map.put("lease_count", "1");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.houseList, map, cb);
    }

    /**
     * house_id is appended straight after the constant with no "/" added here, so the separator
     * has to come from InterfaceUrl.roomList. For example, house_id "12" and lease_status "0" give
     * roomList + "12?lease_status=0".
     */
    public void roomList(String house_id, String lease_status, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.roomList + house_id + "?lease_status=" + lease_status, cb);
    }

    /**
     * Pages are always 20 rows; page_now is an int, so page 2 with list_type "1" gives reserveList
     * + "?list_type=1&page_now=2&page_size=20". Query values are appended as given, without URL
     * encoding.
     */
    public void reserveList(String list_type, int page_now, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.reserveList + "?list_type=" + list_type + "&page_now=" + page_now + "&page_size=20", cb);
    }

    /**
     * Uses the same base as the list, with the id as a path segment instead of a query.
     */
    public void reserveDetail(String reserve_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.reserveList + "/" + reserve_id, cb);
    }

    /**
     * A plain read with no parameters; the reply is what payment choices such as pay_type_id in
     * addReserve and cancelReserve are picked from.
     */
    public void payType(StringTypeCallback cb) {

        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.payType, cb);
    }

    /**
     * Posts to the same InterfaceUrl.reserveList base that reserveList reads, so only the helper
     * used tells creation apart from listing. Every field is stringified with "" +.
     */
    public void addReserve(String room_id, String order_name, String order_phone, String order_time, String order_deposit, String collect_time, String pay_type_id, String pay_num, String collect_num, String cycle_unit, String order_rent, String order_remark, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("room_id", "" + room_id);
        map.put("order_name", "" + order_name);
        map.put("order_phone", "" + order_phone);
        map.put("order_time", "" + order_time);
        map.put("order_deposit", "" + order_deposit);
        map.put("collect_time", "" + collect_time);
        map.put("pay_type_id", "" + pay_type_id);
        map.put("pay_num", "" + pay_num);
        map.put("collect_num", "" + collect_num);
        map.put("cycle_unit", "" + cycle_unit);
        map.put("order_rent", "" + order_rent);
        map.put("order_remark", "" + order_remark);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.reserveList, map, cb);
    }

    /**
     * reserve_id is not in the form; it goes only into the path as reserveList/{id}/cancel, while
     * the refund details go in the body.
     */
    public void cancelReserve(String reserve_id, String cancel_money, String cancel_pay_type_id, String cancel_date, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("cancel_money", "" + cancel_money);
        map.put("cancel_pay_type_id", "" + cancel_pay_type_id);
        map.put("cancel_date", "" + cancel_date);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.reserveList + "/" + reserve_id + "/cancel", map, cb);
    }

    /**
     * Reads from InterfaceUrl.groupSet; EditorGroup posts the new name to the same address.
     */
    public void groupSet(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.groupSet, cb);
    }

    /**
     * tab_type is appended unencoded as the only query parameter.
     */
    public void leaseList(String tab_type, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.leaseList + "?tab_type=" + tab_type, cb);
    }

    /**
     * Shares the leaseList base with the id as a path segment.
     */
    public void leaseDetail(String lease_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.leaseList + "/" + lease_id, cb);
    }

    /**
     * Sends to addLease/{lease_id} through patchByOkgo, the same address used by
     * editorLeaseListing and editorLeaseFurniture; on this side only type and the set of fields
     * tell the three edits apart. Values are put raw without "" +, so a null argument is stored as
     * a null map value rather than the text null, and lease_id itself goes only into the path.
     */
    public void editorLease(String type, String lease_id, String customer_name, String customer_phone, String cert_no, String cert_img1, String cert_img2, String lease_user, String start_time, String end_time, String pay_num, String collect_num, String cycle_unit, String room_rent, String lease_rent, String room_deposit, String deposit_bill, String bill_begin, String rent_collection_type, String advance_day, String fixed_month, String fixed_day, String rent_remind, String remind_day, String remind_hour, String remind_minute, String lease_remark, String lease_img, StringTypeCallback cb) {
        Map map = new HashMap();
        // The order of these puts has no effect on the request, since HashMap does not keep
        // insertion order.
        map.put("type", type);
        map.put("lease_remark", lease_remark);
        map.put("remind_minute", remind_minute);
        map.put("remind_hour", remind_hour);
        map.put("remind_day", remind_day);
        map.put("rent_remind", rent_remind);
        map.put("customer_name", customer_name);
        map.put("customer_phone", customer_phone);
        map.put("cert_no", cert_no);
        map.put("cert_img1", cert_img1);
        map.put("cert_img2", cert_img2);
        map.put("lease_user", lease_user);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("pay_num", pay_num);
        map.put("collect_num", collect_num);
        map.put("cycle_unit", cycle_unit);
        map.put("room_rent", room_rent);
        map.put("lease_rent", lease_rent);
        map.put("room_deposit", room_deposit);
        map.put("deposit_bill", deposit_bill);
        map.put("bill_begin", bill_begin);
        map.put("rent_collection_type", rent_collection_type);
        map.put("advance_day", advance_day);
        map.put("fixed_month", fixed_month);
        map.put("fixed_day", fixed_day);
        map.put("lease_img", lease_img);
        baseNetWork.patchByOkgo(InterfaceUrl.addLease + "/" + lease_id, map, cb);
    }

    /**
     * Same PATCH address as editorLease but carries only the separate-charge and hydropower
     * billing fields plus lease_fee, each stored raw, so null stays null.
     */
    public void editorLeaseListing(String type, String lease_id, String separate_charge, String hydropower_cycle, String hydropower_bill_begin, String hydropower_collection_type, String hydropower_advance_day, String hydropower_fixed_month, String hydropower_fixed_day, String lease_fee, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("separate_charge", separate_charge);
        map.put("hydropower_cycle", hydropower_cycle);
        map.put("hydropower_bill_begin", hydropower_bill_begin);
        map.put("hydropower_collection_type", hydropower_collection_type);
        map.put("hydropower_advance_day", hydropower_advance_day);
        map.put("hydropower_fixed_month", hydropower_fixed_month);
        map.put("hydropower_fixed_day", hydropower_fixed_day);
        map.put("lease_fee", lease_fee);
        baseNetWork.patchByOkgo(InterfaceUrl.addLease + "/" + lease_id, map, cb);
    }

    /**
     * Smallest of the three lease edits: just type and lease_equipment to addLease/{lease_id}.
     */
    public void editorLeaseFurniture(String type, String lease_id, String lease_equipment, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("lease_equipment", lease_equipment);
        baseNetWork.patchByOkgo(InterfaceUrl.addLease + "/" + lease_id, map, cb);
    }

    /**
     * keyword is appended without encoding, so it must be text safe for a URL. For example,
     * keyword "a", page 1 and page_type "2" give "?keyword=a&page_now=1&page_size=20&page_type=2".
     */
    public void leaseHistoryList(String keyword, int page_now, String page_type, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.leaseHistoryList + "?keyword=" + keyword + "&page_now=" + page_now + "&page_size=20" + "&page_type=" + page_type, cb);
    }

    /**
     * Each string parameter goes to the form key of the same name, and the whole map is posted to
     * the bare addLease address, while edits send to addLease/{lease_id}. The parameters are
     * positional and all Strings, so swapping two adjacent arguments at a call site still compiles
     * and sends the values under the wrong keys.
     */
    public void addLease(String reserve_id, String room_id, String customer_name, String customer_phone, String cert_no, String cert_img1, String cert_img2, String lease_user, String start_time, String end_time, String pay_num, String collect_num, String cycle_unit, String room_rent, String lease_rent, String room_deposit, String deposit_bill, String bill_begin, String rent_collection_type, String advance_day, String fixed_month, String fixed_day, String separate_charge, String hydropower_cycle, String hydropower_bill_begin, String hydropower_collection_type, String hydropower_advance_day, String hydropower_fixed_month, String hydropower_fixed_day, String rent_remind, String remind_day, String remind_hour, String remind_minute, String lease_remark, String room_fee, String room_equipment, String lease_img, StringTypeCallback cb) {
        // Unlike most maps here, this one is typed and values are not stringified, so null
        // arguments stay null.
        Map<String, String> map = new HashMap<>();
        map.put("reserve_id", reserve_id);
        map.put("room_equipment", room_equipment);
        map.put("room_fee", room_fee);

        map.put("lease_remark", lease_remark);
        map.put("remind_minute", remind_minute);
        map.put("remind_hour", remind_hour);
        map.put("remind_day", remind_day);
        map.put("rent_remind", rent_remind);
        map.put("hydropower_fixed_month", hydropower_fixed_month);
        map.put("hydropower_fixed_day", hydropower_fixed_day);

        map.put("room_id", room_id);
        map.put("customer_name", customer_name);
        map.put("customer_phone", customer_phone);
        map.put("cert_no", cert_no);
        map.put("cert_img1", cert_img1);
        map.put("cert_img2", cert_img2);
        map.put("lease_user", lease_user);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("pay_num", pay_num);
        map.put("collect_num", collect_num);
        map.put("cycle_unit", cycle_unit);
        map.put("room_rent", room_rent);
        map.put("lease_rent", lease_rent);
        map.put("room_deposit", room_deposit);
        map.put("deposit_bill", deposit_bill);
        map.put("bill_begin", bill_begin);
        map.put("rent_collection_type", rent_collection_type);
        map.put("advance_day", advance_day);
        map.put("fixed_month", fixed_month);
        map.put("fixed_day", fixed_day);
        map.put("separate_charge", separate_charge);
        map.put("hydropower_cycle", hydropower_cycle);
        map.put("hydropower_bill_begin", hydropower_bill_begin);
        map.put("hydropower_collection_type", hydropower_collection_type);
        map.put("hydropower_advance_day", hydropower_advance_day);
        map.put("lease_img", lease_img);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addLease, map, cb);
    }

    /**
     * Reads the fee list that addLease's room_fee is chosen from; it takes no parameters.
     */
    public void getRoomFee(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getRoomFee, cb);
    }

    /**
     * Note the constant is InterfaceUrl.roomEquipment even though the method is named
     * getEquipment.
     */
    public void getEquipment(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.roomEquipment, cb);
    }

    /**
     * bill_lease_id is placed in the path after InterfaceUrl.billLeaseList.
     */
    public void getbillLeaseList(String bill_lease_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billLeaseList + "/" + bill_lease_id, cb);
    }

    /**
     * lease_id goes into the path as renewalRent/{id}/renewal; only the new end date and the rent
     * and deposit adjustments are in the body.
     */
    public void renewalRent(String lease_id, String end_time, String rent_adjust_way, String rent_adjust_val, String deposit_adjust_way, String deposit_adjust_val, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("end_time", end_time);
        map.put("rent_adjust_way", rent_adjust_way);
        map.put("rent_adjust_val", rent_adjust_val);
        map.put("deposit_adjust_way", deposit_adjust_way);
        map.put("deposit_adjust_val", deposit_adjust_val);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.renewalRent + "/" + lease_id + "/renewal", map, cb);
    }

    /**
     * Shares the InterfaceUrl.renewalRent base with renewal but ends in /rentRetreat and carries
     * only quit_time.
     */
    public void rentRetreat(String lease_id, String quit_time, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("quit_time", quit_time);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.renewalRent + "/" + lease_id + "/rentRetreat", map, cb);
    }

    /**
     * Sends both old_rent and new_rent together with the adjustment way, type and value; this
     * method does no arithmetic between them, so the caller has to keep them consistent.
     */
    public void rentAdjust(String lease_id, String bill_num, String bill_start, String old_rent, String adjust_way, String adjust_type, String adjust_val, String new_rent, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("bill_num", bill_num);
        map.put("bill_start", bill_start);
        map.put("old_rent", old_rent);
        map.put("adjust_way", adjust_way);
        map.put("adjust_type", adjust_type);
        map.put("adjust_val", adjust_val);
        map.put("new_rent", new_rent);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.rentAdjust + "/" + lease_id + "/rentAdjust", map, cb);
    }

    /**
     * Posts no fields; the lease id in the path and the PATCH helper are the whole request.
     */
    public void unbound(String lease_id, StringTypeCallback cb) {
        HashMap map = new HashMap();
        baseNetWork.patchByOkgo(InterfaceUrl.unbound + "/" + lease_id + "/unbound", map, cb);
    }

    /**
     * Every value is appended unencoded in a fixed order. For example, start "2020-01-01", end
     * "2020-12-31", unit "1", count "3", begin "0" give
     * "?start_time=2020-01-01&end_time=2020-12-31&cycle_unit=1&cycle_pay_numunit=3&bill_begin=0".
     */
    public void billCycle(String start_time, String end_time, String cycle_unit, String cycle_pay_numunit, String bill_begin, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billCycle + "?start_time=" + start_time
                + "&end_time=" + end_time
                + "&cycle_unit=" + cycle_unit
                + "&cycle_pay_numunit=" + cycle_pay_numunit
                + "&bill_begin=" + bill_begin, cb);
    }

    /**
     * bill_id is placed in the path after InterfaceUrl.billDetailForLease.
     */
    public void billDetailForLease(String bill_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billDetailForLease + "/" + bill_id, cb);
    }

    /**
     * InterfaceUrl.groupMsgList is also the base for groupMsgDetail, EditorGroupMsg and
     * sendNotice, which add /{id} or /{id}/send.
     */
    public void groupMsgList(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.groupMsgList, cb);
    }

    /**
     * msg_id is used only in the path groupMsgList/{id}/send; the remaining ten values go into the
     * form raw, so null stays null.
     */
    public void sendNotice(String msg_id, String object_ids, String object_type, String template_type, String send_content, String send_main_content, String send_begin_time, String send_end_time, String send_reason, String object_ids_text, String landlord_signature, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("object_ids", object_ids);
        map.put("object_type", object_type);
        map.put("template_type", template_type);
        map.put("send_content", send_content);
        map.put("send_main_content", send_main_content);
        map.put("send_begin_time", send_begin_time);
        map.put("send_end_time", send_end_time);
        map.put("send_reason", send_reason);
        map.put("object_ids_text", object_ids_text);
        map.put("landlord_signature", landlord_signature);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.groupMsgList + "/" + msg_id + "/send", map, cb);
    }

    /**
     * A plain read with no parameters.
     */
    public void groupUserList(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.groupUserList, cb);
    }

    /**
     * Fixed page size of 20, with the int page number written as decimal text.
     */
    public void groupRecordList(int page_now, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.groupRecordList + "?page_now=" + page_now + "&page_size=20", cb);
    }

    /**
     * Detail for one send record, with the record id as a path segment on the same base as the
     * record list.
     */
    public void recordDetail(String record_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.groupRecordList + "/" + record_id, cb);
    }

    //首页
    public void homePage(StringTypeCallback cb) {
        // No parameters; the whole request is InterfaceUrl.mainIndex.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.mainIndex, cb);
    }

    /**
     * Combines paging with three filters, all appended unencoded. For example, page 1, house_ids
     * "3", room_ids "" and msg_type "2" give
     * "?page_now=1&page_size=20&house_ids=3&room_ids=&msg_type=2", so an empty filter is still
     * sent as an empty value.
     */
    public void msgList(int page_now, String house_ids, String room_ids, String msg_type, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.msgList + "?page_now=" + page_now + "&page_size=20" + "&house_ids=" + house_ids + "&room_ids=" + room_ids + "&msg_type=" + msg_type, cb);
    }

    /**
     * A plain read with no parameters; it takes no filter, unlike houseList.
     */
    public void houseAll(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.houseAll, cb);
    }

    /**
     * The path order is msg_type then msg_id, as msgDetail/{type}/{id}; swapping the arguments
     * changes the address.
     */
    public void msgDetail(String msg_type, String msg_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.msgDetail + "/" + msg_type + "/" + msg_id, cb);
    }

    /**
     * Read-style call with no parameters, sent through the GET helper.
     */
    public void Allread(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.Allread, cb);
    }

    /**
     * Uses the same quitPass/{quit_id}/{show_type} path as quitPass but through
     * postByOkGo_String_token with a content field; quitPass reaches it through
     * getByOkGo_String_have_token with no body.
     */
    public void quitNoPass(String quit_id, String show_type, String content, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("content", content);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.quitPass + "/" + quit_id + "/" + show_type, map, cb);
    }

    /**
     * Same path as quitNoPass; only the helper and the missing content differ.
     */
    public void quitPass(String quit_id, String show_type, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.quitPass + "/" + quit_id + "/" + show_type, cb);
    }

    /**
     * InterfaceUrl.OutBill is also the base for delayBill and clear, which differ only in the last
     * path segment (/pay, /delay, /clear) and the fields sent.
     */
    public void OutBill(String bill_id, String pay_type, String pay_time, String real_money, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("pay_type", pay_type);
        map.put("pay_time", pay_time);
        map.put("real_money", real_money);
        baseNetWork.patchByOkgo(InterfaceUrl.OutBill + "/" + bill_id + "/pay", map, cb);
    }

    /**
     * Sends only the new rent_time for the bill named in the path.
     */
    public void delayBill(String bill_id, String rent_time, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("rent_time", rent_time);
        baseNetWork.patchByOkgo(InterfaceUrl.OutBill + "/" + bill_id + "/delay", map, cb);
    }

    /**
     * Besides payment details, carries the rating fields customer_star, customer_appraise and
     * customer_label in the same PATCH.
     */
    public void clear(String bill_id, String pay_type, String pay_time, String customer_star, String customer_appraise, String customer_label, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("pay_type", pay_type);
        map.put("pay_time", pay_time);
        map.put("customer_star", customer_star);
        map.put("customer_appraise", customer_appraise);
        map.put("customer_label", customer_label);
        baseNetWork.patchByOkgo(InterfaceUrl.OutBill + "/" + bill_id + "/clear", map, cb);
    }

    /**
     * year is the only query parameter and is appended as given.
     */
    public void otherBillListForYear(String year, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.otherBillListForYear + "?year=" + year, cb);
    }

    /**
     * Same shape as the yearly list plus a month parameter, both unencoded.
     */
    public void otherBillListForMonth(String year, String month, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.otherBillListForMonth + "?year=" + year + "&month=" + month, cb);
    }

    /**
     * InterfaceUrl.otherBillDetail is read here with /{id}, posted to bare by addOtherBill, and
     * posted to with /{id}/editRemark by editRemark.
     */
    public void otherBillDetail(String id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.otherBillDetail + "/" + id, cb);
    }

    /**
     * Only the remark is in the body; the bill id is in the path.
     */
    public void editRemark(String id, String remark, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("remark", remark);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.otherBillDetail + "/" + id + "/editRemark", map, cb);
    }

    /**
     * Posts to the bare otherBillDetail address, so creation shares that base with reading one
     * record.
     */
    public void addOtherBill(String bill_type, String category_id, String money, String pay_time, String pay_type_id, String house_id,
                             String room_id, String customer_name, String remark, StringTypeCallback cb) {
        Map<String, String> map = new HashMap<>();
        map.put("bill_type", bill_type);
        map.put("category_id", category_id);
        map.put("money", money);
        map.put("pay_time", pay_time);
        map.put("pay_type_id", pay_type_id);
        map.put("house_id", house_id);
        map.put("room_id", room_id);
        map.put("customer_name", customer_name);
        map.put("remark", remark);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.otherBillDetail, map, cb);
    }

    /**
     * Sends bill_type as a form field through the post helper, although it fetches categories.
     */
    public void billCategory(String bill_type, StringTypeCallback cb) {
        Map<String, String> map = new HashMap<>();
        map.put("bill_type", bill_type);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.billCategory, map, cb);
    }

    /**
     * A plain read with no parameters.
     */
    public void otherBillpayType(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.otherBillpayType, cb);
    }

    /**
     * page_now is a String here, unlike the int in the other list methods, but it ends up as the
     * same text in the query. All filters are appended unencoded and page size is fixed at 20.
     */
    public void billList(String house_id, String room_id, String type, String bill_type, String begin_time, String end_time, String page_now, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billList + "?house_id=" +
                house_id +
                "&room_id=" + room_id +
                "&type=" + type +
                "&bill_type=" + bill_type +
                "&begin_time=" + begin_time +
                "&end_time=" + end_time +
                "&page_now=" + page_now + "&page_size=20", cb);
    }

    /**
     * The equipment check for a bill is read here and written by billCheckEquipment at the same
     * path.
     */
    public void billEquipment(String bill_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billList + "/" + bill_id + "/equipment", cb);
    }

    /**
     * data is one string carrying the whole check result; nothing here builds or checks its
     * format.
     */
    public void billCheckEquipment(String bill_id, String data, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("data", data);
        baseNetWork.patchByOkgo(InterfaceUrl.billList + "/" + bill_id + "/equipment", map, cb);
    }

    /**
     * Meter readings for a bill are read at /read; SendCopy writes to the same path.
     */
    public void copyList(String bill_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billList + "/" + bill_id + "/read", cb);
    }

    /**
     * Writes the readings and their time to the same /read path copyList reads.
     */
    public void SendCopy(String bill_id, String read_data, String read_time, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("read_data", read_data);
        map.put("read_time", read_time);
        baseNetWork.patchByOkgo(InterfaceUrl.billList + "/" + bill_id + "/read", map, cb);
    }

    /**
     * Sends an empty map to /revoke, so only the path says what to do.
     */
    public void revokeBill(String bill_id, StringTypeCallback cb) {
        HashMap map = new HashMap();
        baseNetWork.patchByOkgo(InterfaceUrl.billList + "/" + bill_id + "/revoke", map, cb);
    }

    /**
     * The floor amounts for a bill are read here and written by setMinimun at the same path.
     */
    public void floorAmount(String bill_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billList + "/" + bill_id + "/floorAmount", cb);
    }

    /**
     * floor_data is sent as one string to the /floorAmount path floorAmount reads.
     */
    public void setMinimun(String bill_id, String floor_data, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("floor_data", floor_data);
        baseNetWork.patchByOkgo(InterfaceUrl.billList + "/" + bill_id + "/floorAmount", map, cb);
    }

    /**
     * Sends to billList/{bill_id} itself, with edited amounts next to old_ values for comparison.
     */
    public void modifyBill(String bill_id, String retreat_deposit, String write_fee, String income, String expenses, String remark, String old_rent, String old_retreat_deposit, String old_write_fee,
                           String old_income, String old_expenses, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("retreat_deposit", retreat_deposit);
        map.put("write_fee", write_fee);
        map.put("income", income);
        map.put("expenses", expenses);
        map.put("remark", remark);
        map.put("old_rent", old_rent);
        map.put("old_write_fee", old_write_fee);
        map.put("old_income", old_income);
        map.put("old_expenses", old_expenses);
        baseNetWork.patchByOkgo(InterfaceUrl.billList + "/" + bill_id, map, cb);
    }

    /**
     * Same filter query as billList but with no page_now or page_size, so the reply is not paged
     * here.
     */
    public void billBatchList(String house_id, String room_id, String type, String bill_type, String begin_time, String end_time, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.billBatchList + "?house_id=" +
                house_id +
                "&room_id=" + room_id +
                "&type=" + type +
                "&bill_type=" + bill_type +
                "&begin_time=" + begin_time +
                "&end_time=" + end_time, cb);
    }

    /**
     * bill_ids travels as one string; how several ids are joined is up to the caller.
     */
    public void batchSend(String bill_ids, StringTypeCallback cb) {
        Map<String, String> map = new HashMap<>();
        map.put("bill_ids", bill_ids);
        baseNetWork.patchByOkgo(InterfaceUrl.batchSend, map, cb);
    }

    /**
     * A plain read with no parameters.
     */
    public void inOutCategory(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.inOutCategory, cb);
    }

    /**
     * Sends only the template content; the address is fixed by InterfaceUrl.ModifyTemplate.
     */
    public void ModifyTemplate(String content, StringTypeCallback cb) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        baseNetWork.patchByOkgo(InterfaceUrl.ModifyTemplate, map, cb);
    }


    //群短信消息详情
    public void groupMsgDetail(String id, StringTypeCallback cb) {
        // Reads groupMsgList/{id}, the same path EditorGroupMsg posts to.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.groupMsgList + "/" + id, cb);
    }

    //群短信消息编辑
    public void EditorGroupMsg(String msg_id, String template_title, String template_content, String landlord_signature, StringTypeCallback cb) {
        // The message id goes in the path; title, content and signature go in the body.
        Map map = new HashMap();
        map.put("template_title", template_title);
        map.put("template_content", template_content);
        map.put("landlord_signature", landlord_signature);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.groupMsgList + "/" + msg_id, map, cb);
    }

    //群名称编辑
    public void EditorGroup(String editContent, StringTypeCallback cb) {
        // The argument is sent under edit_content to the same groupSet address that groupSet
        // reads.
        Map<String, String> map = new HashMap<>();
        map.put("edit_content", editContent);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.groupSet, map, cb);
    }


    /**
     * The repair list is built on InterfaceUrl.addRepair, the base addRepair posts to, with tab,
     * status and paging (20 per page) as unencoded query values.
     */
    public void RepairList(String list_tab, String list_status, int page_now, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.addRepair + "?list_tab=" + list_tab + "&list_status=" +
                list_status + "&page_now=" + page_now + "&page_size=20", cb);
    }

    /**
     * Repair detail, delete, audit and finish all use addRepair/{repair_id} with different helpers
     * or suffixes.
     */
    public void RepairDetail(String repair_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.addRepair + "/" + repair_id, cb);
    }

    /**
     * One of only two callers of deleteByOkgo; no body, just the path.
     */
    public void deleteRepair(String repair_id, StringTypeCallback cb) {
        baseNetWork.deleteByOkgo(InterfaceUrl.addRepair + "/" + repair_id, cb);
    }


    /**
     * Parameters are camelCase here but sent under audit_status and audit_content.
     */
    public void applyRepair(String repairId, String auditStatus, String auditContent, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("audit_status", auditStatus);
        map.put("audit_content", auditContent);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addRepair + "/" + repairId + "/audit", map, cb);
    }


    /**
     * images is sent as one string under the key images, not repair_img as in addRepair.
     */
    public void finishRepair(String repairId, String repairTime, String maintainContent, String images, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("repair_time", repairTime);
        map.put("maintain_content", maintainContent);
        map.put("images", images);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.addRepair + "/" + repairId + "/repair", map, cb);
    }

    /**
     * Room info is read at houseInfo/{room_id}; the four modify methods write to the same kind of
     * path.
     */
    public void houseInfo(String room_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.houseInfo + "/" + room_id, cb);
    }

    /**
     * ModifyHouseInfo, ModifyHouseListing, ModifyFurniture and setHouseType all patch
     * houseInfo/{id}; only type and the field set tell them apart on this side.
     */
    public void ModifyHouseInfo(String room_id, String type, String room_floor, String name, String room_type_id, String room_area, String room_img, String room_video,
                                String pay_num, String collect_num, String cycle_unit, String room_rent, String room_deposit, String room_remark, StringTypeCallback cb) {

        Map map = new HashMap();
        map.put("type", type);
        map.put("room_floor", room_floor);
        map.put("name", name);
        map.put("room_type_id", room_type_id);
        map.put("room_area", room_area);
        map.put("room_img", room_img);
        map.put("room_video", room_video);
        map.put("pay_num", pay_num);
        map.put("collect_num", collect_num);
        map.put("cycle_unit", cycle_unit);
        map.put("room_rent", room_rent);
        map.put("room_deposit", room_deposit);
        map.put("room_remark", room_remark);
        baseNetWork.patchByOkgo(InterfaceUrl.houseInfo + "/" + room_id, map, cb);
    }

    /**
     * Takes house_id but still uses the houseInfo base, so the id given must fit that path.
     */
    public void ModifyHouseListing(String house_id, String type, String separate_charge, String hydropower_cycle, String hydropower_bill_begin,
                                   String hydropower_collection_type, String hydropower_advance_day, String hydropower_fixed_month, String hydropower_fixed_day,
                                   String room_fee, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("separate_charge", separate_charge);
        map.put("hydropower_cycle", hydropower_cycle);
        map.put("hydropower_bill_begin", hydropower_bill_begin);
        map.put("hydropower_collection_type", hydropower_collection_type);
        map.put("hydropower_advance_day", hydropower_advance_day);
        map.put("hydropower_fixed_month", hydropower_fixed_month);
        map.put("hydropower_fixed_day", hydropower_fixed_day);
        map.put("room_fee", room_fee);
        baseNetWork.patchByOkgo(InterfaceUrl.houseInfo + "/" + house_id, map, cb);
    }

    /**
     * Sends only type and room_equipment to the room path.
     */
    public void ModifyFurniture(String room_id, String type, String room_equipment, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("room_equipment", room_equipment);
        baseNetWork.patchByOkgo(InterfaceUrl.houseInfo + "/" + room_id, map, cb);
    }

    /**
     * field and status choose what is switched; the rent_ban dates are always sent, even when the
     * caller passes empty or null.
     */
    public void setHouseType(String room_id, String type, String field, String status, String rent_ban_begin, String rent_ban_end, StringTypeCallback cb) {
        Map map = new HashMap();
        map.put("type", type);
        map.put("field", field);
        map.put("status", status);
        map.put("rent_ban_begin", rent_ban_begin);
        map.put("rent_ban_end", rent_ban_end);
        baseNetWork.patchByOkgo(InterfaceUrl.houseInfo + "/" + room_id, map, cb);
    }

    /**
     * Sends a delete for houseInfo/{id}, with the parameter named house_id.
     */
    public void deleteRoom(String house_id, StringTypeCallback cb) {
        baseNetWork.deleteByOkgo(InterfaceUrl.houseInfo + "/" + house_id, cb);
    }

    /**
     * Reads exchangeHouseInfo/{room_id}/exchange, the same path exchangeHouse writes to.
     */
    public void exchangeHouseInfo(String room_id, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.exchangeHouseInfo + "/" + room_id + "/exchange", cb);
    }

    /**
     * The current room_id goes only in the path, and new_room_id is sent in the body under the key
     * room_id. For example, moving from room "5" to "9" patches .../5/exchange with room_id=9.
     */
    public void exchangeHouse(String room_id, String exchange_time, String exchange_type, String read_data, String equipment_data, String new_room_id,
                              String room_rent, String room_deposit, String deposit_bill, String lease_fee, String lease_equipment, StringTypeCallback cb) {

        Map map = new HashMap();
        map.put("exchange_time", exchange_time);
        map.put("exchange_type", exchange_type);
        map.put("read_data", read_data);
        map.put("equipment_data", equipment_data);
        map.put("room_id", new_room_id);
        map.put("room_rent", room_rent);
        map.put("room_deposit", room_deposit);
        map.put("deposit_bill", deposit_bill);
        map.put("lease_fee", lease_fee);
        map.put("lease_equipment", lease_equipment);
        baseNetWork.patchByOkgo(InterfaceUrl.exchangeHouseInfo + "/" + room_id + "/exchange", map, cb);
    }


    /**
     * A plain read with no parameters, the list room_type_id in ModifyHouseInfo is chosen from.
     */
    public void getRoomType(StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getRoomType, cb);
    }

    /**
     * Builds CopyRecord/{lease_id}/read?config_fee_id=..., with the fee id unencoded.
     */
    public void getCopyRecord(String lease_id, String configFeeId, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.CopyRecord + "/" + lease_id + "/read?config_fee_id=" + configFeeId, cb);
    }

    /**
     * Same shape as getCopyRecord but on the InterfaceUrl.CopyRecordRoom base.
     */
    public void getCopyRecordHouse(String lease_id, String configFeeId, StringTypeCallback cb) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.CopyRecordRoom + "/" + lease_id + "/read?config_fee_id=" + configFeeId, cb);
    }

    /**
     * Posts an empty map; the lease id in the path is the only input.
     */
    public void sendUrgeRent(String lease_id, StringTypeCallback cb) {
        HashMap map = new HashMap();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.sendUrgeRent + "/" + lease_id + "/sendUrgeRent", map, cb);
    }

    /**
     * Writes to changeTab/{lease_id}/change, the same path changeTabPage reads with config_fee_id
     * as a query value.
     */
    public void changeTabLease(String lease_id, String change_time, String config_fee_id, String now_read, String new_begin, StringTypeCallback callback) {
        Map map = new HashMap();
        map.put("change_time", change_time);
        map.put("config_fee_id", config_fee_id);
        map.put("now_read", now_read);
        map.put("new_begin", new_begin);
        baseNetWork.patchByOkgo(InterfaceUrl.changeTab + "/" + lease_id + "/change", map, callback);
    }


    /**
     * config_fee_id is a query value here but a body field in changeTabLease.
     */
    public void changeTabPage(String lease_id, String config_fee_id, StringTypeCallback callback) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.changeTab + "/" + lease_id + "/change?config_fee_id=" + config_fee_id, callback);
    }

    /******
     * 打印功能
     * *****/
    public void printReserve(String reserve_name, StringTypeCallback callback) {
        // The argument is named reserve_name yet is placed in the path exactly like an id.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.printReserve + "/" + reserve_name, callback);
    }

    /**
     * Shares the printBill base with sendBill; only the last segment differs (/print or /sendImg).
     */
    public void printBill(String bill_id, StringTypeCallback callback) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.printBill + "/" + bill_id + "/print", callback);
    }

    /**
     * Read-style call through the GET helper, to /sendImg.
     */
    public void sendBill(String bill_id, StringTypeCallback callback) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.printBill + "/" + bill_id + "/sendImg", callback);
    }

    /**
     * content_type is the final path segment, appended as given.
     */
    public void previewBill(String bill_id, String content_type, StringTypeCallback callback) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.previewBill + "/" + bill_id + "/" + content_type, callback);
    }

    /**
     * A plain read with no parameters.
     */
    public void defaultConfig(StringTypeCallback callback) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.defaultConfig, callback);
    }

    /**
     * A plain read with no parameters.
     */
    public void power(StringTypeCallback callback) {
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.power, callback);
    }

    /*****
     * 预定编辑提交
     *****
     * */
    public void reserveEditor(String reserve_id, String reserve_remark, StringTypeCallback callback) {
        // reserve_id is appended straight after InterfaceUrl.reserveEditor with no "/" added here,
        // unlike reserveDetail, so the separator must already be in the constant.
        Map map = new HashMap();
        map.put("reserve_remark", reserve_remark);
        baseNetWork.patchByOkgo(InterfaceUrl.reserveEditor + reserve_id, map, callback);
    }
}
