/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): a GET request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

/** A GET request, built by OkGo.get(url). */
public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url, "GET");
    }
}
