/*
 * Holds one evaluation row: the student's name and avatar, a star level, the text and a creation
 * time, all behind plain accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * One evaluation of the coach: the student, the stars given (1 to 5), the text and when.
 */
public class myEvaluateRecordsResp implements Serializable {

    private String studentName;
    private String avatar;
    /**
     * Boxed and never range-checked here, so a value outside the stated stars passes through
     * unchanged.
     */
    private Integer starLevel;
    private String content;
    /**
     * Kept as text and not parsed, so ordering by it compares strings rather than times.
     */
    private String createTime;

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

    public Integer getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
