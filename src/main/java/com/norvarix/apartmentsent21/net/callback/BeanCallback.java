package com.norvarix.apartmentsent21.net.callback;

import com.alibaba.fastjson.JSON;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.net.InterfaceUrl;
import com.norvarix.apartmentsent21.utils.AccUtils;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析封装
 *  默认使用json解析成对象, 无需后续再强转
 *
 * @param <T> json的解析类
 */
public abstract class BeanCallback<T> implements StringTypeCallback{

    //解析的目标类
    private Class<T> clazz;
    //activity用来判断防止内存泄露 防止在dialog起动的时候activity的销毁
    private BaseActivity mActivity;
    //用来判断执行请求之前是否显示Dialog
    private boolean isShowDialog;

    /**
     * 构造方法
     *
     * @param activity     BaseActivity
     * @param clazz        json解析的目标类
     * @param isShowDialog 是否显示dialog(页面初始化/手动刷新不显示, 手动点击刷新按钮/弹出设置显示)
     */
    public BeanCallback(BaseActivity activity, Class<T> clazz, boolean isShowDialog) {
        // This throws NullPointerException when the callback is created, not later when a response
        // arrives. So the callback cannot be built before the activity is available.
        Objects.requireNonNull(activity,"在fragment中作为变量使用时,由于初始化过快,会引起空指针异常,需要在init方法或者之后的方法new出来");
        this.clazz = clazz;
        this.mActivity = activity;
        this.isShowDialog = isShowDialog;


    }

    /**
     * 请求开始(按需显示dialog)
     */

    public void start() {
        //显示dialog
        showDialog();

    }

    /**
     * 请求结束(根据具体请求判断是否隐藏)
     *
     * @param isSuccess 是否成功
     * @param url  对应的url
     * @param responseString 从服务器中获取的string
     */

    @Override
    public void getResult(boolean isSuccess, String url, String responseString) {
        //页面存活
        if (!check()) {
            // check() has already hidden the dialog. Neither onDefeat nor onOver runs for a
            // finishing activity.
            return;
        }

        //网络请求错误/系统异常

        if (!isSuccess) {
            // When a failure has no body, no error message is shown, but the dialog is still hidden.
            if (responseString != null) {
                try {
                    //失败
                    onDefeat(responseString, url, new JSONObject(responseString).optString("msg"));
                } catch (JSONException e) {
                    // If the failure body is not JSON, the raw body text is shown as the error
                    // message.
                    onDefeat(responseString, url, responseString);
                }
            }
            //最终执行, 便于子类重写
            onOver();
            //隐藏dialog
            hideDialog();
            return;
        }
        //请求成功
        try {
            // The body must be a JSON object with an integer "code". A missing "code" reads as 0.
            JSONObject jo = new JSONObject(responseString);
            //Token过期和用户账号被禁用；
            if (jo.optInt("code") == InterfaceUrl.code_token_out) {
                //隐藏dialog
                onDefeat(responseString, url, jo.optString("msg"));
                // The message is shown first, then the account is logged out through this
                // activity.
                AccUtils.logout(mActivity);
            } else if (jo.optInt("code") == InterfaceUrl.login_error) {  //Token过期和用户账号被禁用；
                //隐藏dialog
                onDefeat(responseString, url, jo.optString("msg"));
                AccUtils.logout(mActivity );
            } else if (jo.optInt("code") == InterfaceUrl.success_result) {
                //使用fastJson解析成对应的Bean类
                try {
                    // The whole response is mapped onto clazz, not just a data field.
                    T result = JSON.parseObject(responseString, clazz);
                    //调用start方法后的配套方法
                    onSuccess(result, url);
                } catch (Exception e) {
                    // onSuccess runs inside this try block. An exception thrown by the subclass is
                    // also reported as the JSON error message.
                    onDefeat(responseString, url, mActivity.getString(R.string.json_error));
                }
            } else {
                //失败
                onDefeat(responseString, url, jo.optString("msg"));
            }
            // onSuccess or logout may have finished the activity. So onOver runs only if the page
            // is still alive.
            if (check()) {
                //最终执行, 便于子类重写
                onOver();
            }
        } catch (JSONException e) {
            // This also catches a body that is not JSON even though the request succeeded.
            e.printStackTrace();
            //json解析错误, 说明没有没有按照数据的格式
            //失败
            onDefeat(responseString, url, mActivity.getString(R.string.json_error));
            // onOver runs here without the liveness check used on the normal path.
            onOver();
        }
        //隐藏dialog
        hideDialog();

    }
    /**
     * 传递后台url错误，或其他错误信息
     * @param errorResponse 对应请求错误信息
     * @param url 对应的url
     * @param errorMsg  错误信息
     */
    public void onDefeat(String errorResponse,String url ,String errorMsg) {
        // Subclasses that override this method without calling super lose both the message and the
        // dialog hide.
        ToastUtil.showError(mActivity,errorMsg);
        hideDialog();
    }
    /**
     * 成功结果自行处理
     */
    public abstract void onSuccess(T data,String url);


    /**
     * 最终执行
     */
    public void onOver() {

    }

    /**
     * 验证activity是否存在
     *
     * @return false =   已被销毁 ,没必要在执行代码啦
     */
    private boolean check() {
        //页面存活
        if (mActivity ==null || mActivity.isFinishing() ) {
            // The dialog is hidden even on a finishing activity, so a blocking dialog does not
            // outlive the page.
            hideDialog();
            return false;
        }
        return true;
    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        if (isShowDialog) {
            // When isShowDialog is false, no dialog is shown. The hide calls later are then
            // harmless.
            mActivity.showLoadingDialog();
        }
    }

    /**
     * 隐藏dialog,以防打开dialog禁止点击后,在activity销毁时dialog仍然无法点击
     */
    public void hideDialog() {
            // This runs whatever isShowDialog says. It can run several times per response, through
            // onDefeat, check and the end of getResult.
            mActivity.dismissDialog();

    }



}
