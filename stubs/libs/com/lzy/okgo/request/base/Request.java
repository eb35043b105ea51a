/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): the common part
 * of every request (tag, headers, params, retry, execution on OkHttp). */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;

/**
 * A request being built. The setters return the concrete request type so calls can be chained.
 * execute() sends it on OkHttp's dispatcher and reports to the callback on the main thread.
 *
 * @param <T> type the callback converts the body to
 * @param <R> the concrete request type
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected Object tag;
    protected int retryCount;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    private int currentRetryCount;

    public Request(String url) {
        this.url = url;
    }

    /** Tag used by {@link OkGo#cancelTag(Object)}. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Sets a header; a header of the same name is replaced, a null value is left out. */
    public R headers(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            urlParams.putAll(params);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        urlParams.put(key, value);
        return (R) this;
    }

    /** Adds a file; the request is then sent as multipart. */
    public R params(String key, File file) {
        List<File> files = fileParams.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParams.put(key, files);
        }
        files.add(file);
        return (R) this;
    }

    /** Adds several files under one name; the request is then sent as multipart. */
    public R addFileParams(String key, List<File> files) {
        if (files != null) {
            for (File file : files) {
                params(key, file);
            }
        }
        return (R) this;
    }

    /** How many times a request that timed out is sent again. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** Builds the OkHttp request for this method, url, params and headers. */
    protected abstract okhttp3.Request buildRequest();

    protected Headers buildHeaders() {
        return Headers.of(headers);
    }

    /**
     * Sends the request. onStart runs now; onSuccess or onError, then onFinish, run later on the
     * main thread. Nothing runs once the call has been cancelled.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliverError(callback, null, e);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (e instanceof SocketTimeoutException && currentRetryCount < retryCount) {
                    currentRetryCount++;
                    call.clone().enqueue(this);
                    return;
                }
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(callback, call, new HttpException(response.code()));
                        return;
                    }
                    T body;
                    try {
                        body = callback.convertResponse(response);
                    } catch (Throwable t) {
                        deliverError(callback, call, t);
                        return;
                    }
                    deliverSuccess(callback, call, Response.success(body));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverSuccess(final AbsCallback<T> callback, final Call call, final Response<T> result) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                callback.onSuccess(result);
                callback.onFinish();
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final Call call, Throwable error) {
        final Response<T> result = Response.error(error);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call != null && call.isCanceled()) {
                    return;
                }
                callback.onError(result);
                callback.onFinish();
            }
        });
    }
}
