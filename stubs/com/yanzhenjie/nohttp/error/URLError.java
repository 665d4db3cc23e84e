/*
 * Stand-in for NoHttp's URLError (com.yanzhenjie.nohttp:nohttp, not served): the request URL could not be parsed.
 */
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError(Throwable cause) {
        super(cause);
    }
}
