/*
 * Holds one timetable slot in private fields set and read through plain accessors, with no logic
 * between them. The am, pm and night slot classes inherit every field and accessor unchanged, so a
 * field added here appears in all four slot types at once.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A lesson slot of the morning part of the day in GET /train/course/overview/coach/detail (the am, pm
 * and night slots extend it). status 1 is open (appointmentStatus 2 waits for the student), 2 to 4
 * booked, trained or running.
 */
public class CoachQueryCurriculumMorningCourseResp implements Serializable {

    /**
     * Boxed Integer, so an absent id stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer id;
    /**
     * Start and end are kept as preformatted strings, so ordering slots or measuring their length
     * needs parsing first.
     */
    private String formatStartTime;
    private String formatEndTime;
    /**
     * Compare status and appointmentStatus with equals or intValue, because == between two boxed
     * Integers compares references outside the cached range -128 to 127.
     */
    private Integer status;
    private Integer appointmentStatus;
    private String studentName;
    /**
     * subject is a String here, while CoachClassTypeResp and CourseFindResp hold subject as an
     * Integer, so code comparing subjects must match this type.
     */
    private String subject;
    private String classTypeName;
    /**
     * Declared as Number, which has no arithmetic of its own; check it for null and convert with
     * doubleValue() before adding incomes together.
     */
    private Number coachIncome;
    private Integer userId;
    private String phone;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(Integer appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public Number getCoachIncome() {
        return coachIncome;
    }

    public void setCoachIncome(Number coachIncome) {
        this.coachIncome = coachIncome;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
