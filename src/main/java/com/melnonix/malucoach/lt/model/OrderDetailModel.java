/*
 * Adds to the shared order fields the detail-only status, actual start time, platform amount and
 * cancelling party. Each is a plain field that is null until set.
 */
package com.melnonix.malucoach.lt.model;

/**
 * A service order. status 4 accepted, 5 timing, 6 finished, 7 cancelled; type "1" is training
 * ground, else road practice; duration is in hours.
 */
public class OrderDetailModel extends BaseOrderModel {

    /**
     * An Integer here but a String in OrderListModel, so a status taken from a list entry must be
     * parsed before it is compared with this one. A null value throws when unboxed to int.
     */
    private Integer status;
    private String actualStartTime;
    /**
     * A Double, unlike the String totalAmount inherited from BaseOrderModel. Unboxing a null value
     * to double throws NullPointerException.
     */
    private Double platformAmount;
    private String cancelBy;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public Double getPlatformAmount() {
        return platformAmount;
    }

    public void setPlatformAmount(Double platformAmount) {
        this.platformAmount = platformAmount;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }
}
