/*
 * Stand-in for NoHttp's Response (com.yanzhenjie.nohttp:nohttp, not served): the parsed answer of a
 * request that succeeded, or the exception of one that failed (then get() is null).
 */
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final T result;
    private final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
