package com.norvarix.apartmentsent21.net.callback;

/**
 * 基于String类型的请求回调
 */
public interface StringTypeCallback {

    /**
     * @param isSuccess  是否成功
     * @param url  对应的url
     * @param responseString string类型的请求结果
     */

    void getResult(boolean isSuccess,String url,String responseString);


}
