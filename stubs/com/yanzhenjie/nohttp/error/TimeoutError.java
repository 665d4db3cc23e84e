/*
 * Stand-in for NoHttp's TimeoutError (com.yanzhenjie.nohttp:nohttp, not served): connecting or reading timed out.
 */
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
