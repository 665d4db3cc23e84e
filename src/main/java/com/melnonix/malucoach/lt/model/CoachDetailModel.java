/*
 * Holds the start and end of the coach's sprint as two unparsed Strings; nothing here checks that
 * either is set or that the end comes after the start.
 */
package com.melnonix.malucoach.lt.model;

/**
 * The coach's sprint period.
 */
public class CoachDetailModel {

    private String sprintStartTime;
    private String sprintEndTime;

    public String getSprintStartTime() {
        return sprintStartTime;
    }

    public void setSprintStartTime(String sprintStartTime) {
        this.sprintStartTime = sprintStartTime;
    }

    public String getSprintEndTime() {
        return sprintEndTime;
    }

    public void setSprintEndTime(String sprintEndTime) {
        this.sprintEndTime = sprintEndTime;
    }
}
