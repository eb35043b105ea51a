/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): a PUT request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** A PUT request, built by OkGo.put(url). */
public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url, "PUT");
    }
}
