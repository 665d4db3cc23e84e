package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /train/course/publish: one day, a start and end time (HH:mm:ss), the lesson length
 * in minutes and the subject.
 */
public class CoursePublishReq {

    private String date;
    private String startTime;
    private String endTime;
    private Integer duration;
    private Integer subject;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
}
