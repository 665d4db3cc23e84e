package com.melnonix.malucoach.bean;

import com.melnonix.baselib.data.AccountManager;

/**
 * Base of the requests that must carry the signed-in coach's token; a new instance takes the token
 * held by AccountManager at that moment.
 */
public class BaseReq {

    private String token;

    public BaseReq() {
        token = AccountManager.getToken();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
