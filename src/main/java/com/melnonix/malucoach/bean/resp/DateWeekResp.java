package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A day of the week picker: its label, its date and whether it is chosen.
 */
public class DateWeekResp implements Serializable {

    private String week;
    private String date;
    private boolean choose;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
