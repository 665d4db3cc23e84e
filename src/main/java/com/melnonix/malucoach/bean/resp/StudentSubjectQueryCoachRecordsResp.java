/*
 * Holds one enrolment row of a coach's student list: ids, name, avatar, subject, course count,
 * status and phone, stored as boxed numbers or Strings. The one primitive field, sel, defaults to
 * false, so a newly built row starts unselected while every other field starts null.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A student's enrolment in one subject with this coach. sel is filled on the phone: whether the row
 * is selected.
 */
public class StudentSubjectQueryCoachRecordsResp implements Serializable {

    private Integer id;
    private Integer studentUserId;
    private String studentName;
    private String avatar;
    private Integer subject;
    /**
     * Stored as a String, not as a code; no format is checked here.
     */
    private String increasesDrivingType;
    private Integer courseCount;
    /**
     * Boxed and null until set; no range of values is checked here.
     */
    private Integer status;
    private String phone;
    /**
     * Primitive boolean, so unlike the other fields it is never null; its getter is named isSel,
     * which bean mappers read as the property sel.
     */
    private boolean sel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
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

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    public Integer getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
