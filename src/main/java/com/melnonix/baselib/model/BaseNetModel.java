package com.melnonix.baselib.model;

/**
 * The envelope of the server's JSON replies: {"code":0,"message":"...","data":...}. Code 0 means
 * success; otherwise message says what went wrong. Reply beans extend it with their data type.
 */
public class BaseNetModel<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "BaseNetModel{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
