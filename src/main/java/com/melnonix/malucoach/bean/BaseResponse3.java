package com.melnonix.malucoach.bean;

/**
 * The envelope of the ApiService replies whose data is a plain string (a config value, or nothing
 * the screen reads): {"code":0,"message":"...","data":"..."}. code 0 means success.
 */
public class BaseResponse3<T> extends BaseResponse<String> {
}
