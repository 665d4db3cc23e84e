/*
 * Holds three summary values with plain accessors. The poster flag is an Integer, while the
 * class-hour total and the train count are kept as text.
 */
package com.melnonix.malucoach.lt.model;

public class TrainInfoModel {
    /**
     * isHavePoster : 0
     * totalClassHour : 253.5
     * trainNum : 746
     */

    private Integer isHavePoster;
    /**
     * Stored as a String, so a fractional value such as 253.5 keeps its exact text. Callers must
     * parse it before doing any arithmetic.
     */
    private String totalClassHour;
    private String trainNum;

    public Integer getIsHavePoster() {
        return isHavePoster;
    }

    public void setIsHavePoster(Integer isHavePoster) {
        this.isHavePoster = isHavePoster;
    }

    public String getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(String totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public String getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(String trainNum) {
        this.trainNum = trainNum;
    }
}
