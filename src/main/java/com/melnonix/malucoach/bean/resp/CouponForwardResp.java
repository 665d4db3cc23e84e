/*
 * Serializable response bean holding coupon-related amounts, counts, receive and use windows, and
 * status codes. Every field is a boxed or reference type that starts null, and each setter simply
 * assigns, so the bean enforces no relation between fields. Date-like values stay strings, and
 * money-like values use the abstract Number type. DriverCouponRecordsResp has the same fields
 * except isInvalid and usedNum.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class CouponForwardResp implements Serializable {

    /**
     * Array of strings stored by reference; getAstrictTarget returns the same array, so writes to
     * its elements change this bean.
     */
    private String[] astrictTarget;
    private String comboName;
    private Integer createBy;
    private String createTime;
    /**
     * Number is abstract, so the concrete subtype depends on who sets it; read with doubleValue()
     * or similar. Integer 5 and Double 5.0 are not equals(), so compare converted values.
     */
    private Number discountAmount;
    /**
     * No range is enforced; any Number, including null or a negative value, is accepted.
     */
    private Number discountPercent;
    /**
     * Held as an Integer rather than as a date string like the other date fields; nothing here
     * converts it.
     */
    private Integer expiryDate;
    private Integer expiryType;
    /**
     * Kept as a String, while the other code-like fields such as type and status are Integers.
     */
    private String feeType;
    private Integer groupPurchaseNum;
    private Integer id;
    /**
     * Integer flag fields like this one accept any value; nothing limits them to 0 or 1.
     */
    private Integer isCancellation;
    private Integer isInvalid;
    /**
     * Another Number; the bean never compares it against discountAmount.
     */
    private Number lowestExpense;
    private String name;
    private String no;
    /**
     * provideNum, receiveNum, receiveNumLimit, receivedNum, residueNum and usedNum are independent
     * fields: for example, setting receivedNum to 3 with provideNum 10 leaves residueNum at
     * whatever was last set, not 7.
     */
    private Integer provideNum;
    /**
     * Receive and use window bounds are raw strings; the order of start and end is not checked.
     */
    private String receiveEndDate;
    private Integer receiveNum;
    private Integer receiveNumLimit;
    private String receiveStartDate;
    private Integer receivedNum;
    /**
     * Third Number-typed amount field, with the same subtype caveat as discountAmount.
     */
    private Number referralFeeDeduction;
    private Integer residueNum;
    private Integer schoolId;
    private Integer status;
    private Integer targetType;
    private Integer type;
    private Integer useAstrict;
    private String useEndDate;
    private String useStartDate;
    /**
     * Present only in this class and not in DriverCouponRecordsResp, along with isInvalid.
     */
    private Integer usedNum;

    public String[] getAstrictTarget() {
        return astrictTarget;
    }

    /**
     * Assigns the caller's array itself rather than a copy.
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
     * Returns whatever Number subtype was stored, or null if never set.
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
     * Returns null if never set; unboxing that into an int throws NullPointerException.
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

    public Integer getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(Integer isInvalid) {
        this.isInvalid = isInvalid;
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

    public Integer getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(Integer receiveNum) {
        this.receiveNum = receiveNum;
    }

    public Integer getReceiveNumLimit() {
        return receiveNumLimit;
    }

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

    public void setResidueNum(Integer residueNum) {
        this.residueNum = residueNum;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Raw status code as set; the bean maps no values to meanings.
     */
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

    public Integer getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(Integer usedNum) {
        this.usedNum = usedNum;
    }
}
