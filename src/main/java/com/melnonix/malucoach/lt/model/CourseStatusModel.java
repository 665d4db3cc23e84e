package com.melnonix.malucoach.lt.model;

/**
 * A timetable entry: type 1 lesson, 2 make-up, 3 field work, 4 leave, 5 rest.
 */
public class CourseStatusModel {

    private Integer type;
    private String time;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
