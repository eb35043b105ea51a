/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): the callback that
 * a request reports to. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the result of a request. convertResponse runs on OkHttp's thread; the other methods
 * run on the main thread.
 */
public abstract class AbsCallback<T> {

    /** Called when the request is executed, before anything is sent. */
    public void onStart(Request<T, ?> request) {
    }

    /** Turns a 2xx reply into the result type; an exception thrown here reaches onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** Called with the failure (an IOException, an HttpException for a non-2xx reply, ...). */
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    /** Called after onSuccess or onError. */
    public void onFinish() {
    }
}
