/*
 * Stand-in for NoHttp's NetworkError (com.yanzhenjie.nohttp:nohttp, not served): the connection failed or broke off.
 */
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
