package com.melnonix.malucoach.login.bean;

import com.melnonix.baselib.model.BaseNetModel;

/**
 * Reply of GET /im/token/get: the chat token.
 */
public class RongYunBean extends BaseNetModel<String> {
}
