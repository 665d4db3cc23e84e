/*
 * Holds one invitation row: the student's name, licence and class names, subject, a status code,
 * and a date and a time kept as separate strings. Every field is boxed or text, so each is null
 * until its setter runs.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A lesson invitation; appointmentStatus 2 waits for the student, 3 agreed, 4 refused.
 */
public class WaitStudentEnsureResp implements Serializable {

    private String studentName;
    private String drivingLicenseType;
    private String classTypeName;
    private Integer subject;
    /**
     * Boxed code; compare it with equals after a null check, because unboxing null throws.
     */
    private Integer appointmentStatus;
    /**
     * date and time are kept apart and unparsed, so a caller that shows them together must join
     * them.
     */
    private String date;
    private String time;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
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

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public Integer getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(Integer appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
