/*
 * Carries one ranking row, a referrer's name and a count, each read and set through plain
 * accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A row of the referral ranking.
 */
public class ReferrerRankingFeeResp implements Serializable {

    private String referrerName;
    /**
     * Boxed, so it is null until set, and unboxing it while unset would throw.
     */
    private Integer referrerCount;

    public String getReferrerName() {
        return referrerName;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public Integer getReferrerCount() {
        return referrerCount;
    }

    public void setReferrerCount(Integer referrerCount) {
        this.referrerCount = referrerCount;
    }
}
