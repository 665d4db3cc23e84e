/*
 * Carries three Integer counters through plain accessors; they are stored independently, so no
 * total or consistency between them is kept.
 */
package com.melnonix.malucoach.lt.model;

public class CourseLogsModel {

    /**
     * Each counter starts null rather than 0 until its setter runs, so callers must null-check
     * before unboxing.
     */
    private Integer hasTrainedTimes;
    private Integer waitingForTrainedTimes;
    private Integer hasExceptedTimes;

    public Integer getHasExceptedTimes() {
        return hasExceptedTimes;
    }

    public void setHasExceptedTimes(Integer hasExceptedTimes) {
        this.hasExceptedTimes = hasExceptedTimes;
    }

    public Integer getHasTrainedTimes() {
        return hasTrainedTimes;
    }

    public void setHasTrainedTimes(Integer hasTrainedTimes) {
        this.hasTrainedTimes = hasTrainedTimes;
    }

    public Integer getWaitingForTrainedTimes() {
        return waitingForTrainedTimes;
    }

    public void setWaitingForTrainedTimes(Integer waitingForTrainedTimes) {
        this.waitingForTrainedTimes = waitingForTrainedTimes;
    }
}
