/*
 * Stores both times as given, with no parsing, so keeping the HH:mm form and a start before the
 * end is up to the caller.
 */
package com.melnonix.malucoach.bean.req;

/**
 * One time range (HH:mm) of a batch release.
 */
public class TimeQuantumReq {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
