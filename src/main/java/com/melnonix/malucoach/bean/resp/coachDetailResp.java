/*
 * Holds one income entry: who paid, when, and how much, each behind plain accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * One income entry of GET /finance/account/query/coach/detail.
 */
public class coachDetailResp implements Serializable {

    private String studentName;
    private String payTime;
    /**
     * Typed as Number, so the concrete class depends on whoever sets it; read it with
     * doubleValue() or a similar conversion.
     */
    private Number money;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public Number getMoney() {
        return money;
    }

    public void setMoney(Number money) {
        this.money = money;
    }
}
