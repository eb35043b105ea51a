/* Replacement for OkGo 3 (com.lzy.okgo, not served by any reachable registry): the failure of a
 * reply that is not 2xx. */
package com.lzy.okgo.exception;

/** The server answered with a status code outside 2xx. */
public class HttpException extends RuntimeException {

    public HttpException(int code) {
        super("HTTP " + code);
    }
}
