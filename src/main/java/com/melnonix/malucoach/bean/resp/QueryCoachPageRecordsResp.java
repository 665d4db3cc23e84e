/*
 * Holds one sales lead's contact and status fields behind plain accessors, with no checks on any
 * of them.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A sales lead (clue); isReturnVisit and isEnroll are 0 or 1.
 */
public class QueryCoachPageRecordsResp implements Serializable {

    /**
     * avatar is a plain string and may be null or empty; callers showing it need a fallback.
     */
    private String avatar;
    private String name;
    /**
     * contactTime is kept as a string, so sorting leads by it needs parsing rather than string
     * order.
     */
    private String contactTime;
    private String drivingLicenseType;
    private String address;
    /**
     * Both flags are boxed 0 or 1 values; compare them with equals against 1, because a null flag
     * unboxed into an int throws NullPointerException.
     */
    private Integer isReturnVisit;
    private Integer isEnroll;
    /**
     * phone is a string, so leading zeros and any formatting are preserved as sent.
     */
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getIsReturnVisit() {
        return isReturnVisit;
    }

    public void setIsReturnVisit(Integer isReturnVisit) {
        this.isReturnVisit = isReturnVisit;
    }

    public Integer getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(Integer isEnroll) {
        this.isEnroll = isEnroll;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
