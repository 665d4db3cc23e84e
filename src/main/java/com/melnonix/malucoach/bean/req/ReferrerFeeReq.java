package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /train/student_enroll/referrer_fee/detail: the page wanted, flat rather than nested.
 */
public class ReferrerFeeReq {

    private Integer current;
    private Integer size;

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
