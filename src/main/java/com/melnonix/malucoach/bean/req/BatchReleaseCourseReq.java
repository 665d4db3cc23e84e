package com.melnonix.malucoach.bean.req;

import java.util.List;

/**
 * Body of POST /train/course/publish/batch: the chosen days (yyyy-MM-dd), the lesson length in
 * minutes, the subject, and the time ranges to fill with lessons on each of those days.
 */
public class BatchReleaseCourseReq {

    private List<String> date;
    private Integer duration;
    private Integer subject;
    private List<TimeQuantumReq> timeQuantum;

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public List<TimeQuantumReq> getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(List<TimeQuantumReq> timeQuantum) {
        this.timeQuantum = timeQuantum;
    }
}
