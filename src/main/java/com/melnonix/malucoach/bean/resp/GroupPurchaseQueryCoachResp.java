/*
 * Holds one group-buy activity's rules, coupon terms and progress counts behind plain accessors,
 * with no checks between fields. Which discount field and which expiry field apply is chosen by
 * type and expiryType.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A group-buy activity: count people within time minutes; type 1 is an amount off, else a
 * percentage; expiryType 1 ends on useEndDate, else expiryDate days after receipt.
 */
public class GroupPurchaseQueryCoachResp implements Serializable {

    private Integer id;
    private String name;
    /**
     * count and time are read together; for example, count 3 with time 60 asks for three people
     * within 60 minutes.
     */
    private Integer count;
    private Integer time;
    /**
     * Boxed Integer flag, null when absent; compare it with equals rather than unboxing.
     */
    private Integer isLumpEnd;
    /**
     * Selects between the two discount fields: on a price of 200, type 1 with discountAmount 20
     * gives 200 - 20 = 180. For any other type, discountPercent is the one read instead.
     */
    private Integer type;
    private Number discountAmount;
    private Number discountPercent;
    /**
     * lowestExpense is a Number and may be null; compare a spend against it with doubleValue() on
     * both sides.
     */
    private Number lowestExpense;
    private Integer useAstrict;
    /**
     * Chooses between useEndDate and expiryDate; only one of the two is relevant for a given
     * activity.
     */
    private Integer expiryType;
    private String useEndDate;
    /**
     * A count of days rather than a date, used when expiryType is not 1; for example, 7 on a
     * coupon received on the 1st runs to the 8th.
     */
    private Integer expiryDate;
    /**
     * referralFeeDeduction is a Number like the other money fields, so arithmetic needs
     * doubleValue() after a null check.
     */
    private Number referralFeeDeduction;
    /**
     * Boxed Integer; unboxing a null into an int throws NullPointerException.
     */
    private Integer couponResidueAmount;
    /**
     * These are strings, unlike time, which is an Integer count of minutes, so the two are not
     * interchangeable.
     */
    private String startTime;
    private String endTime;
    /**
     * memberNum and useCouponNum are independent boxed counts; nothing here keeps useCouponNum at
     * or below memberNum.
     */
    private Integer memberNum;
    private Integer useCouponNum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getIsLumpEnd() {
        return isLumpEnd;
    }

    public void setIsLumpEnd(Integer isLumpEnd) {
        this.isLumpEnd = isLumpEnd;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Number getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Number discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Number getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Number discountPercent) {
        this.discountPercent = discountPercent;
    }

    public Number getLowestExpense() {
        return lowestExpense;
    }

    public void setLowestExpense(Number lowestExpense) {
        this.lowestExpense = lowestExpense;
    }

    public Integer getUseAstrict() {
        return useAstrict;
    }

    public void setUseAstrict(Integer useAstrict) {
        this.useAstrict = useAstrict;
    }

    public Integer getExpiryType() {
        return expiryType;
    }

    public void setExpiryType(Integer expiryType) {
        this.expiryType = expiryType;
    }

    public String getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }

    public Integer getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Integer expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Number getReferralFeeDeduction() {
        return referralFeeDeduction;
    }

    public void setReferralFeeDeduction(Number referralFeeDeduction) {
        this.referralFeeDeduction = referralFeeDeduction;
    }

    public Integer getCouponResidueAmount() {
        return couponResidueAmount;
    }

    public void setCouponResidueAmount(Integer couponResidueAmount) {
        this.couponResidueAmount = couponResidueAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(Integer memberNum) {
        this.memberNum = memberNum;
    }

    public Integer getUseCouponNum() {
        return useCouponNum;
    }

    public void setUseCouponNum(Integer useCouponNum) {
        this.useCouponNum = useCouponNum;
    }
}
