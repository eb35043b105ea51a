/*
 * Holds the response codes and the full endpoint addresses that the network layer uses, all as
 * public static fields. Each address is built once, when the class initializes, by joining the
 * base url, the fixed "/app_api/" segment, the version v and an endpoint path. BeanCallback reads
 * success_result, code_token_out and login_error to sort a response by its JSON code field. None
 * of the fields is final, so any code can reassign them. Reassigning url or v afterwards leaves
 * the addresses that were already built unchanged.
 */
package com.norvarix.apartmentsent21.net;

/**
 * 接口地址
 */
public class InterfaceUrl {

    /**
     * BeanCallback compares this with the integer read from a response's "code" key. Only an equal
     * value leads to parsing the body into the target class with fastjson and calling onSuccess. A
     * value that matches neither this nor the login codes goes to onDefeat with the response's
     * "msg" text.
     */
    public static int success_result = 200; // 返回成功
    public static int delete_code = 886;
    /**
     * Neither field has an initializer, so both hold 0 when the class initializes. BeanCallback
     * checks code_token_out first and then login_error. Either match shows the response's "msg"
     * through onDefeat and then calls AccUtils.logout with the activity.
     */
    public static int code_token_out, login_error;

    /**
     * The base address comes from the JVM system property "api.url" and falls back to the literal
     * default when the property is unset. It is read only once, during class initialization, so
     * the property has to be set before anything first touches InterfaceUrl. Every endpoint field
     * below is concatenated from the value read at that moment. The value has no trailing slash
     * because each path starts with "/app_api/".
     */
    public static String url = System.getProperty("api.url", "https://apartment-api.example");
    /**
     * The version segment goes between "/app_api/" and each endpoint path, so login becomes url +
     * "/app_api/v1/common/login". Static fields initialize in textual order, which is why url and
     * v are declared above the endpoints built from them. Several fields produce identical
     * strings: addLease, renewalRent, rentAdjust, unbound, exchangeHouseInfo and changeTab all end
     * in "/lease". roomList and reserveEditor end in a slash, so text appended to them follows it
     * directly.
     */
    public static String v = "v1";
    // 图片上传
    public static String uploadFile = url + "/app_api/" + v + "/common/uploadImg";
    // 认证照片上传
    public static String uploadCertImg = url + "/app_api/" + v + "/lease/certImg";
    // 图片上传
    public static String uploadFiles = url + "/app_api/" + v + "/common/uploadImages";

    //视频上传
    public static String uploadVideo = url + "/app_api/" + v + "/houses/uploadVideo";
    // 登录
    public static String login = url + "/app_api/" + v + "/common/login";
    // 加载登录页面

    public static String loginPage = url + "/app_api/" + v + "/common/main";
    // 体验账号
    public static String trialAccounts = url + "/app_api/" + v + "/common/trialAccounts";
    // 发送短信验证码
    public static String sendMobileSms = url + "/app_api/" + v + "/common/sendMobileSms";
    // 重置密码
    public static String resetForgetPwd = url + "/app_api/" + v + "/common/resetForgetPwd";
    // 修改密码
    public static String putPwd = url + "/app_api/" + v + "/shop/password";
    // 登出
    public static String loginOut = url + "/app_api/" + v + "/shop/loginOut";
    // 新增租房报修
    public static String addRepair = url + "/app_api/" + v + "/repair";
    // 新增房间报修
    public static String addMaintain = url + "/app_api/" + v + "/maintain";
    // 房间列表
    /*参数
       {分组ID} 分组ID0-全部
     {房源状态} 房源状态"" 全部\0空置\1待租\2到期\3预约\4收款中"
     {分页参数}
     {关键字} 关键字*/
    public static String houseList = url + "/app_api/" + v + "/houses";

    // 房间列表页面
    public static String roomList = url + "/app_api/" + v + "/house/rooms/";
    // 预定列表
    public static String reserveList = url + "/app_api/" + v + "/reserve";
    // 获取支付方式
    public static String payType = url + "/app_api/" + v + "/reserve/payType";
    // 分组设置
    public static String groupSet = url + "/app_api/" + v + "/group";
    // 租房页面
    public static String leaseList = url + "/app_api/" + v + "/lease";
    // 租房历史记录
    public static String leaseHistoryList = url + "/app_api/" + v + "/lease/history";
    // 新增租房
    public static String addLease = url + "/app_api/" + v + "/lease";
    // 获取房租费用
    public static String getRoomFee = url + "/app_api/" + v + "/config/roomFee";
    // 获取房间设施数据
    public static String roomEquipment = url + "/app_api/" + v + "/config/roomEquipment";
    // 账单页面
    public static String billLeaseList = url + "/app_api/" + v + "/bill/lease";
    // 续租
    public static String renewalRent = url + "/app_api/" + v + "/lease";
    // 调价
    public static String rentAdjust = url + "/app_api/" + v + "/lease";
    // 解绑
    public static String unbound = url + "/app_api/" + v + "/lease";
    // 账单周期
    public static String billCycle = url + "/app_api/" + v + "/bill/cycle";
    // 账单详情
    public static String billDetailForLease = url + "/app_api/" + v + "/bill";
    // 消息群发
    public static String groupMsgList = url + "/app_api/" + v + "/groupMsg";
    // 分组房间用户列表
    public static String groupUserList = url + "/app_api/" + v + "/group/house";
    // 消息记录列表
    public static String groupRecordList = url + "/app_api/" + v + "/record";
    // 首页信息
    public static String mainIndex = url + "/app_api/" + v + "/index/main";
    // 消息中列表
    public static String msgList = url + "/app_api/" + v + "/msg/list";
    // 全部房间
    public static String houseAll = url + "/app_api/" + v + "/houses/all";
    // 消息详情
    public static String msgDetail = url + "/app_api/" + v + "/msg";
    // 全部已读
    public static String Allread = url + "/app_api/" + v + "/msg/read";
    // 发送退租消息
    public static String quitPass = url + "/app_api/" + v + "/msg/lease/quit";
    //接口（外来）
    public static String OutBill = url + "/app_api/" + v + "/bill";
    // 接口（年列表）
    public static String otherBillListForYear = url + "/app_api/" + v + "/otherBill/year";
    // 接口（月列表）
    public static String otherBillListForMonth = url + "/app_api/" + v + "/otherBill/month";
    // 接口（详情）
    public static String otherBillDetail = url + "/app_api/" + v + "/otherBill";
    //分类接口
    public static String billCategory = url + "/app_api/" + v + "/billCategory";
    //支付方式
    public static String otherBillpayType = url + "/app_api/" + v + "/reserve/payType";
    //接口 账单列表
    public static String billList = url + "/app_api/" + v + "/bill";
    //接口 本批次账单列表
    public static String billBatchList = url + "/app_api/" + v + "/bill/batch/list";
    //接口 批量下发
    public static String batchSend = url + "/app_api/" + v + "/bill/send";
    //获取收入支出分类
    public static String inOutCategory = url + "/app_api/" + v + "/config/category";
    //接口 编辑模版
    public static String ModifyTemplate = url + "/app_api/" + v + "/bill/rent/template";
    //接口（房源信息）
    public static String houseInfo = url + "/app_api/" + v + "/room";
    // 换房
    public static String exchangeHouseInfo = url + "/app_api/" + v + "/lease";
    // 房间类型选择器
    public static String getRoomType = url + "/app_api/" + v + "/config/roomType";
    // 抄表记录式
    public static String CopyRecord = url + "/app_api/" + v + "/lease";
    // 抄表记录式
    public static String CopyRecordRoom = url + "/app_api/" + v + "/room";
    // 催缴房租
    public static String sendUrgeRent = url + "/app_api/" + v + "/bill";
    // 更换房间
    public static String changeTab = url + "/app_api/" + v + "/lease";
    // 预定单图片
    public static String changeTabPage = url + "/app_api/" + v + "/reserve/print/img";
    // 打印预定单
    public static String printReserve = url + "/app_api/" + v + "/reserve/print/img";
    // 打印账单
    public static String printBill = url + "/app_api/" + v + "/bill";
    // 预览账单
    public static String previewBill = url + "/app_api/" + v + "/msg/lease/preview";

    // 默认配置
    public static String defaultConfig = url + "/app_api/" + v + "/config/config";
    // 断电操作式
    public static String power = url + "/app_api/" + v + "/config/power";
    // 修改
    public static String reserveEditor = url + "/app_api/" + v + "/reserve/";
}
