/*
 * Wraps OkGo HTTP calls (POST, PATCH, PUT, GET, DELETE and file uploads) so that each request
 * sends the saved "token" preference as a header and reports back through one
 * StringTypeCallback.getResult(success, url, message). Each method first calls start() when the
 * callback is a BeanCallback, then sends the request asynchronously. onSuccess reads the body's
 * "code" field: success_result, code_token_out and login_error are delivered as true with the raw
 * body, and any other code as false with the raw body. onError turns the failure into a localized
 * message from the held Context, checking connectivity before the exception type.
 */
package com.norvarix.apartmentsent21.net;

import android.content.Context;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.net.callback.StringTypeCallback;
import com.norvarix.mylibrary.utils.NetUtils;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.socks.library.KLog;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state, so several requests from one instance can be in flight at once; the
 * only shared value is the Context.
 */
public class BaseNetWork {

    /**
     * Set once by the constructor and never reassigned. Used for string resources, for the
     * connectivity check, and as the OkGo tag of the POST, PATCH, PUT, GET and DELETE requests.
     */
    private Context context;

    public BaseNetWork(Context context){
        this.context=context;
    }



    /**
     * Sends params as a POST with the token header; the outcome arrives later through getResult,
     * never as a return value.
     */
    public void postByOkGo_String_token(final String url, Map<String,String> params,final StringTypeCallback stringTypeCallback) {
        // Replaces a null map with an empty one so that params() below always receives a map; a
        // caller's null and an empty map produce the same request.
        if (params == null) {
            params = new HashMap<>();
        }
        // The token is read once, when the call is made, so a token saved after this point does
        // not affect this request or its retries.
        String token = PreferenceUtil.getPreference_String("token", "");

        // start() runs before the request is queued, so a BeanCallback always sees start before
        // any getResult. This method has no up-front connectivity check, so an offline call goes
        // through onError.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }
        // Tagging with the Context lets all requests made with that Context be cancelled together
        // through OkGo's cancel-by-tag. retryCount(3) lets OkGo repeat a failed attempt up to
        // three times before onError fires.
        OkGo.<String>post(url)
                .tag(context)
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", token)
                .params(params)
                .retryCount(3)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // The code is read as a string and parsed, so a body with no "code"
                            // field fails here. For example, {"msg":"x"} gives optString "",
                            // Integer.valueOf("") throws NumberFormatException, and the catch
                            // below reports false with the parse-failure text.
                            int code = Integer.valueOf(jsonObject.optString("code"));
                            // Only these three codes yield true. Since the token-out and
                            // login-error codes also yield true with the raw body, a caller that
                            // needs to tell them from success_result must read "code" from data
                            // itself.
                            if (code == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, data);
                            }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                                stringTypeCallback.getResult(true, url, data);
                            } else {
                                stringTypeCallback.getResult(false, url, data);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            // A non-JSON body or a non-numeric code is reported as false with a
                            // fixed parse-failure text instead of the body, so the caller never
                            // receives unparseable data as the message.
                            stringTypeCallback.getResult(false, url, "解析失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Connectivity is checked before the exception type, so being offline
                        // always takes priority. For example, a SocketTimeoutException that
                        // arrives while the device is offline is reported with ner_error, not
                        // time_out_error.
                        if (!isNetworkAvailable()) {
                            String nerror_error = context.getString(R.string.ner_error);
                            stringTypeCallback.getResult(false, url, nerror_error);
                        } else {
                            // Maps the exception class to a resource string. ConnectException
                            // shares ner_error with the offline case, and both an unlisted
                            // exception type and a null exception fall through to unknown_error.
                            String tip = null;
                            if(exception!=null){
                                if (exception instanceof SocketTimeoutException) {
                                    //用来判断连接超时
                                    tip = context.getString(R.string.time_out_error);
                                } else if (exception instanceof ConnectException) {
                                    //用来判断当前没有网络
                                    tip = context.getString(R.string.ner_error);
                                } else if (exception instanceof JsonSyntaxException) {
                                    //用来判断解析错误
                                    tip = context.getString(R.string.json_error);
                                } else if(exception instanceof HttpException){
                                    //httpcode错误
                                    tip=context.getString(R.string.service_error);
                                } else {
                                    //未知错误
                                    tip=context.getString(R.string.unknown_error);
                                }
                            } else {
                                //未知错误
                                tip=context.getString(R.string.unknown_error);
                            }

                            // Exactly one getResult call per failure; the message is a localized
                            // text, not a response body.
                            stringTypeCallback.getResult(false, url, tip);
                        }
                    }
                });
    }




    /**
     * Same flow as the POST method, but sent with the PATCH verb: same headers, retries, tag, code
     * parsing and error mapping.
     */
    public void patchByOkgo(final String url, Map<String,String> params,final StringTypeCallback stringTypeCallback) {
        // A null map becomes an empty one so that params() below always gets a map.
        if (params == null) {
            params = new HashMap<>();
        }
        // The token is captured once per call and reused for any retries of this request.
        String token = PreferenceUtil.getPreference_String("token", "");

        // start() comes before the request, and no connectivity check runs first, so an offline
        // PATCH reaches the caller through onError.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }

        // Context tag and retryCount(3) match the POST method, so the same cancel-by-tag and retry
        // behaviour applies.
        OkGo.<String>patch(url)
                .tag(context)
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", token)
                .params(params)
                .retryCount(3)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Parsed from the string form, as in the POST handler, so a missing or
                            // non-numeric "code" lands in the catch and yields the parse-failure
                            // text.
                            int code = Integer.valueOf(jsonObject.optString("code"));
                            if (code == InterfaceUrl.success_result) {
                                stringTypeCallback.getResult(true, url, data);
                            }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                                // Token-out and login-error codes are delivered as true with the
                                // raw body, the same as success_result.
                                stringTypeCallback.getResult(true, url, data);
                            } else {
                                stringTypeCallback.getResult(false, url, data);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            // Reports false with the fixed parse-failure text rather than the
                            // body.
                            stringTypeCallback.getResult(false, url, "解析失败");
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Offline is checked first, so it overrides whatever exception OkGo
                        // reports.
                        if (!isNetworkAvailable()) {
                            String nerror_error = context.getString(R.string.ner_error);
                            stringTypeCallback.getResult(false, url, nerror_error);
                        } else {
                            // Same exception-to-message mapping as the POST handler; a null
                            // exception gives unknown_error.
                            String tip = null;
                            if(exception!=null){
                                if (exception instanceof SocketTimeoutException) {
                                    //用来判断连接超时
                                    tip = context.getString(R.string.time_out_error);
                                } else if (exception instanceof ConnectException) {
                                    //用来判断当前没有网络
                                    tip = context.getString(R.string.ner_error);
                                } else if (exception instanceof JsonSyntaxException) {
                                    //用来判断解析错误
                                    tip = context.getString(R.string.json_error);
                                } else if(exception instanceof HttpException){
                                    //httpcode错误
                                    tip=context.getString(R.string.service_error);
                                } else {
                                    //未知错误
                                    tip=context.getString(R.string.unknown_error);
                                }
                            } else {
                                //未知错误
                                tip=context.getString(R.string.unknown_error);
                            }

                            // Delivered with the caller's url so the callback can match it to the
                            // request.
                            stringTypeCallback.getResult(false, url, tip);
                        }
                    }
                });
    }




    /**
     * 上传
     * @param path 文件路径
     */
    public void uploadSingle(String path,final StringTypeCallback stringTypeCallback){
        // start() precedes building the request; like POST, this upload has no up-front
        // connectivity check.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }
        // Tagged with the uploadFile URL constant rather than the Context, so cancelling by the
        // Context does not cancel this upload. No retryCount is set, and no Content-Type header is
        // set, so OkGo chooses the body encoding for the file part.
        PostRequest<String> params = OkGo.<String>post(InterfaceUrl.uploadFile)
                .tag(InterfaceUrl.uploadFile)
                .headers("token", PreferenceUtil.getPreference_String("token", ""));
        // The single file goes under the form field "img". The path is wrapped in a File as given,
        // with no check here that it exists.
        params.params("img", new File(path));
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                    String data = response.body();
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // optInt accepts a numeric or numeric-string "code" and returns 0 when the
                    // field is missing or not a number; that 0 is then compared like any other
                    // code.
                    int code=jsonObject.optInt("code");
                    if(code==InterfaceUrl.success_result){
                        // The url passed to the callback is always the uploadFile constant, since
                        // this method takes no URL argument.
                        stringTypeCallback.getResult(true, InterfaceUrl.uploadFile, data);
                    }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                        // Token-out and login-error codes are delivered as true with the raw body.
                        stringTypeCallback.getResult(true,InterfaceUrl.uploadFile, data);
                    }else {
                        stringTypeCallback.getResult(false, InterfaceUrl.uploadFile, data);

                    }
                } catch (JSONException e) {
                    // Unlike the POST, PATCH and PUT handlers, a body that is not JSON only prints
                    // the stack trace here, and getResult is not called for it.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // The offline check comes before the exception type, as in the other handlers.
                if (!isNetworkAvailable()) {
                    String nerror_error = context.getString(R.string.ner_error);
                    stringTypeCallback.getResult(false, InterfaceUrl.uploadFile, nerror_error);
                } else {
                    // A null exception and any unlisted exception type both end as unknown_error.
                    String tip = null;
                    if(exception!=null){
                        if (exception instanceof SocketTimeoutException) {
                            //用来判断连接超时
                            tip = context.getString(R.string.time_out_error);
                        } else if (exception instanceof ConnectException) {
                            //用来判断当前没有网络
                            tip = context.getString(R.string.ner_error);
                        } else if (exception instanceof JsonSyntaxException) {
                            //用来判断解析错误
                            tip = context.getString(R.string.json_error);
                        } else if(exception instanceof HttpException){
                            //httpcode错误
                            tip=context.getString(R.string.service_error);
                        } else {
                            //未知错误
                            tip=context.getString(R.string.unknown_error);
                        }
                    } else {
                        //未知错误
                        tip=context.getString(R.string.unknown_error);
                    }

                    // Failure results carry the uploadFile constant as their url.
                    stringTypeCallback.getResult(false, InterfaceUrl.uploadFile, tip);
                }

            }
        });
    }



    /**
     * 单张上传
     * @param path 图片路径
     */
    public void uploadCertImg(String path, final StringTypeCallback stringTypeCallback){
        // start() is called before the request is built; there is no connectivity check before
        // sending.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }
        // Tagged with the uploadCertImg URL constant, so the upload can be cancelled by that URL;
        // no retries are configured.
        PostRequest<String> params = OkGo.<String>post(InterfaceUrl.uploadCertImg)
                .tag(InterfaceUrl.uploadCertImg)
                .headers("token", PreferenceUtil.getPreference_String("token", ""));
        // The image is sent under the form field "cert_img1".
        params.params("cert_img1", new File(path));
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // optInt yields 0 for a missing or non-numeric code, so such a body is
                    // reported as false with the body unless 0 equals one of the accepted
                    // constants.
                    int code=jsonObject.optInt("code");
                    if(code==InterfaceUrl.success_result){
                        // Results always name the uploadCertImg constant as the url.
                        stringTypeCallback.getResult(true, InterfaceUrl.uploadCertImg, data);
                    }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                        stringTypeCallback.getResult(true,InterfaceUrl.uploadCertImg, data);
                    }else {
                        stringTypeCallback.getResult(false, InterfaceUrl.uploadCertImg, data);

                    }
                } catch (JSONException e) {
                    // A non-JSON body only prints the stack trace, and no getResult follows for
                    // it.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // Both the message and the localized message of the exception are logged before
                // the failure is classified.
                KLog.e("onError", exception.getMessage());
                KLog.e("onError", exception.getLocalizedMessage());
                // Offline takes priority over the exception class when choosing the message.
                if (!isNetworkAvailable()) {
                    String nerror_error = context.getString(R.string.ner_error);
                    stringTypeCallback.getResult(false, InterfaceUrl.uploadCertImg, nerror_error);
                } else {
                    // Same exception-to-message mapping as the other handlers.
                    String tip = null;
                    if(exception!=null){
                        if (exception instanceof SocketTimeoutException) {
                            //用来判断连接超时
                            tip = context.getString(R.string.time_out_error);
                        } else if (exception instanceof ConnectException) {
                            //用来判断当前没有网络
                            tip = context.getString(R.string.ner_error);
                        } else if (exception instanceof JsonSyntaxException) {
                            //用来判断解析错误
                            tip = context.getString(R.string.json_error);
                        } else if(exception instanceof HttpException){
                            //httpcode错误
                            tip=context.getString(R.string.service_error);
                        } else {
                            //未知错误
                            tip=context.getString(R.string.unknown_error);
                        }
                    } else {
                        //未知错误
                        tip=context.getString(R.string.unknown_error);
                    }

                    // The failure message goes out with the uploadCertImg constant as url.
                    stringTypeCallback.getResult(false, InterfaceUrl.uploadCertImg, tip);
                }

            }
        });
    }

    /**
     * 上传图片集合
     * @param path 图片路径集合，"-1" 项跳过
     */
    public void uploadMore(List<String> path, final StringTypeCallback stringTypeCallback) {
        // start() runs before the file list is built, so it fires even if building the list fails.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }
        // Builds the upload list in the order of the input, skipping entries equal to "-1". For
        // example, ["a.jpg","-1","b.jpg"] becomes two File objects, a.jpg then b.jpg.
        List<File> files = new ArrayList<>();
        for(int i=0;i<path.size();i++){
            // The comparison is written "-1".equals(...) so that a null entry is simply kept as
            // new File(null) is not reached only if it equals "-1"; any other value, including an
            // empty string, is turned into a File.
            if (!"-1".equals(path.get(i))){
                files.add(new File(path.get(i)));
            }
        }
        // All files go in one request under the repeated field "images[]"; an input that is empty
        // or all "-1" still sends the request with no files. Tagged with the uploadFiles constant,
        // with no retries.
        OkGo.<String>post(InterfaceUrl.uploadFiles)
                .tag(InterfaceUrl.uploadFiles)
                .headers("token", PreferenceUtil.getPreference_String("token", ""))
                .addFileParams("images[]", files)//添加文件参数,支持文件上传
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {//上传成功

                        String data = response.body();
                        try {
                            JSONObject jsonObject=new JSONObject(data);
                            // optInt yields 0 when "code" is missing or not numeric.
                            int code=jsonObject.optInt("code");
                            if(code==InterfaceUrl.success_result){
                                // The url reported is always the uploadFiles constant.
                                stringTypeCallback.getResult(true, InterfaceUrl.uploadFiles, data);
                            }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                                // Token-out and login-error codes are delivered as true with the
                                // raw body.
                                stringTypeCallback.getResult(true,InterfaceUrl.uploadFiles, data);
                            }else {
                                stringTypeCallback.getResult(false, InterfaceUrl.uploadFiles, data);

                            }
                        } catch (JSONException e) {
                            // A non-JSON body only prints the stack trace; getResult is not called
                            // in that case.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // The offline check decides the message before the exception type is
                        // looked at.
                        if (!isNetworkAvailable()) {
                            String nerror_error = context.getString(R.string.ner_error);
                            stringTypeCallback.getResult(false, InterfaceUrl.uploadFiles, nerror_error);
                        } else {
                            // A null exception and any unlisted type both become unknown_error.
                            String tip = null;
                            if(exception!=null){
                                if (exception instanceof SocketTimeoutException) {
                                    //用来判断连接超时
                                    tip = context.getString(R.string.time_out_error);
                                } else if (exception instanceof ConnectException) {
                                    //用来判断当前没有网络
                                    tip = context.getString(R.string.ner_error);
                                } else if (exception instanceof JsonSyntaxException) {
                                    //用来判断解析错误
                                    tip = context.getString(R.string.json_error);
                                } else if(exception instanceof HttpException){
                                    //httpcode错误
                                    tip=context.getString(R.string.service_error);
                                } else {
                                    //未知错误
                                    tip=context.getString(R.string.unknown_error);
                                }
                            } else {
                                //未知错误
                                tip=context.getString(R.string.unknown_error);
                            }

                            // The single failure result for this upload, carrying the uploadFiles
                            // constant.
                            stringTypeCallback.getResult(false, InterfaceUrl.uploadFiles, tip);
                        }

                    }
                });
    }


    /**
     * GET with the token header. Unlike the POST, PATCH and PUT methods, it checks connectivity
     * before sending and sets no retry count.
     */
    public void getByOkGo_String_have_token(final String url, final StringTypeCallback stringTypeCallback) {
        // start() runs before the connectivity check, so even an offline call sees start followed
        // by a false result.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }

        // When offline the request is never queued, and the result comes back synchronously with
        // an empty url and a literal text rather than a resource string, so callers matching on
        // url will not recognise it as this request.
        if (!isNetworkAvailable()) {
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }

        // Tagged with the Context, so cancelling by that Context also cancels this GET.
        OkGo.<String>get(url)
                .tag(context)
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", PreferenceUtil.getPreference_String("token", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            JSONObject jsonObject=new JSONObject(data);
                            // optInt yields 0 when "code" is missing or not numeric; that value
                            // then follows the normal comparison.
                            int code=jsonObject.optInt("code");
                            if(code==InterfaceUrl.success_result){
                                // success_result, token-out and login-error codes all produce true
                                // with the raw body; every other code produces false with the
                                // body.
                                stringTypeCallback.getResult(true, url, data);
                            }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                                stringTypeCallback.getResult(true,url, data);
                            }else {
                                stringTypeCallback.getResult(false, url, data);

                            }
                        } catch (JSONException e) {
                            // A non-JSON body is only printed, and no getResult follows.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Even after the up-front check, connectivity is tested again here, since
                        // it may have dropped while the request was in flight.
                        if (!isNetworkAvailable()) {
                            String nerror_error = context.getString(R.string.ner_error);
                            stringTypeCallback.getResult(false, url, nerror_error);
                        } else {
                            // Same exception-to-message mapping as the other handlers.
                            String tip = null;
                            if(exception!=null){
                                if (exception instanceof SocketTimeoutException) {
                                    //用来判断连接超时
                                    tip = context.getString(R.string.time_out_error);
                                } else if (exception instanceof ConnectException) {
                                    //用来判断当前没有网络
                                    tip = context.getString(R.string.ner_error);
                                } else if (exception instanceof JsonSyntaxException) {
                                    //用来判断解析错误
                                    tip = context.getString(R.string.json_error);
                                } else if(exception instanceof HttpException){
                                    //httpcode错误
                                    tip=context.getString(R.string.service_error);
                                } else {
                                    //未知错误
                                    tip=context.getString(R.string.unknown_error);
                                }
                            } else {
                                //未知错误
                                tip=context.getString(R.string.unknown_error);
                            }

                            // Failure results here carry the caller's url, unlike the early
                            // offline return above.
                            stringTypeCallback.getResult(false, url, tip);
                        }
                    }
                });
    }



    /**
     * DELETE with the token header. It follows the same flow as the GET method, including the
     * up-front connectivity check and the absence of retries.
     */
    public void deleteByOkgo(final String url, final StringTypeCallback stringTypeCallback) {
        // start() comes first, so an offline call still sees start before its false result.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }

        // Offline returns at once with an empty url and a literal text; no request is queued.
        if (!isNetworkAvailable()) {
            stringTypeCallback.getResult(false, "", "网络不可用");
            return;
        }

        // The Context tag ties this request to cancel-by-tag for that Context.
        OkGo.<String>delete(url)
                .tag(context)
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", PreferenceUtil.getPreference_String("token", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();

                        try {
                            JSONObject jsonObject=new JSONObject(data);
                            // A missing or non-numeric "code" reads as 0 through optInt.
                            int code=jsonObject.optInt("code");
                            if(code==InterfaceUrl.success_result){
                                // Token-out and login-error codes are delivered as true along with
                                // success_result.
                                stringTypeCallback.getResult(true, url, data);
                            }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                                stringTypeCallback.getResult(true,url, data);
                            }else {
                                stringTypeCallback.getResult(false, url, data);

                            }
                        } catch (JSONException e) {
                            // A non-JSON body only prints the stack trace; getResult is not
                            // called.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Connectivity is re-checked at failure time and overrides the exception
                        // type.
                        if (!isNetworkAvailable()) {
                            String nerror_error = context.getString(R.string.ner_error);
                            stringTypeCallback.getResult(false, url, nerror_error);
                        } else {
                            // Same exception-to-message mapping; a null exception gives
                            // unknown_error.
                            String tip = null;
                            if(exception!=null){
                                if (exception instanceof SocketTimeoutException) {
                                    //用来判断连接超时
                                    tip = context.getString(R.string.time_out_error);
                                } else if (exception instanceof ConnectException) {
                                    //用来判断当前没有网络
                                    tip = context.getString(R.string.ner_error);
                                } else if (exception instanceof JsonSyntaxException) {
                                    //用来判断解析错误
                                    tip = context.getString(R.string.json_error);
                                } else if(exception instanceof HttpException){
                                    //httpcode错误
                                    tip=context.getString(R.string.service_error);
                                } else {
                                    //未知错误
                                    tip=context.getString(R.string.unknown_error);
                                }
                            } else {
                                //未知错误
                                tip=context.getString(R.string.unknown_error);
                            }

                            // Reported with the caller's url.
                            stringTypeCallback.getResult(false, url, tip);
                        }
                    }
                });
    }


    /**
     * 判断网络是否可用
     */
    public boolean isNetworkAvailable() {
        // Delegates to NetUtils.isConnected with the held Context. Every onError handler relies on
        // it, and the GET and DELETE methods also call it before sending.
        return NetUtils.isConnected(context);
    }





    /**
     * Same flow as the POST and PATCH methods, sent with the PUT verb, and it also logs the raw
     * body on success.
     */
    public void putByOkGo(final String url, Map<String,String> params,final StringTypeCallback stringTypeCallback) {
        // A null map becomes an empty map before being attached.
        if (params == null) {
            params = new HashMap<>();
        }
        // The token is captured once per call and reused for the retries.
        String token = PreferenceUtil.getPreference_String("token", "");

        // start() precedes the request; there is no up-front connectivity check.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }

        // Tagged with the Context and retried up to three times, as in the POST method.
        OkGo.<String>put(url)
                .tag(context)
                .headers("Content-Type", "application/json; charset=utf-8")
                .headers("token", token)
                .params(params)
                .retryCount(3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        // The "" + prefix turns a null body into the text "null", so the debug log
                        // call always receives a string.
                        KLog.d("onSuccess", "" + data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // String-based parsing as in POST, so a missing "code" gives
                            // Integer.valueOf("") and ends in the catch with the parse-failure
                            // text.
                            int code = Integer.valueOf(jsonObject.optString("code"));
                            if (code == InterfaceUrl.success_result) {
                                // Token-out and login-error codes yield true with the raw body,
                                // just like success_result.
                                stringTypeCallback.getResult(true, url, data);
                            }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                                stringTypeCallback.getResult(true, url, data);
                            } else {
                                stringTypeCallback.getResult(false, url, data);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            // A parse failure reports false with the fixed parse-failure text.
                            stringTypeCallback.getResult(false, url, "解析失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        // Offline takes priority over the exception class.
                        if (!isNetworkAvailable()) {
                            String nerror_error = context.getString(R.string.ner_error);
                            stringTypeCallback.getResult(false, url, nerror_error);
                        } else {
                            // Same exception-to-message mapping as the other handlers.
                            String tip = null;
                            if(exception!=null){
                                if (exception instanceof SocketTimeoutException) {
                                    //用来判断连接超时
                                    tip = context.getString(R.string.time_out_error);
                                } else if (exception instanceof ConnectException) {
                                    //用来判断当前没有网络
                                    tip = context.getString(R.string.ner_error);
                                } else if (exception instanceof JsonSyntaxException) {
                                    //用来判断解析错误
                                    tip = context.getString(R.string.json_error);
                                } else if(exception instanceof HttpException){
                                    //httpcode错误
                                    tip=context.getString(R.string.service_error);
                                } else {
                                    //未知错误
                                    tip=context.getString(R.string.unknown_error);
                                }
                            } else {
                                //未知错误
                                tip=context.getString(R.string.unknown_error);
                            }

                            // Delivered with the caller's url.
                            stringTypeCallback.getResult(false, url, tip);
                        }
                    }
                });
    }




    /**
     * 视频上传
     * @param path 视频路径
     */
    public void uploadVideo(String path, final StringTypeCallback stringTypeCallback){
        // start() is called first, with no connectivity check before sending.
        if (stringTypeCallback instanceof BeanCallback) {
            ((BeanCallback) stringTypeCallback).start();
        }
        // Tagged with the uploadVideo constant, with no retries; unlike the other uploads, it sets
        // an explicit application/octet-stream Content-Type header.
        PostRequest<String> params = OkGo.<String>post(InterfaceUrl.uploadVideo)
                .tag(InterfaceUrl.uploadVideo)
                .headers("Content-Type", "application/octet-stream")
                .headers("token", PreferenceUtil.getPreference_String("token", ""));
        // The video file goes under "video", followed by the fixed fields "chunk" and "chunks",
        // both with the value "1".
        params.params("video", new File(path));
        params.params("chunk","1");
        params.params("chunks","1");
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // optInt yields 0 for a missing or non-numeric "code".
                    int code=jsonObject.optInt("code");
                    if(code==InterfaceUrl.success_result){
                        // The url passed back is always the uploadVideo constant.
                        stringTypeCallback.getResult(true, InterfaceUrl.uploadVideo, data);
                    }else if(code == InterfaceUrl.code_token_out || code == InterfaceUrl.login_error){//token失效或未登录
                        // Token-out and login-error codes are delivered as true with the raw body.
                        stringTypeCallback.getResult(true,InterfaceUrl.uploadVideo, data);
                    }else {
                        stringTypeCallback.getResult(false, InterfaceUrl.uploadVideo, data);

                    }
                } catch (JSONException e) {
                    // A non-JSON body only prints the stack trace; no getResult follows for it.
                    e.printStackTrace();
                }


            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Throwable exception = response.getException();
                // The offline check comes first and overrides the exception type.
                if (!isNetworkAvailable()) {
                    String nerror_error = context.getString(R.string.ner_error);
                    stringTypeCallback.getResult(false, InterfaceUrl.uploadVideo, nerror_error);
                } else {
                    // A null exception and any unlisted type both map to unknown_error.
                    String tip = null;
                    if(exception!=null){
                        if (exception instanceof SocketTimeoutException) {
                            //用来判断连接超时
                            tip = context.getString(R.string.time_out_error);
                        } else if (exception instanceof ConnectException) {
                            //用来判断当前没有网络
                            tip = context.getString(R.string.ner_error);
                        } else if (exception instanceof JsonSyntaxException) {
                            //用来判断解析错误
                            tip = context.getString(R.string.json_error);
                        } else if(exception instanceof HttpException){
                            //httpcode错误
                            tip=context.getString(R.string.service_error);
                        } else {
                            //未知错误
                            tip=context.getString(R.string.unknown_error);
                        }
                    } else {
                        //未知错误
                        tip=context.getString(R.string.unknown_error);
                    }

                    // The single failure result for the video upload, carrying the uploadVideo
                    // constant.
                    stringTypeCallback.getResult(false, InterfaceUrl.uploadVideo, tip);
                }

            }
        });
    }


}
