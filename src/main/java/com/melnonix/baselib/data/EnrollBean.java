/*
 * Holds one enrollment record as mutable fields with getter and setter pairs and a toString that
 * prints every field. AccountManager keeps one cached instance, persists it under "enroll_bean"
 * and builds an empty one when none is stored. In that empty case every int field is 0, both
 * doubles are 0.0, and every String and BigDecimal is null. Setters only change the in-memory
 * object. Edits to the bean returned by AccountManager.getEnrollInfo stay unsaved until
 * saveEnrollInfo is called with it again.
 */
package com.melnonix.baselib.data;

import java.math.BigDecimal;

public class EnrollBean {

    /**
     * Zero in a freshly built bean, so a stored id of 0 cannot be told apart from an empty record.
     */
    private int id;
    /**
     * Times are kept as plain strings and nothing in the class parses or checks their format.
     */
    private String createTime;
    private int createBy;
    private int userId;
    private int studentId;
    private int schoolId;
    private int campusId;
    /**
     * Read by AccountManager.saveEnrollInfo for its log line, which prints "null" when the field
     * is unset.
     */
    private String enrollTime;
    /**
     * A primitive double defaults to 0.0, so an unset coordinate reads as 0.0 rather than null.
     */
    private double longitude;
    private double latitude;
    private int comboId;
    private String comboName;
    private int classType;
    private String profession;
    private String increasesDrivingType;
    private String originalDrivingType;
    /**
     * Stored as a plain int with no range check; any value a setter receives is kept.
     */
    private int trainStatus;
    private int accountId;
    private String subjectOnePassTime;
    private String subjectTwoPassTime;
    private String subjectThreePassTime;
    private String subjectFourPassTime;
    private String remark;
    private int referrerId;
    private String referrerName;
    /**
     * BigDecimal keeps exact decimal scale: a fee parsed from "12.50" prints as 12.50, not 12.5.
     * It stays null until set.
     */
    private BigDecimal referrerFee;
    private String makeInvoiceTime;
    private String invoiceNo;
    /**
     * Same BigDecimal handling as referrerFee, so an amount's scale survives a round trip through
     * toString.
     */
    private BigDecimal makeInvoiceMoney;
    private String makeInvoiceName;
    private int auditUserId;
    private String auditUserName;
    private String auditTime;
    private String source;
    private int enrollWay;
    private int isLocal;
    private String drivingLicenseRecordNo;
    private String certificateNo;
    private String voucherNo;
    /**
     * Kept as an int rather than a boolean, so values other than 0 and 1 are stored without
     * complaint.
     */
    private int transferStatus;//是否转驾 0 否 1 是
    private int isInventory;//是否入库 0 否 1 是
    private String healthExaminationUser;//体检预约用户
    private String healthExaminationTime;//体检预约时间
    private String subjectOneAuditTime;//科目一审核通过时间
    private String subjectThreeAuditTime;//科目三审核通过时间

    /**
     * Prints all fields in declaration order. String fields appear in single quotes, while numbers
     * and BigDecimals do not. An unset remark prints as remark='null', and a bean with only id 5
     * set begins EnrollBean{id=5, createTime='null', createBy=0.
     */
    @Override
    public String toString() {
        return "EnrollBean{" +
                "id=" + id +
                ", createTime='" + createTime + '\'' +
                ", createBy=" + createBy +
                ", userId=" + userId +
                ", studentId=" + studentId +
                ", schoolId=" + schoolId +
                ", campusId=" + campusId +
                ", enrollTime='" + enrollTime + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", comboId=" + comboId +
                ", comboName='" + comboName + '\'' +
                ", classType=" + classType +
                ", profession='" + profession + '\'' +
                ", increasesDrivingType='" + increasesDrivingType + '\'' +
                ", originalDrivingType='" + originalDrivingType + '\'' +
                ", trainStatus=" + trainStatus +
                ", accountId=" + accountId +
                ", subjectOnePassTime='" + subjectOnePassTime + '\'' +
                ", subjectTwoPassTime='" + subjectTwoPassTime + '\'' +
                ", subjectThreePassTime='" + subjectThreePassTime + '\'' +
                ", subjectFourPassTime='" + subjectFourPassTime + '\'' +
                ", remark='" + remark + '\'' +
                ", referrerId=" + referrerId +
                ", referrerName='" + referrerName + '\'' +
                ", referrerFee=" + referrerFee +
                ", makeInvoiceTime='" + makeInvoiceTime + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", makeInvoiceMoney=" + makeInvoiceMoney +
                ", makeInvoiceName='" + makeInvoiceName + '\'' +
                ", auditUserId=" + auditUserId +
                ", auditUserName='" + auditUserName + '\'' +
                ", auditTime='" + auditTime + '\'' +
                ", source='" + source + '\'' +
                ", enrollWay=" + enrollWay +
                ", isLocal=" + isLocal +
                ", drivingLicenseRecordNo='" + drivingLicenseRecordNo + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", voucherNo='" + voucherNo + '\'' +
                ", transferStatus=" + transferStatus +
                ", isInventory=" + isInventory +
                ", healthExaminationUser='" + healthExaminationUser + '\'' +
                ", healthExaminationTime='" + healthExaminationTime + '\'' +
                ", subjectOneAuditTime='" + subjectOneAuditTime + '\'' +
                ", subjectThreeAuditTime='" + subjectThreeAuditTime + '\'' +
                '}';
    }

    /**
     * Getters return the stored value directly with no defaulting, so callers must handle null for
     * every String and BigDecimal field.
     */
    public int getId() {
        return id;
    }

    /**
     * Setters assign without validation; negative or duplicate ids are accepted as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getCampusId() {
        return campusId;
    }

    public void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }

    /**
     * Returns 0.0 for a bean that was never filled in, the same as a real zero coordinate.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * No range check, so latitudes outside minus 90 to 90 are kept unchanged.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getComboId() {
        return comboId;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    public String getOriginalDrivingType() {
        return originalDrivingType;
    }

    public void setOriginalDrivingType(String originalDrivingType) {
        this.originalDrivingType = originalDrivingType;
    }

    public int getTrainStatus() {
        return trainStatus;
    }

    /**
     * Like the other int setters, this accepts any int and does no mapping to named states.
     */
    public void setTrainStatus(int trainStatus) {
        this.trainStatus = trainStatus;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getSubjectOnePassTime() {
        return subjectOnePassTime;
    }

    public void setSubjectOnePassTime(String subjectOnePassTime) {
        this.subjectOnePassTime = subjectOnePassTime;
    }

    public String getSubjectTwoPassTime() {
        return subjectTwoPassTime;
    }

    public void setSubjectTwoPassTime(String subjectTwoPassTime) {
        this.subjectTwoPassTime = subjectTwoPassTime;
    }

    public String getSubjectThreePassTime() {
        return subjectThreePassTime;
    }

    public void setSubjectThreePassTime(String subjectThreePassTime) {
        this.subjectThreePassTime = subjectThreePassTime;
    }

    public String getSubjectFourPassTime() {
        return subjectFourPassTime;
    }

    public void setSubjectFourPassTime(String subjectFourPassTime) {
        this.subjectFourPassTime = subjectFourPassTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(int referrerId) {
        this.referrerId = referrerId;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    /**
     * BigDecimal is immutable, so a caller holding the returned value cannot change this bean's
     * fee through it.
     */
    public BigDecimal getReferrerFee() {
        return referrerFee;
    }

    /**
     * A null argument is stored as given, and toString then prints referrerFee=null.
     */
    public void setReferrerFee(BigDecimal referrerFee) {
        this.referrerFee = referrerFee;
    }

    public String getMakeInvoiceTime() {
        return makeInvoiceTime;
    }

    public void setMakeInvoiceTime(String makeInvoiceTime) {
        this.makeInvoiceTime = makeInvoiceTime;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public BigDecimal getMakeInvoiceMoney() {
        return makeInvoiceMoney;
    }

    /**
     * Takes the caller's BigDecimal as is; its scale decides how the amount prints in toString.
     */
    public void setMakeInvoiceMoney(BigDecimal makeInvoiceMoney) {
        this.makeInvoiceMoney = makeInvoiceMoney;
    }

    public String getMakeInvoiceName() {
        return makeInvoiceName;
    }

    public void setMakeInvoiceName(String makeInvoiceName) {
        this.makeInvoiceName = makeInvoiceName;
    }

    public int getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(int auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getEnrollWay() {
        return enrollWay;
    }

    public void setEnrollWay(int enrollWay) {
        this.enrollWay = enrollWay;
    }

    public int getIsLocal() {
        return isLocal;
    }

    /**
     * The value is stored as an int, so callers compare it numerically rather than as a boolean.
     */
    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public String getDrivingLicenseRecordNo() {
        return drivingLicenseRecordNo;
    }

    public void setDrivingLicenseRecordNo(String drivingLicenseRecordNo) {
        this.drivingLicenseRecordNo = drivingLicenseRecordNo;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    /**
     * Accepts any int even though the field comment lists only 0 and 1.
     */
    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getIsInventory() {
        return isInventory;
    }

    /**
     * Same as setTransferStatus: any int is stored as given.
     */
    public void setIsInventory(int isInventory) {
        this.isInventory = isInventory;
    }

    public String getHealthExaminationUser() {
        return healthExaminationUser;
    }

    public void setHealthExaminationUser(String healthExaminationUser) {
        this.healthExaminationUser = healthExaminationUser;
    }

    public String getHealthExaminationTime() {
        return healthExaminationTime;
    }

    /**
     * The time arrives as a string and is kept verbatim, with no parsing or time zone handling
     * here.
     */
    public void setHealthExaminationTime(String healthExaminationTime) {
        this.healthExaminationTime = healthExaminationTime;
    }

    public String getSubjectOneAuditTime() {
        return subjectOneAuditTime;
    }

    /**
     * Only subjects one and three have audit-time fields; this setter and setSubjectThreeAuditTime
     * are the only ways to set them.
     */
    public void setSubjectOneAuditTime(String subjectOneAuditTime) {
        this.subjectOneAuditTime = subjectOneAuditTime;
    }

    public String getSubjectThreeAuditTime() {
        return subjectThreeAuditTime;
    }

    /**
     * The last field in toString's output, so a change here shows at the end of the logged string.
     */
    public void setSubjectThreeAuditTime(String subjectThreeAuditTime) {
        this.subjectThreeAuditTime = subjectThreeAuditTime;
    }
}
