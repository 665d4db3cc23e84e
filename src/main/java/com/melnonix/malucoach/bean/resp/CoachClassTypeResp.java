package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A class type the coach teaches: subject 2, 3 or 5 (both), the number of students, and the lesson
 * length in minutes for subject two and subject three.
 */
public class CoachClassTypeResp implements Serializable {

    private String name;
    private Integer subject;
    private Integer number;
    private Integer subjectTwoDuration;
    private Integer subjectThreeDuration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getSubjectTwoDuration() {
        return subjectTwoDuration;
    }

    public void setSubjectTwoDuration(Integer subjectTwoDuration) {
        this.subjectTwoDuration = subjectTwoDuration;
    }

    public Integer getSubjectThreeDuration() {
        return subjectThreeDuration;
    }

    public void setSubjectThreeDuration(Integer subjectThreeDuration) {
        this.subjectThreeDuration = subjectThreeDuration;
    }
}
