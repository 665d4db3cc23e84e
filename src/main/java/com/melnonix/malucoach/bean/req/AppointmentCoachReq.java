/*
 * Request bean holding an appointment's time range, enroll ids and exam place route id, set and
 * read through plain accessors with no validation.
 */
package com.melnonix.malucoach.bean.req;

import com.melnonix.malucoach.bean.BaseReq;

import java.util.List;

public class AppointmentCoachReq extends BaseReq {
    /**
     * Kept as raw text; nothing checks its format or that it comes after startTime.
     */
    private String endTime;
    private List<String> enrollIds;
    private Integer examPlaceRouteId;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<String> getEnrollIds() {
        return enrollIds;
    }

    /**
     * Stores the given list reference, so later changes by the caller show through getEnrollIds.
     */
    public void setEnrollIds(List<String> enrollIds) {
        this.enrollIds = enrollIds;
    }

    public Integer getExamPlaceRouteId() {
        return examPlaceRouteId;
    }

    public void setExamPlaceRouteId(Integer examPlaceRouteId) {
        this.examPlaceRouteId = examPlaceRouteId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
