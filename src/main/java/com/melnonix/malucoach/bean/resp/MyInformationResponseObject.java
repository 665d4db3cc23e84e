/*
 * Flat serializable carrier for a large set of profile, car, school, fee, class-hour and rating
 * values, filled and read only through per-field getters and setters. No method computes anything:
 * totals, used amounts and residue amounts are stored independently, so nothing here keeps them
 * consistent. Every field is a reference type and reads null until set, and the array fields are
 * shared by reference with callers. Because no serialVersionUID is declared, Java derives one from
 * the class structure, so adding, removing or renaming a field changes the serialized identity.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class MyInformationResponseObject implements Serializable {

    /**
     * Declared as the abstract Number, so readers must choose intValue, longValue or doubleValue;
     * intValue drops any fraction, e.g. 12.5 reads as 12.
     */
    private Number actualIncome;
    private String address;
    private Integer age;
    /**
     * Dates and times here are plain Strings; nothing in this class parses or checks them, so
     * their format is whatever the code filling the object supplies.
     */
    private String annualInspectionExpire;
    private String avatar;
    private String brand;
    /**
     * An array of ids beside a single campusName String; nothing here ties any entry of the array
     * to that name, and both null and an empty array can be stored.
     */
    private Integer[] campusId;
    private String campusName;
    /**
     * Number score stored apart from the Integer carCleanAvg; the two are set separately and
     * neither is derived from the other.
     */
    private Number carClean;
    /**
     * Integer, so any fractional average must be rounded or truncated before it is stored, e.g.
     * 4.6 cannot be held as is.
     */
    private Integer carCleanAvg;
    /**
     * Ids kept as an array whose getter and setter pass the same array instance through without
     * copying.
     */
    private Integer[] carId;
    private Number changeCoachFee;
    private String characterTag;
    private String chooseTime;
    private String coachEnsureTime;
    /**
     * coachId and coachUserId are separate Integer values; nothing here links either one to id or
     * userId.
     */
    private Integer coachId;
    private Integer coachUserId;
    /**
     * A plain Integer count; no method increments it, so it changes only when setCommentTimes is
     * called.
     */
    private Integer commentTimes;
    private Integer createBy;
    private String createTime;
    /**
     * Number with no unit recorded in this class; read it with doubleValue to keep any fraction.
     */
    private Number distance;
    private String drivingLicenseExpire;
    private String emergencyContactName;
    private String emergencyContactPhone;
    private String emergencyContactRelationship;
    private Integer enrollId;
    private String factoryTime;
    /**
     * Integer code whose allowed range and meaning are not defined in this class.
     */
    private Integer grade;
    private Integer groupId;
    /**
     * Kept apart from coachId, studentId and enrollId; setting one never fills the others.
     */
    private Integer id;
    private String idCard;
    private String introduction;
    /**
     * The is-prefixed values are Integer, not boolean, so they can hold null or any int, and this
     * class defines no allowed values.
     */
    private Integer isEvaluate;
    private Integer isIdentified;
    private String licensePlate;
    private String name;
    private Integer originalStudentSubjectId;
    private String passDate;
    private String phone;
    private String presentAddress;
    private String quasiDrivingType;
    private String remark;
    /**
     * Stored apart from totalClassHour and usedClassHour; e.g. total 30 and used 12 give residue
     * 18 only if the producer set 18, since nothing here subtracts.
     */
    private Integer residueClassHour;
    /**
     * Same independence as the class hours: residueFee is not computed from totalFee minus
     * usedFee.
     */
    private Number residueFee;
    private Integer schoolId;
    /**
     * A String array kept by reference, so its getter hands back the stored array itself.
     */
    private String[] schoolIntroductionImages;
    private String schoolName;
    /**
     * Paired with serviceQualityAvg in the same way as carClean with carCleanAvg: separate Number
     * and Integer values.
     */
    private Number serviceQuality;
    private Integer serviceQualityAvg;
    private Integer sex;
    /**
     * showStatus, status and workingStatus are three separate Integer codes with no values defined
     * here.
     */
    private Integer showStatus;
    private String signature;
    private Integer starLevel;
    private Integer status;
    private Integer studentId;
    /**
     * subject and trainSubject are separate Integer values; setting one leaves the other
     * unchanged.
     */
    private Integer subject;
    private Integer totalClassHour;
    private Number totalFee;
    private String[] trainDrivingLicense;
    /**
     * Number score beside the Integer trainQualityAvg; neither is derived from the other.
     */
    private Number trainQuality;
    private Integer trainQualityAvg;
    private Integer trainSubject;
    private Integer usedClassHour;
    private Number usedFee;
    /**
     * Number, while coachUserId is Integer; a long value beyond int range would not survive
     * intValue.
     */
    private Number userId;
    private Integer workingStatus;

    public Number getActualIncome() {
        return actualIncome;
    }

    public void setActualIncome(Number actualIncome) {
        this.actualIncome = actualIncome;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAnnualInspectionExpire() {
        return annualInspectionExpire;
    }

    public void setAnnualInspectionExpire(String annualInspectionExpire) {
        this.annualInspectionExpire = annualInspectionExpire;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public Number getCarClean() {
        return carClean;
    }

    public void setCarClean(Number carClean) {
        this.carClean = carClean;
    }

    public Integer getCarCleanAvg() {
        return carCleanAvg;
    }

    public void setCarCleanAvg(Integer carCleanAvg) {
        this.carCleanAvg = carCleanAvg;
    }

    public Number getChangeCoachFee() {
        return changeCoachFee;
    }

    public void setChangeCoachFee(Number changeCoachFee) {
        this.changeCoachFee = changeCoachFee;
    }

    public String getCharacterTag() {
        return characterTag;
    }

    public void setCharacterTag(String characterTag) {
        this.characterTag = characterTag;
    }

    public String getChooseTime() {
        return chooseTime;
    }

    public void setChooseTime(String chooseTime) {
        this.chooseTime = chooseTime;
    }

    public String getCoachEnsureTime() {
        return coachEnsureTime;
    }

    public void setCoachEnsureTime(String coachEnsureTime) {
        this.coachEnsureTime = coachEnsureTime;
    }

    public Integer getCoachId() {
        return coachId;
    }

    public void setCoachId(Integer coachId) {
        this.coachId = coachId;
    }

    public Integer getCoachUserId() {
        return coachUserId;
    }

    public void setCoachUserId(Integer coachUserId) {
        this.coachUserId = coachUserId;
    }

    public Integer getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(Integer commentTimes) {
        this.commentTimes = commentTimes;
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

    public Number getDistance() {
        return distance;
    }

    public void setDistance(Number distance) {
        this.distance = distance;
    }

    public String getDrivingLicenseExpire() {
        return drivingLicenseExpire;
    }

    public void setDrivingLicenseExpire(String drivingLicenseExpire) {
        this.drivingLicenseExpire = drivingLicenseExpire;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public String getEmergencyContactRelationship() {
        return emergencyContactRelationship;
    }

    public void setEmergencyContactRelationship(String emergencyContactRelationship) {
        this.emergencyContactRelationship = emergencyContactRelationship;
    }

    public Integer getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(Integer enrollId) {
        this.enrollId = enrollId;
    }

    public String getFactoryTime() {
        return factoryTime;
    }

    public void setFactoryTime(String factoryTime) {
        this.factoryTime = factoryTime;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(Integer isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public Integer getIsIdentified() {
        return isIdentified;
    }

    public void setIsIdentified(Integer isIdentified) {
        this.isIdentified = isIdentified;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOriginalStudentSubjectId() {
        return originalStudentSubjectId;
    }

    public void setOriginalStudentSubjectId(Integer originalStudentSubjectId) {
        this.originalStudentSubjectId = originalStudentSubjectId;
    }

    public String getPassDate() {
        return passDate;
    }

    public void setPassDate(String passDate) {
        this.passDate = passDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getQuasiDrivingType() {
        return quasiDrivingType;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getResidueClassHour() {
        return residueClassHour;
    }

    public void setResidueClassHour(Integer residueClassHour) {
        this.residueClassHour = residueClassHour;
    }

    public Number getResidueFee() {
        return residueFee;
    }

    public void setResidueFee(Number residueFee) {
        this.residueFee = residueFee;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Number getServiceQuality() {
        return serviceQuality;
    }

    public void setServiceQuality(Number serviceQuality) {
        this.serviceQuality = serviceQuality;
    }

    public Integer getServiceQualityAvg() {
        return serviceQualityAvg;
    }

    public void setServiceQualityAvg(Integer serviceQualityAvg) {
        this.serviceQualityAvg = serviceQualityAvg;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Integer getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public Integer getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(Integer totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public Number getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Number totalFee) {
        this.totalFee = totalFee;
    }

    public Number getTrainQuality() {
        return trainQuality;
    }

    public void setTrainQuality(Number trainQuality) {
        this.trainQuality = trainQuality;
    }

    public Integer getTrainQualityAvg() {
        return trainQualityAvg;
    }

    public void setTrainQualityAvg(Integer trainQualityAvg) {
        this.trainQualityAvg = trainQualityAvg;
    }

    public Integer getTrainSubject() {
        return trainSubject;
    }

    public void setTrainSubject(Integer trainSubject) {
        this.trainSubject = trainSubject;
    }

    public Integer getUsedClassHour() {
        return usedClassHour;
    }

    public void setUsedClassHour(Integer usedClassHour) {
        this.usedClassHour = usedClassHour;
    }

    public Number getUsedFee() {
        return usedFee;
    }

    public void setUsedFee(Number usedFee) {
        this.usedFee = usedFee;
    }

    /**
     * Returns the Number as stored; compare it with Integer ids only after converting, because
     * Integer.equals returns false for a Long holding the same value.
     */
    public Number getUserId() {
        return userId;
    }

    public void setUserId(Number userId) {
        this.userId = userId;
    }

    public Integer getWorkingStatus() {
        return workingStatus;
    }

    public void setWorkingStatus(Integer workingStatus) {
        this.workingStatus = workingStatus;
    }

    /**
     * Returns the stored array itself, so writes into it by the caller show up in this object.
     */
    public Integer[] getCampusId() {
        return campusId;
    }

    /**
     * Keeps the caller's array without copying, so later edits by the caller are seen here too.
     */
    public void setCampusId(Integer[] campusId) {
        this.campusId = campusId;
    }

    public Integer[] getCarId() {
        return carId;
    }

    public void setCarId(Integer[] carId) {
        this.carId = carId;
    }

    /**
     * Hands out the stored image array directly; null stays null.
     */
    public String[] getSchoolIntroductionImages() {
        return schoolIntroductionImages;
    }

    public void setSchoolIntroductionImages(String[] schoolIntroductionImages) {
        this.schoolIntroductionImages = schoolIntroductionImages;
    }

    public String[] getTrainDrivingLicense() {
        return trainDrivingLicense;
    }

    /**
     * Stores the given array reference as is, with no check on null or empty input.
     */
    public void setTrainDrivingLicense(String[] trainDrivingLicense) {
        this.trainDrivingLicense = trainDrivingLicense;
    }
}
