/*
 * Serializable request bean with a coach id, end time, isEnroll value and Page, each stored as
 * given without checks.
 */
package com.melnonix.malucoach.bean.req;

import java.io.Serializable;

/**
 * Has the same four fields as QueryCoachReq but implements Serializable directly instead of
 * extending BaseReq.
 */
public class QueryCoachQueryReq implements Serializable {

    private Integer coachId;
    private String endTime;
    private Integer isEnroll;
    /**
     * Page resolves from this package; the field stays null until set.
     */
    private Page page;

    public Integer getCoachId() {
        return coachId;
    }

    public void setCoachId(Integer coachId) {
        this.coachId = coachId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(Integer isEnroll) {
        this.isEnroll = isEnroll;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
