/*
 * Groups the timetable entries of one day under that day's date string, with plain accessors for
 * both.
 */
package com.melnonix.malucoach.lt.model;

import java.util.List;

public class WeekManageModel {
    /**
     * date : 2020-02-11
     * timetables : [{"appointmentType":"约课","id":0,"state":"同意"}]
     */

    private String date;
    /**
     * The list is stored and returned as given, not copied, so changes made through the getter's
     * result show up in this object.
     */
    private List<CourseStatusModel> timetables;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CourseStatusModel> getTimetables() {
        return timetables;
    }

    public void setTimetables(List<CourseStatusModel> timetables) {
        this.timetables = timetables;
    }
}
