/*
 * Holds one page of the coach's coupons beside a separate boxed total.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the coach's coupons.
 */
public class ReceivedCoachResp implements Serializable {

    /**
     * The element type extends CouponsAvailablResp, so each record also carries the amount,
     * minimum spend and validity fields.
     */
    private List<ReceivedCoachResponseObjectResp> records;
    private Integer total;

    public List<ReceivedCoachResponseObjectResp> getRecords() {
        return records;
    }

    public void setRecords(List<ReceivedCoachResponseObjectResp> records) {
        this.records = records;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
