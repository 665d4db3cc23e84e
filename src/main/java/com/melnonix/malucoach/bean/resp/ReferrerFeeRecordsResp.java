/*
 * Holds one referral's student, time and fee behind plain accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A referral: the student, when, and the fee earned.
 */
public class ReferrerFeeRecordsResp implements Serializable {

    private String studentName;
    /**
     * referrerTime is a string, so ordering referrals needs parsing.
     */
    private String referrerTime;
    /**
     * A Number: summing fees needs doubleValue() after null checks; for example, 50 and 30.5 give
     * 80.5.
     */
    private Number referrerFee;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getReferrerTime() {
        return referrerTime;
    }

    public void setReferrerTime(String referrerTime) {
        this.referrerTime = referrerTime;
    }

    public Number getReferrerFee() {
        return referrerFee;
    }

    public void setReferrerFee(Number referrerFee) {
        this.referrerFee = referrerFee;
    }
}
