/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): a DELETE request. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

/** A DELETE request, built by OkGo.delete(url). */
public class DeleteRequest<T> extends NoBodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        // OkGo 3 builds DELETE as a body request; this stub does not.
        super(url, "DELETE");
    }
}
