/*
 * Serializable record of one road practice entry returned to a caller: people, school, route
 * endpoints with coordinates, timing, payment flags and income figures, all set and read through
 * plain accessors. Nothing here computes or checks anything, so fees, prices and income splits sit
 * side by side with no rule tying them, and the time fields are free text. Every field is a
 * reference type and reads null until set, and no serialVersionUID is declared, so Java derives
 * one from the class structure.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class RoadPracticeRecordsResp  implements Serializable {
    private Integer coachId;
    /**
     * Nothing here requires coachIncome plus schoolIncome to equal totalFee; e.g. 60 and 40
     * against a totalFee of 100 holds only if the producer set it that way.
     */
    private Number coachIncome;
    private String coachName;
    /**
     * A String set apart from the isComplete flag; setting either leaves the other unchanged.
     */
    private String completeTime;
    private Integer createBy;
    private String createTime;
    private String destination;
    /**
     * Coordinates are Number; read them with doubleValue, since intValue would cut 31.23 down to
     * 31.
     */
    private Number destinationLatitude;
    private Number destinationLongitude;
    private String endTime;
    private Integer id;
    /**
     * Integer flag rather than boolean, so it can be null or any int, and this class defines no
     * allowed values.
     */
    private Integer isComplete;
    /**
     * Independent of paidTime; nothing keeps the flag and the time in step.
     */
    private Integer isPaid;
    /**
     * orderId and orderNo are both kept, as an Integer and a String, with nothing linking them.
     */
    private Integer orderId;
    private String orderNo;
    private String origin;
    /**
     * Origin coordinates follow the same Number rules as the destination pair.
     */
    private Number originLatitude;
    private Number originLongitude;
    private String paidTime;
    /**
     * A single free-text String; no structure is parsed out of it here.
     */
    private String pathway;
    /**
     * Kept apart from totalFee; neither value is derived from the other.
     */
    private Number price;
    private Integer roadPracticeId;
    private String roadPracticeName;
    private String roadType;
    /**
     * A String here, unlike the Integer schoolId in MyInformationResponseObject, so matching the
     * two needs parsing, e.g. Integer.valueOf("7"), which throws NumberFormatException on
     * non-numeric text.
     */
    private String schoolId;
    private Number schoolIncome;
    private String schoolName;
    /**
     * A single String, not an array like the image lists in the other response types.
     */
    private String showImage;
    /**
     * startTime and endTime are text with no ordering check, so an end before its start is stored
     * as given.
     */
    private String startTime;
    private Integer studentId;
    private String studentName;
    private String studentPhone;
    private Number totalFee;
    /**
     * Stored apart from studentId and coachId; none of them is derived from the others.
     */
    private Integer userId;

    public Integer getCoachId() {
        return coachId;
    }

    public void setCoachId(Integer coachId) {
        this.coachId = coachId;
    }

    public Number getCoachIncome() {
        return coachIncome;
    }

    public void setCoachIncome(Number coachIncome) {
        this.coachIncome = coachIncome;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Number getDestinationLatitude() {
        return destinationLatitude;
    }

    public void setDestinationLatitude(Number destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public Number getDestinationLongitude() {
        return destinationLongitude;
    }

    public void setDestinationLongitude(Number destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public Integer getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Integer isPaid) {
        this.isPaid = isPaid;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public Number getOriginLatitude() {
        return originLatitude;
    }

    public void setOriginLatitude(Number originLatitude) {
        this.originLatitude = originLatitude;
    }

    public Number getOriginLongitude() {
        return originLongitude;
    }

    public void setOriginLongitude(Number originLongitude) {
        this.originLongitude = originLongitude;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public Number getPrice() {
        return price;
    }

    public void setPrice(Number price) {
        this.price = price;
    }

    public Integer getRoadPracticeId() {
        return roadPracticeId;
    }

    public void setRoadPracticeId(Integer roadPracticeId) {
        this.roadPracticeId = roadPracticeId;
    }

    public String getRoadPracticeName() {
        return roadPracticeName;
    }

    public void setRoadPracticeName(String roadPracticeName) {
        this.roadPracticeName = roadPracticeName;
    }

    public String getRoadType() {
        return roadType;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    /**
     * Returns the String as stored, with no conversion to a number.
     */
    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public Number getSchoolIncome() {
        return schoolIncome;
    }

    public void setSchoolIncome(Number schoolIncome) {
        this.schoolIncome = schoolIncome;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public Number getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Number totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
