/*
 * Holds the SMS code, the phone number and the WeChat openId and unionId used for binding, with
 * plain getters and setters.
 */
package com.melnonix.malucoach.request;

/**
 * A WeChat account bound to a phone number checked by an SMS code.
 */
public class RegisterReq {

    private String code;
    private String phone;
    private String openId;
    private String unionId;

    /**
     * Prints all four fields in declaration order, each inside single quotes; a null field shows
     * as 'null' within the quotes, the same as the text null would.
     */
    @Override
    public String toString() {
        return "RegisterReq{code='" + code + "', phone='" + phone + "', openId='" + openId
                + "', unionId='" + unionId + "'}";
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
