/*
 * Holds one course entry's student, schedule, fee and appointment values as loose fields, each
 * exposed by a getter and setter that pass the reference through unchanged. No method derives,
 * parses or checks anything, so every field keeps exactly what a caller or deserializer put in,
 * and any field never set is null.
 */
package com.melnonix.malucoach.lt.model;

public class CourseDetailModel {

    /**
     * Fees, class hours, isSprint and the date and time parts are Strings, so any arithmetic or
     * comparison on them needs the caller to parse them first.
     */
    private String avatar;
    private String isSprint;
    private String graduateFee;
    private String classTypeFee;
    /**
     * status is an Integer while appointmentStatus is a String; the class keeps no link between
     * the two, so setting one leaves the other unchanged.
     */
    private Integer status;
    private String studentName;
    private String date;
    private String fee;
    private String time;
    private String drivingLicenseType;
    /**
     * studentSubjectId is a String while id is an Integer, so the two identifiers cannot be
     * compared without converting one.
     */
    private String studentSubjectId;
    private String endTime;
    private String phone;
    /**
     * subject is an Integer here, whereas InviteStudentModel stores its subject as a String.
     */
    private Integer subject;
    private Integer id;
    private String startTime;
    private String classTypeName;
    private String week;
    private Integer appointmentType;
    /**
     * residueFee, totalFee and the hour counts are stored separately; nothing here recomputes
     * residueFee from totalFee or usedClassHour from totalClassHour.
     */
    private String residueFee;
    private String totalClassHour;
    private String totalFee;
    private String usedClassHour;
    private String appointmentStatus;

    /**
     * Returns null if setAppointmentType was never called, so unboxing the result needs a null
     * check.
     */
    public Integer getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(Integer appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getClassTypeFee() {
        return classTypeFee;
    }

    public void setClassTypeFee(String classTypeFee) {
        this.classTypeFee = classTypeFee;
    }

    public String getGraduateFee() {
        return graduateFee;
    }

    public void setGraduateFee(String graduateFee) {
        this.graduateFee = graduateFee;
    }

    public String getIsSprint() {
        return isSprint;
    }

    public void setIsSprint(String isSprint) {
        this.isSprint = isSprint;
    }

    public String getResidueFee() {
        return residueFee;
    }

    public void setResidueFee(String residueFee) {
        this.residueFee = residueFee;
    }

    public String getStudentSubjectId() {
        return studentSubjectId;
    }

    public void setStudentSubjectId(String studentSubjectId) {
        this.studentSubjectId = studentSubjectId;
    }

    public String getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(String totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getUsedClassHour() {
        return usedClassHour;
    }

    public void setUsedClassHour(String usedClassHour) {
        this.usedClassHour = usedClassHour;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Returns the Integer id as stored; an unset id is null, not 0.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The same null-when-unset rule as getId applies to status and subject below.
     */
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

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * week is kept as its own String beside date; setting date does not update week.
     */
    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

}
