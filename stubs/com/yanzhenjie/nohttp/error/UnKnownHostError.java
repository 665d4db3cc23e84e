/*
 * Stand-in for NoHttp's UnKnownHostError (com.yanzhenjie.nohttp:nohttp, not served): the server's host name could not be resolved.
 */
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(Throwable cause) {
        super(cause);
    }
}
