package com.melnonix.malucoach.lt.model;

/**
 * A day of the month and its number of lessons.
 */
public class CourseManageModel {

    private String date;
    private Integer num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
