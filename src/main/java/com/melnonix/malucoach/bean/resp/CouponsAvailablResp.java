/*
 * Carries one coupon's amount, minimum spend, validity window and received flag behind plain
 * accessors. ReceivedCoachResponseObjectResp extends it, so every field here is also part of the
 * coach's own coupons.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A coupon on offer; id is the issue id to receive it with, isGetCoupon 1 once received.
 */
public class CouponsAvailablResp implements Serializable {

    private Integer id;
    /**
     * money and lowestExpense are both Number, so comparing a spend against the minimum needs a
     * null check and doubleValue() on each; for example, 50.0 against a minimum of 100.0 falls
     * short.
     */
    private Number money;
    private String title;
    private Number lowestExpense;
    /**
     * The validity window is two date strings, so any comparison with today needs parsing first.
     */
    private String useStartDate;
    private String useEndDate;
    /**
     * Boxed, so a missing flag reads null rather than 0; test it with equals against 1 instead of
     * unboxing.
     */
    private Integer isGetCoupon;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Number getMoney() {
        return money;
    }

    public void setMoney(Number money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Number getLowestExpense() {
        return lowestExpense;
    }

    public void setLowestExpense(Number lowestExpense) {
        this.lowestExpense = lowestExpense;
    }

    public String getUseStartDate() {
        return useStartDate;
    }

    public void setUseStartDate(String useStartDate) {
        this.useStartDate = useStartDate;
    }

    public String getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }

    public Integer getIsGetCoupon() {
        return isGetCoupon;
    }

    public void setIsGetCoupon(Integer isGetCoupon) {
        this.isGetCoupon = isGetCoupon;
    }
}
