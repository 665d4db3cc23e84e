/*
 * Holds one lesson slot of a day, with the student's contact details and the lesson's state, as
 * plain fields. Every field starts null, and the setters store values without checking them.
 */
package com.melnonix.malucoach.lt.model;

/**
 * A lesson of a day. status 1 open (appointmentStatus "2" waits for the student, "4" refused), 2 to
 * train, 3 training, 4 trained, 5 cancelled.
 */
public class HaveCourseModel {

    /**
     * A String whose format nothing here enforces, so sorting slots by it only works if the text
     * is zero-padded.
     */
    private String time;
    private String studentName;
    private String avatar;
    private String phone;
    private String subject;
    private String drivingLicenseType;
    private String classTypeName;
    /**
     * An Integer, so a null status throws NullPointerException when unboxed in a switch or
     * compared with == against an int. Check for null first, or use equals.
     */
    private Integer status;
    /**
     * A String, unlike status, so test it with "2".equals(appointmentStatus). It only carries
     * meaning while status is 1.
     */
    private String appointmentStatus;
    /**
     * The fee as text; parse it before any arithmetic, and expect null when no fee was set.
     */
    private String fee;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
