package com.melnonix.malucoach.login.bean;

import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.model.BaseNetModel;

/**
 * Reply of a login: the signed-in user with its token.
 */
public class TestBean extends BaseNetModel<UserBean> {
}
