/*
 * Request bean extending BaseReq with a coach id, end time, isEnroll value and Page, all nullable
 * and unchecked.
 */
package com.melnonix.malucoach.bean.req;

import com.melnonix.malucoach.bean.BaseReq;

/**
 * Field-for-field match of QueryCoachQueryReq; a change to one class is not reflected in the
 * other.
 */
public class QueryCoachReq extends BaseReq {

    private Integer coachId;
    /**
     * Plain string; no date parsing happens here.
     */
    private String endTime;
    private Integer isEnroll;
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
