/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): a POST request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** A POST request, built by OkGo.post(url). */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url, "POST");
    }
}
