/*
 * Stand-in for RxEasyHttp's ApiException (com.zhouyou:rxeasyhttp, not served): the failure handed to
 * a callback's onError, with a code (the HTTP status, or one of the codes below) and a message that
 * is never null.
 */
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    /** The request never got an answer: no connection, timeout, unknown host, bad URL. */
    public static final int NETWORK_ERROR = 1002;
    /** The answer came but could not be turned into the callback's type. */
    public static final int PARSE_ERROR = 1001;

    private final int code;
    private final String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getSimpleName();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
