/*
 * Holds one of today's lessons for the timetable: its id, state flags, the student, and times and
 * income as text. Every field is a String that starts null, and the setters store values
 * unchanged.
 */
package com.melnonix.malucoach.lt.model;

/**
 * One of today's lessons. status "1" to "4" as for HaveCourseModel; isComment "1" once commented.
 */
public class NewTimeModel {

    /**
     * Identifier of the lesson, kept as text; nothing here guarantees it is set.
     */
    private String id;
    /**
     * A String here but an Integer in HaveCourseModel, so the same state is compared with
     * "3".equals(status) in this class and numerically there.
     */
    private String status;
    /**
     * Test with "1".equals(isComment). A null value, or anything other than "1", reads as not yet
     * commented.
     */
    private String isComment;
    /**
     * Free text that may be null; display code should guard against null before showing or
     * measuring it.
     */
    private String absentRemark;
    private String studentName;
    private String phone;
    private String subject;
    private String increasesDrivingType;
    private String classTypeName;
    /**
     * Start and end are already-formatted text and are not parsed here. Computing a duration needs
     * parsing in a known format first.
     */
    private String formatStartTime;
    private String formatEndTime;
    /**
     * Income as text; parse it before totalling several lessons, for example summing "80" and
     * "120" to 200.
     */
    private String coachIncome;
    /**
     * Kept separately from formatStartTime; it can be null while the lesson has not begun.
     */
    private String actualStartTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getAbsentRemark() {
        return absentRemark;
    }

    public void setAbsentRemark(String absentRemark) {
        this.absentRemark = absentRemark;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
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

    public String getCoachIncome() {
        return coachIncome;
    }

    public void setCoachIncome(String coachIncome) {
        this.coachIncome = coachIncome;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }
}
