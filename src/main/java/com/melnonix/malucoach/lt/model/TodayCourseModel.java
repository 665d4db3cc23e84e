/*
 * Pairs a list of course detail entries with an hour value. Both are plain accessors, and either
 * may be null when unset.
 */
package com.melnonix.malucoach.lt.model;

import java.util.List;

public class TodayCourseModel {
    private List<CourseDetailModel> dtoList;
    private Integer hour;

    public List<CourseDetailModel> getDtoList() {
        return dtoList;
    }

    public void setDtoList(List<CourseDetailModel> dtoList) {
        this.dtoList = dtoList;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }
}
