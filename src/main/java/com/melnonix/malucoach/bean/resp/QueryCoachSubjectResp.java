package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A student who can be booked for a subject. state is filled on the phone: whether it is selected.
 */
public class QueryCoachSubjectResp implements Serializable {

    private Integer enrollId;
    private String studentName;
    private String avatar;
    private boolean state;

    public Integer getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(Integer enrollId) {
        this.enrollId = enrollId;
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

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
