/*
 * Wraps one list of ReferrerFeeRecordsResp rows behind a getter and setter, with no total count
 * beside it.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A page of referrals.
 */
public class ReferrerFeeResp implements Serializable {

    private List<ReferrerFeeRecordsResp> records;

    public List<ReferrerFeeRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<ReferrerFeeRecordsResp> records) {
        this.records = records;
    }
}
