/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): a PATCH request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** A PATCH request, built by OkGo.patch(url). */
public class PatchRequest<T> extends BodyRequest<T, PatchRequest<T>> {

    public PatchRequest(String url) {
        super(url, "PATCH");
    }
}
