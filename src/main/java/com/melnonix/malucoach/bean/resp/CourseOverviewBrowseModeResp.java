/*
 * Serializable bean holding a date string and Integer statuses for the am, morning, night and pm
 * fields, with accessors that only assign and return.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class CourseOverviewBrowseModeResp implements Serializable {

    /**
     * Each status is nullable and unconstrained; any Integer is accepted.
     */
    private Integer amStatus;
    /**
     * No date parsing or validation is done on this string.
     */
    private String date;
    private Integer morningStatus;
    private Integer nightStatus;
    private Integer pmStatus;

    public Integer getAmStatus() {
        return amStatus;
    }

    public void setAmStatus(Integer amStatus) {
        this.amStatus = amStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getMorningStatus() {
        return morningStatus;
    }

    public void setMorningStatus(Integer morningStatus) {
        this.morningStatus = morningStatus;
    }

    public Integer getNightStatus() {
        return nightStatus;
    }

    /**
     * Changing one period's status leaves the other three as they were.
     */
    public void setNightStatus(Integer nightStatus) {
        this.nightStatus = nightStatus;
    }

    public Integer getPmStatus() {
        return pmStatus;
    }

    public void setPmStatus(Integer pmStatus) {
        this.pmStatus = pmStatus;
    }
}
