/*
 * Holds one class package's price, description, course counts, age range, licence type and poster
 * behind plain accessors. No field here is derived from another or checked against another.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A class package of a preferred class type.
 */
public class QueryOptimizationCombosResp implements Serializable {

    private String name;
    private String service;
    /**
     * price is a Number with no arithmetic of its own; convert it with doubleValue() after a null
     * check.
     */
    private Number price;
    private String introduction;
    /**
     * The subject two and subject three course counts are separate boxed values; a total is their
     * sum, for example 10 + 12 = 22, after null checks.
     */
    private Integer subjectTwoCourseNum;
    private Integer subjectThreeCourseNum;
    /**
     * minAge and maxAge bound an age range; with 18 and 60, an age of 17 falls below it. Nothing
     * here checks that minAge is not above maxAge, and both may be null.
     */
    private Integer minAge;
    private Integer maxAge;
    /**
     * trainTimeSection is a free string with no parsing here.
     */
    private String trainTimeSection;
    private String drivingLicenseType;
    /**
     * posterUrl is a string and may be null or empty, so a poster view needs a fallback.
     */
    private String posterUrl;
    private String schoolName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public Number getPrice() {
        return price;
    }

    public void setPrice(Number price) {
        this.price = price;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getSubjectTwoCourseNum() {
        return subjectTwoCourseNum;
    }

    public void setSubjectTwoCourseNum(Integer subjectTwoCourseNum) {
        this.subjectTwoCourseNum = subjectTwoCourseNum;
    }

    public Integer getSubjectThreeCourseNum() {
        return subjectThreeCourseNum;
    }

    public void setSubjectThreeCourseNum(Integer subjectThreeCourseNum) {
        this.subjectThreeCourseNum = subjectThreeCourseNum;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public String getTrainTimeSection() {
        return trainTimeSection;
    }

    public void setTrainTimeSection(String trainTimeSection) {
        this.trainTimeSection = trainTimeSection;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
