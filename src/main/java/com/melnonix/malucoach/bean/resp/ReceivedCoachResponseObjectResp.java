package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * One of the coach's coupons; isDonation 0 means not yet given away, code is its coupon code.
 */
public class ReceivedCoachResponseObjectResp implements Serializable {

    private Number money;
    private String title;
    private Number lowestExpense;
    private String useStartDate;
    private String useEndDate;
    private Integer isDonation;
    private String code;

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

    public Integer getIsDonation() {
        return isDonation;
    }

    public void setIsDonation(Integer isDonation) {
        this.isDonation = isDonation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
