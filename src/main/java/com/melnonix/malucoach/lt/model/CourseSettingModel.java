/*
 * Holds a date String with four Integer settings for it, each passed straight through its getter
 * and setter.
 */
package com.melnonix.malucoach.lt.model;

public class CourseSettingModel {

    /**
     * The is-prefixed fields are Integer, not boolean, so each can be null or any number; this
     * class attaches no meaning to particular values.
     */
    private Integer isLeave;
    private Integer isLegwork;
    private Integer isWork;
    private Integer isMarkUp;
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(Integer isLeave) {
        this.isLeave = isLeave;
    }

    public Integer getIsLegwork() {
        return isLegwork;
    }

    public void setIsLegwork(Integer isLegwork) {
        this.isLegwork = isLegwork;
    }

    public Integer getIsMarkUp() {
        return isMarkUp;
    }

    public void setIsMarkUp(Integer isMarkUp) {
        this.isMarkUp = isMarkUp;
    }

    public Integer getIsWork() {
        return isWork;
    }

    public void setIsWork(Integer isWork) {
        this.isWork = isWork;
    }
}
