/*
 * Holds one lesson of the coach's list behind plain accessors; showClose is the only field not
 * filled from the payload.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A lesson of GET /train/course/find. showClose is filled on the phone: whether the delete button
 * of the item is shown.
 */
public class CourseFindResp implements Serializable {

    private Integer id;
    /**
     * subject is an Integer here but a String in CourseOverviewCoachToadyResp and the curriculum
     * slot classes, so comparisons must match this type.
     */
    private Integer subject;
    private String date;
    private String time;
    private String studentName;
    /**
     * fee is a Number and may be null; convert it with doubleValue() before any arithmetic.
     */
    private Number fee;
    /**
     * Boxed Integer; compare it with equals, since == on boxed values outside -128 to 127 compares
     * references.
     */
    private Integer coachShowStatus;
    /**
     * Primitive boolean, so it starts false for every new item and needs no null check; it is kept
     * per item, so toggling one item leaves the others unchanged.
     */
    private boolean showClose;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Number getFee() {
        return fee;
    }

    public void setFee(Number fee) {
        this.fee = fee;
    }

    public Integer getCoachShowStatus() {
        return coachShowStatus;
    }

    public void setCoachShowStatus(Integer coachShowStatus) {
        this.coachShowStatus = coachShowStatus;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }
}
