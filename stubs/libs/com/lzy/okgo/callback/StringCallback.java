/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): the callback that
 * hands over the reply body as a String. */
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Reads the whole reply body as a String. */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
