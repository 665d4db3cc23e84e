/*
 * Request bean extending BaseReq that carries a coach id, isComplete and isPaid values and a Page,
 * each stored exactly as set.
 */
package com.melnonix.malucoach.bean.req;

import com.melnonix.malucoach.bean.BaseReq;

public class roadPracticeReq extends BaseReq{
    private Integer coachId;
    /**
     * Boxed Integer, so null stays distinct from 0, and unboxing a null throws
     * NullPointerException.
     */
    private Integer isComplete;
    private Integer isPaid;
    private Page page;

    public Integer getCoachId() {
        return coachId;
    }

    public void setCoachId(Integer coachId) {
        this.coachId = coachId;
    }

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public Integer getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Integer isPaid) {
        this.isPaid = isPaid;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
