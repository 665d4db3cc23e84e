/*
 * Holds one student record as boxed Integer and String fields with plain getters and setters, plus
 * a selection flag, and can move between Android components through a Parcel. writeToParcel writes
 * the selection flag first and then every field in a fixed order. The Parcel constructor, reached
 * through CREATOR, and readFromParcel read the values back in that same order. Nothing on the read
 * side checks names or counts, so the three sequences must stay aligned. Adding, removing or
 * reordering a value in one without the others shifts every later read onto the wrong field. No
 * method derives or validates anything; each accessor only stores or returns its field.
 */
package com.melnonix.malucoach.lt.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are boxed so that an unset value stays null instead of becoming 0. A caller that unboxes
 * a getter result, such as int n = getAge(), throws NullPointerException when the field was never
 * set. Whether a field is Integer or String is fixed by its declaration below, not by the sample
 * values in the comment that follows.
 */
public class StudentManageModel implements Parcelable {
    /**
     * absentCount : 0
     * actualIncome : 0
     * age : 0
     * avatar : string
     * changeCoachFee : 0
     * chooseTime : string
     * classTypeName : 普通
     * coachEnsureTime : string
     * coachId : 0
     * coachName : string
     * comboName : "C1驾考套餐"
     * courseCount : 0
     * createBy : 0
     * createTime : string
     * enrollId : 0
     * expectTrainDate : string
     * grade : 2
     * id : 0
     * increasesDrivingType : 增驾，逆向，从小车>大车
     * isDormancy : 0
     * latestTrainTime : string
     * licensePlate : string
     * originalStudentSubjectId : 0
     * passDate : string
     * phone : string
     * price : string
     * residueClassHour : string
     * residueFee : string
     * sex : 0
     * status : 0
     * studentExamNum : 0
     * studentId : 0
     * studentName : string
     * studentUserId : 0
     * subject : 0
     * totalClassHour : 0
     * totalFee : 0
     * trainStatus : 0
     * updateTime : string
     * usedClassHour : 0
     * usedFee : 0
     * isSprint 0-不是 1-是
     * latestSubjectPassTime:最近一次科目通过时间
     * firstTrainTime:第一次培训时间
     */


    private Integer absentCount;
    private Integer actualIncome;
    private Integer age;
    private String avatar;
    private Integer changeCoachFee;
    private String chooseTime;
    private String classTypeName;
    private String coachEnsureTime;
    private Integer coachId;
    private String coachName;
    private String comboName;
    private Integer courseCount;
    private Integer createBy;
    private String createTime;
    private Integer enrollId;
    private String expectTrainDate;
    private Integer grade;
    private Integer id;
    private String increasesDrivingType;
    private Integer isDormancy;
    private String latestTrainTime;
    private String licensePlate;
    private Integer originalStudentSubjectId;
    private String passDate;
    private String phone;
    /**
     * price, residueClassHour and residueFee are text, not numbers. Any arithmetic on them needs
     * parsing by the caller, and a value that is not numeric is stored and parceled unchanged.
     */
    private String price;
    private String residueClassHour;
    private String residueFee;
    private Integer sex;
    private Integer status;
    private Integer studentExamNum;
    private Integer studentId;
    private String studentName;
    private Integer studentUserId;
    private Integer subject;
    /**
     * totalClassHour and totalFee are String, while usedClassHour further down is Integer and
     * usedFee is String. Comparing or subtracting among these needs at least one side converted
     * first.
     */
    private String totalClassHour;
    private String totalFee;
    private Integer trainStatus;
    private String updateTime;
    private Integer usedClassHour;
    private String usedFee;
    private Integer isSprint;
    private String latestSubjectPassTime;
    /**
     * Every time and date field in this class is a String, and no parsing happens here. The format
     * is whatever the setter or the parcel supplied.
     */
    private String firstTrainTime;


    /**
     * Client-side selection state. It is package-private, absent from the field list in the
     * comment above, and defaults to false. It is still carried through the parcel as the first
     * byte, so an item that was selected stays selected after a round trip.
     */
    boolean isSel;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getResidueClassHour() {
        return residueClassHour;
    }

    public void setResidueClassHour(String residueClassHour) {
        this.residueClassHour = residueClassHour;
    }

    public String getResidueFee() {
        return residueFee;
    }

    public void setResidueFee(String residueFee) {
        this.residueFee = residueFee;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStudentExamNum() {
        return studentExamNum;
    }

    public void setStudentExamNum(Integer studentExamNum) {
        this.studentExamNum = studentExamNum;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Integer getStudentUserId() {
        return studentUserId;
    }

    public void setStudentUserId(Integer studentUserId) {
        this.studentUserId = studentUserId;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public String getTotalClassHour() {
        return totalClassHour;
    }

    public void setTotalClassHour(String totalClassHour) {
        this.totalClassHour = totalClassHour;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getTrainStatus() {
        return trainStatus;
    }

    public void setTrainStatus(Integer trainStatus) {
        this.trainStatus = trainStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUsedClassHour() {
        return usedClassHour;
    }

    public void setUsedClassHour(Integer usedClassHour) {
        this.usedClassHour = usedClassHour;
    }

    public String getUsedFee() {
        return usedFee;
    }

    public void setUsedFee(String usedFee) {
        this.usedFee = usedFee;
    }

    public Integer getIsSprint() {
        return isSprint;
    }

    public void setIsSprint(Integer isSprint) {
        this.isSprint = isSprint;
    }

    public String getLatestSubjectPassTime() {
        return latestSubjectPassTime;
    }

    public void setLatestSubjectPassTime(String latestSubjectPassTime) {
        this.latestSubjectPassTime = latestSubjectPassTime;
    }

    public String getFirstTrainTime() {
        return firstTrainTime;
    }

    public void setFirstTrainTime(String firstTrainTime) {
        this.firstTrainTime = firstTrainTime;
    }

    public boolean isSel() {
        return isSel;
    }

    /**
     * The parameter is named sel, so the assignment reaches the field isSel without needing this.
     */
    public void setSel(boolean sel) {
        isSel = sel;
    }

    public Integer getAbsentCount() {
        return absentCount;
    }

    public void setAbsentCount(Integer absentCount) {
        this.absentCount = absentCount;
    }

    public Integer getActualIncome() {
        return actualIncome;
    }

    public void setActualIncome(Integer actualIncome) {
        this.actualIncome = actualIncome;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getChangeCoachFee() {
        return changeCoachFee;
    }

    public void setChangeCoachFee(Integer changeCoachFee) {
        this.changeCoachFee = changeCoachFee;
    }

    public String getChooseTime() {
        return chooseTime;
    }

    public void setChooseTime(String chooseTime) {
        this.chooseTime = chooseTime;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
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

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public Integer getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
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

    public Integer getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(Integer enrollId) {
        this.enrollId = enrollId;
    }

    public String getExpectTrainDate() {
        return expectTrainDate;
    }

    public void setExpectTrainDate(String expectTrainDate) {
        this.expectTrainDate = expectTrainDate;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    public Integer getIsDormancy() {
        return isDormancy;
    }

    public void setIsDormancy(Integer isDormancy) {
        this.isDormancy = isDormancy;
    }

    public String getLatestTrainTime() {
        return latestTrainTime;
    }

    public void setLatestTrainTime(String latestTrainTime) {
        this.latestTrainTime = latestTrainTime;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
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

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors, so no special-content
        // bit is set.
        return 0;
    }

    /**
     * Writes this object into dest in the order that the Parcel constructor and readFromParcel
     * mirror value for value. The flags argument is not consulted. Integer fields use writeValue,
     * which records a type tag before the value, so a null Integer can be written and read back as
     * null. String fields use writeString, which also round-trips null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean becomes one byte: 1 for true, 0 for false. The readers treat any nonzero
        // byte as true, so writing 1 reads back as true and writing 0 reads back as false.
        dest.writeByte(this.isSel ? (byte) 1 : (byte) 0);
        dest.writeValue(this.absentCount);
        dest.writeValue(this.actualIncome);
        dest.writeValue(this.age);
        dest.writeString(this.avatar);
        dest.writeValue(this.changeCoachFee);
        dest.writeString(this.chooseTime);
        dest.writeString(this.classTypeName);
        dest.writeString(this.coachEnsureTime);
        dest.writeValue(this.coachId);
        dest.writeString(this.coachName);
        dest.writeString(this.comboName);
        dest.writeValue(this.courseCount);
        dest.writeValue(this.createBy);
        dest.writeString(this.createTime);
        dest.writeValue(this.enrollId);
        dest.writeString(this.expectTrainDate);
        dest.writeValue(this.grade);
        dest.writeValue(this.id);
        dest.writeString(this.increasesDrivingType);
        dest.writeValue(this.isDormancy);
        dest.writeString(this.latestTrainTime);
        dest.writeString(this.licensePlate);
        dest.writeValue(this.originalStudentSubjectId);
        dest.writeString(this.passDate);
        dest.writeString(this.phone);
        dest.writeString(this.price);
        dest.writeString(this.residueClassHour);
        dest.writeString(this.residueFee);
        dest.writeValue(this.sex);
        dest.writeValue(this.status);
        dest.writeValue(this.studentExamNum);
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeValue(this.studentUserId);
        dest.writeValue(this.subject);
        dest.writeString(this.totalClassHour);
        dest.writeString(this.totalFee);
        dest.writeValue(this.trainStatus);
        dest.writeString(this.updateTime);
        dest.writeValue(this.usedClassHour);
        dest.writeString(this.usedFee);
        // isSprint, latestSubjectPassTime and firstTrainTime are written last here and read last
        // on both read paths. Appending a new value at this end of all three sequences keeps every
        // earlier position unchanged.
        dest.writeValue(this.isSprint);
        dest.writeString(this.latestSubjectPassTime);
        dest.writeString(this.firstTrainTime);
    }

    /**
     * Refills this existing instance from source, overwriting isSel and all 44 fields in exactly
     * the order writeToParcel used. source must be positioned at the start of data written by
     * writeToParcel. CREATOR does not call this method; it builds a new instance through the
     * constructor instead.
     */
    public void readFromParcel(Parcel source) {
        this.isSel = source.readByte() != 0;
        // readValue returns the object recorded by writeValue, here an Integer or null. If the
        // stream is out of step and another type sits at this position, the cast can fail with
        // ClassCastException.
        this.absentCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.actualIncome = (Integer) source.readValue(Integer.class.getClassLoader());
        this.age = (Integer) source.readValue(Integer.class.getClassLoader());
        this.avatar = source.readString();
        this.changeCoachFee = (Integer) source.readValue(Integer.class.getClassLoader());
        this.chooseTime = source.readString();
        this.classTypeName = source.readString();
        this.coachEnsureTime = source.readString();
        this.coachId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.coachName = source.readString();
        this.comboName = source.readString();
        this.courseCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createBy = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createTime = source.readString();
        this.enrollId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.expectTrainDate = source.readString();
        this.grade = (Integer) source.readValue(Integer.class.getClassLoader());
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.increasesDrivingType = source.readString();
        this.isDormancy = (Integer) source.readValue(Integer.class.getClassLoader());
        this.latestTrainTime = source.readString();
        this.licensePlate = source.readString();
        this.originalStudentSubjectId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.passDate = source.readString();
        this.phone = source.readString();
        this.price = source.readString();
        this.residueClassHour = source.readString();
        this.residueFee = source.readString();
        this.sex = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.studentExamNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.studentId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.studentName = source.readString();
        this.studentUserId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.subject = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalClassHour = source.readString();
        this.totalFee = source.readString();
        this.trainStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.updateTime = source.readString();
        this.usedClassHour = (Integer) source.readValue(Integer.class.getClassLoader());
        this.usedFee = source.readString();
        this.isSprint = (Integer) source.readValue(Integer.class.getClassLoader());
        this.latestSubjectPassTime = source.readString();
        this.firstTrainTime = source.readString();
    }

    /**
     * Leaves every boxed field null and isSel false. This is the path for instances built by hand
     * and then filled through setters.
     */
    public StudentManageModel() {
    }

    /**
     * Restores an instance from data written by writeToParcel, reading the same 45 values (one
     * flag byte plus 44 fields) in the same order. A read out of step leaves later fields holding
     * neighbouring values or makes a cast fail.
     */
    protected StudentManageModel(Parcel in) {
        this.isSel = in.readByte() != 0;
        this.absentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actualIncome = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avatar = in.readString();
        this.changeCoachFee = (Integer) in.readValue(Integer.class.getClassLoader());
        this.chooseTime = in.readString();
        this.classTypeName = in.readString();
        this.coachEnsureTime = in.readString();
        this.coachId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.coachName = in.readString();
        this.comboName = in.readString();
        this.courseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createTime = in.readString();
        this.enrollId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expectTrainDate = in.readString();
        this.grade = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.increasesDrivingType = in.readString();
        this.isDormancy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.latestTrainTime = in.readString();
        this.licensePlate = in.readString();
        this.originalStudentSubjectId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.passDate = in.readString();
        this.phone = in.readString();
        this.price = in.readString();
        this.residueClassHour = in.readString();
        this.residueFee = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentExamNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.studentUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subject = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalClassHour = in.readString();
        this.totalFee = in.readString();
        this.trainStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateTime = in.readString();
        this.usedClassHour = (Integer) in.readValue(Integer.class.getClassLoader());
        this.usedFee = in.readString();
        this.isSprint = (Integer) in.readValue(Integer.class.getClassLoader());
        this.latestSubjectPassTime = in.readString();
        this.firstTrainTime = in.readString();
    }

    /**
     * The Parcelable contract needs a public static final field named CREATOR, which the platform
     * finds by reflection when rebuilding instances of this class.
     */
    public static final Creator<StudentManageModel> CREATOR = new Creator<StudentManageModel>() {
        @Override
        public StudentManageModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes values from source in
            // writeToParcel order.
            return new StudentManageModel(source);
        }

        @Override
        public StudentManageModel[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; no instances are
            // created.
            return new StudentManageModel[size];
        }
    };
}
