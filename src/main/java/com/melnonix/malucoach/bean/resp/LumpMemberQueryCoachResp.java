package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * One member of a group buy; isUsed 0 means the coupon is not yet used.
 */
public class LumpMemberQueryCoachResp implements Serializable {

    private String date;
    private String phone;
    private Integer isUsed;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Integer isUsed) {
        this.isUsed = isUsed;
    }
}
