/*
 * Holds the order fields that OrderListModel and OrderDetailModel both extend and share; each
 * subclass adds its own status, as a String in the list model and an Integer in the detail model.
 * Every field starts null, and each setter stores its argument unchanged, without parsing or
 * checks.
 */
package com.melnonix.malucoach.lt.model;

/**
 * What a service order shows in the order list and on its detail screen alike; type "1" is
 * training ground, else road practice; duration is in hours.
 */
public class BaseOrderModel {

    /**
     * Compare with "1".equals(type), because == on Strings compares references. A null type is not
     * "1", so it reads as road practice.
     */
    private String type;
    private String subject;
    private String drivingLicenseType;
    private String startTime;
    /**
     * Hours kept as text, for example "2" for two hours. Callers must parse it themselves and
     * handle null or non-numeric values.
     */
    private String duration;
    private String practiceAddress;
    private String practiceType;
    /**
     * Money kept as text, so parse it before any sum or comparison. OrderDetailModel holds
     * platformAmount as a Double instead.
     */
    private String totalAmount;
    private String studentName;
    private String avatar;
    private String phone;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPracticeAddress() {
        return practiceAddress;
    }

    public void setPracticeAddress(String practiceAddress) {
        this.practiceAddress = practiceAddress;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
