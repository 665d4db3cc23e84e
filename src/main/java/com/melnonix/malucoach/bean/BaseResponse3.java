package com.melnonix.malucoach.bean;

/**
 * The envelope of the ApiService replies whose data is a plain string (a config value, or nothing
 * the screen reads): {"code":0,"message":"...","data":"..."}. code 0 means success.
 */
public class BaseResponse3<T> {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
