/*
 * Holds one of today's lessons as a time string, a student name, a fee and a status behind plain
 * accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * One of today's lessons of GET /train/course/query/today.
 */
public class QuiryCourseResp implements Serializable {

    private String time;
    private String studentName;
    /**
     * fee is a Number and may be null; convert it with doubleValue() before arithmetic.
     */
    private Number fee;
    /**
     * Boxed Integer; compare it with equals, not ==.
     */
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
