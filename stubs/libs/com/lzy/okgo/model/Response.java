/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): the result handed
 * to a callback. */
package com.lzy.okgo.model;

/** Result of a request: the converted body on success, the exception on failure. */
public class Response<T> {

    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(Throwable exception) {
        Response<T> response = new Response<>();
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
