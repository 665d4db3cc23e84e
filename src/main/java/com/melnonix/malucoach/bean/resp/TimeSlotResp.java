/*
 * Holds a start time and an end time as two strings; nothing here parses them or checks that the
 * start comes before the end.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A time range (HH:mm) of the batch-release screen.
 */
public class TimeSlotResp implements Serializable {

    private String startDate;
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
