package com.melnonix.malucoach.login.bean;

import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;

/**
 * Reply of the phone binding: the signed-in user.
 */
public class BindPhoneBean extends BaseNetModel<UserBean> {
}
