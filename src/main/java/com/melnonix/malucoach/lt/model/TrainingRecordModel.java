/*
 * Holds one training record with plain getters and setters: an absence reason code, an appointment
 * type code with its display name, a comment text, a subject number and a training time. Nothing
 * here converts or validates values.
 */
package com.melnonix.malucoach.lt.model;

public class TrainingRecordModel {


    /**
     * absentReason : 0
     * appointmentType : 0
     * appointmentTypeName : 疲乏
     * comment : 当日的训练点评
     * subject : 2
     * trainTime : 2020-02-15 10:00:00
     */

    private Integer absentReason;
    /**
     * appointmentType and appointmentTypeName are stored independently. No code here keeps the
     * code and its name consistent, so a caller that updates one must update the other.
     */
    private Integer appointmentType;
    private String appointmentTypeName;
    private String comment;
    private Integer subject;
    /**
     * Kept as text. The sample in the comment above shows a date-time string, but no parsing or
     * format check happens in this class.
     */
    private String trainTime;

    public Integer getAbsentReason() {
        return absentReason;
    }

    public void setAbsentReason(Integer absentReason) {
        this.absentReason = absentReason;
    }

    public Integer getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(Integer appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getAppointmentTypeName() {
        return appointmentTypeName;
    }

    public void setAppointmentTypeName(String appointmentTypeName) {
        this.appointmentTypeName = appointmentTypeName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public String getTrainTime() {
        return trainTime;
    }

    public void setTrainTime(String trainTime) {
        this.trainTime = trainTime;
    }
}
