/*
 * Holds one student's exam booking or result as plain fields. Dates and the subject are unparsed
 * Strings, the grade is an Integer, and every field is null until set.
 */
package com.melnonix.malucoach.lt.model;

/**
 * An exam booking or result of a student.
 */
public class TestAppointmentModel {

    private String studentName;
    /**
     * The booking date and the exam date are separate Strings in no enforced format. Comparing
     * them needs parsing, because "2-10" sorts after "10-01" as text.
     */
    private String appointmentDate;
    private String examAddress;
    private String examDate;
    private String quasiDrivingType;
    private String subject;
    /**
     * An Integer that stays null until a result exists, so check it for null before unboxing it or
     * showing it as a number.
     */
    private Integer grade;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getExamAddress() {
        return examAddress;
    }

    public void setExamAddress(String examAddress) {
        this.examAddress = examAddress;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getQuasiDrivingType() {
        return quasiDrivingType;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }
}
