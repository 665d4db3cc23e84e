/*
 * Holds one of today's lessons behind plain accessors, with timing fields that are read together:
 * a formatted start and end, a length and an actual start.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * One of today's lessons. status 3 is running since actualStartTime; duration is in minutes.
 */
public class CourseOverviewCoachToadyResp implements Serializable {

    private Integer id;
    /**
     * Boxed Integer, so compare it with equals rather than ==; a null status matches no value.
     */
    private Integer status;
    private String studentName;
    /**
     * usedClassHour is boxed and may be null; unboxing it into an int throws NullPointerException.
     */
    private Integer usedClassHour;
    /**
     * subject is a String here, unlike the Integer subject of CourseFindResp.
     */
    private String subject;
    private String increasesDrivingType;
    /**
     * Both formatted times are strings and need parsing before any arithmetic.
     */
    private String formatStartTime;
    private String formatEndTime;
    /**
     * The value is in minutes, so converting to milliseconds multiplies by 60,000; for example, 90
     * becomes 5,400,000. Check for null first.
     */
    private Integer duration;
    /**
     * The actual start is a string, so elapsed time since it needs parsing into a time value
     * first.
     */
    private String actualStartTime;
    /**
     * coachIncome is a Number with no arithmetic of its own; convert it with doubleValue() after a
     * null check.
     */
    private Number coachIncome;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Integer getUsedClassHour() {
        return usedClassHour;
    }

    public void setUsedClassHour(Integer usedClassHour) {
        this.usedClassHour = usedClassHour;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    public String getFormatStartTime() {
        return formatStartTime;
    }

    public void setFormatStartTime(String formatStartTime) {
        this.formatStartTime = formatStartTime;
    }

    public String getFormatEndTime() {
        return formatEndTime;
    }

    public void setFormatEndTime(String formatEndTime) {
        this.formatEndTime = formatEndTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public Number getCoachIncome() {
        return coachIncome;
    }

    public void setCoachIncome(Number coachIncome) {
        this.coachIncome = coachIncome;
    }
}
