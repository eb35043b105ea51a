/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): requests whose
 * params go to the query string (GET, DELETE). */
package com.lzy.okgo.request.base;

import java.util.Map;

import okhttp3.HttpUrl;

/** A request without a body: the string params are added to the url's query string. */
public abstract class NoBodyRequest<T, R extends NoBodyRequest<T, R>> extends Request<T, R> {

    private final String method;

    public NoBodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    @Override
    protected okhttp3.Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        if (!urlParams.isEmpty()) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : urlParams.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            httpUrl = builder.build();
        }
        return new okhttp3.Request.Builder()
                .url(httpUrl)
                .headers(buildHeaders())
                .method(method, null)
                .tag(tag)
                .build();
    }
}
