/*
 * Serializable response bean with the coupon fields of CouponForwardResp minus isInvalid and
 * usedNum, each held in a nullable field and read or written through accessors that only return or
 * assign. No field is validated or derived from another, so the counts, dates and amounts stay
 * exactly as last set. Converting into or from CouponForwardResp means copying fields one by one,
 * since neither type extends the other.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class DriverCouponRecordsResp implements Serializable {
    /**
     * Array reference shared with whoever set it; element writes through getAstrictTarget change
     * this bean.
     */
    private String[] astrictTarget;
    private String comboName;
    private Integer createBy;
    private String createTime;
    /**
     * Abstract Number: callers get whichever subtype was stored, so read it via doubleValue() or
     * intValue(); intValue() truncates, so 12.9 becomes 12.
     */
    private Number discountAmount;
    /**
     * Any value is accepted; nothing bounds it to a percentage range.
     */
    private Number discountPercent;
    /**
     * An Integer, unlike the string-typed date fields below.
     */
    private Integer expiryDate;
    private Integer expiryType;
    /**
     * String-typed, whereas expiryType, type and status are Integers.
     */
    private String feeType;
    private Integer groupPurchaseNum;
    private Integer id;
    /**
     * Accepts any Integer; it is not restricted to 0 or 1.
     */
    private Integer isCancellation;
    /**
     * No comparison with discountAmount happens here.
     */
    private Number lowestExpense;
    private String name;
    private String no;
    /**
     * The count fields here are independent: with provideNum 10 and receivedNum 4, residueNum is
     * not computed as 6; it holds only what setResidueNum stored.
     */
    private Integer provideNum;
    /**
     * Date bounds are unparsed strings; an end before its start is accepted.
     */
    private String receiveEndDate;
    private Integer receiveNum;
    private Integer receiveNumLimit;
    private String receiveStartDate;
    private Integer receivedNum;
    /**
     * Number-typed like the other amount fields, with the same subtype caveat.
     */
    private Number referralFeeDeduction;
    private Integer residueNum;
    private Integer schoolId;
    /**
     * Plain code with no mapping to meanings in this class.
     */
    private Integer status;
    private Integer targetType;
    private Integer type;
    private Integer useAstrict;
    private String useEndDate;
    /**
     * Last field; unlike CouponForwardResp there is no usedNum after it.
     */
    private String useStartDate;

    public String[] getAstrictTarget() {
        return astrictTarget;
    }

    /**
     * Stores the caller's array, not a copy.
     */
    public void setAstrictTarget(String[] astrictTarget) {
        this.astrictTarget = astrictTarget;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Null if unset; callers must check before converting.
     */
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

    /**
     * Unboxing a null result into int throws NullPointerException.
     */
    public Integer getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Integer expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Integer getExpiryType() {
        return expiryType;
    }

    public void setExpiryType(Integer expiryType) {
        this.expiryType = expiryType;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public Integer getGroupPurchaseNum() {
        return groupPurchaseNum;
    }

    public void setGroupPurchaseNum(Integer groupPurchaseNum) {
        this.groupPurchaseNum = groupPurchaseNum;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsCancellation() {
        return isCancellation;
    }

    public void setIsCancellation(Integer isCancellation) {
        this.isCancellation = isCancellation;
    }

    public Number getLowestExpense() {
        return lowestExpense;
    }

    public void setLowestExpense(Number lowestExpense) {
        this.lowestExpense = lowestExpense;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public Integer getProvideNum() {
        return provideNum;
    }

    public void setProvideNum(Integer provideNum) {
        this.provideNum = provideNum;
    }

    public String getReceiveEndDate() {
        return receiveEndDate;
    }

    public void setReceiveEndDate(String receiveEndDate) {
        this.receiveEndDate = receiveEndDate;
    }

    /**
     * Returns receiveNum, which is distinct from receivedNum; the two names differ by one letter
     * and are separate fields.
     */
    public Integer getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(Integer receiveNum) {
        this.receiveNum = receiveNum;
    }

    public Integer getReceiveNumLimit() {
        return receiveNumLimit;
    }

    /**
     * Stores the limit only; nothing here checks receivedNum against it.
     */
    public void setReceiveNumLimit(Integer receiveNumLimit) {
        this.receiveNumLimit = receiveNumLimit;
    }

    public String getReceiveStartDate() {
        return receiveStartDate;
    }

    public void setReceiveStartDate(String receiveStartDate) {
        this.receiveStartDate = receiveStartDate;
    }

    public Integer getReceivedNum() {
        return receivedNum;
    }

    public void setReceivedNum(Integer receivedNum) {
        this.receivedNum = receivedNum;
    }

    public Number getReferralFeeDeduction() {
        return referralFeeDeduction;
    }

    public void setReferralFeeDeduction(Number referralFeeDeduction) {
        this.referralFeeDeduction = referralFeeDeduction;
    }

    public Integer getResidueNum() {
        return residueNum;
    }

    /**
     * Does not adjust receivedNum or provideNum.
     */
    public void setResidueNum(Integer residueNum) {
        this.residueNum = residueNum;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getUseAstrict() {
        return useAstrict;
    }

    public void setUseAstrict(Integer useAstrict) {
        this.useAstrict = useAstrict;
    }

    /**
     * Returned as stored, with no date parsing.
     */
    public String getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }

    public String getUseStartDate() {
        return useStartDate;
    }

    public void setUseStartDate(String useStartDate) {
        this.useStartDate = useStartDate;
    }
}
