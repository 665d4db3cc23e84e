/*
 * Request body of LoginService.phoneLogin: the converter serialises its phone and password fields,
 * which stay null until set.
 */
package com.melnonix.malucoach.login.request;

/**
 * A password login.
 */
public class LoginReq {

    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
