/*
 * Holds one student's course entry together with a selection flag and a type code; every accessor
 * simply stores or returns its field. Counts of absent, owed and made-up courses and all
 * identifiers are Strings, while trainCounts and examCount are Integers, so callers convert before
 * comparing or adding them.
 */
package com.melnonix.malucoach.lt.model;

public class InviteStudentModel {

    /**
     * The made-up counts are stored apart from their totals; nothing here limits
     * hadMadeUpCourseForAbsent to totalAbsentCourse or hadMadeUpCourseForOwe to totalOweCourse.
     */
    private String totalAbsentCourse;
    private String hadMadeUpCourseForAbsent;
    private String totalOweCourse;
    private String studentName;
    private String courseId;
    private String classTypeName;
    private String subject;
    private String hadMadeUpCourseForOwe;
    private String increasesDrivingType;
    private String enrollId;
    private String waitForCourseId;
    /**
     * isSel is a primitive boolean, so it starts false and can never be null; its accessors are
     * named isSel and setSel.
     */
    private boolean isSel;
    private String studentSubjectId;
    /**
     * type is a primitive int, so an unset type reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int type;
    /**
     * Unlike type, these two counts are Integer wrappers and stay null until set.
     */
    private Integer trainCounts;
    private Integer examCount;

    public Integer getExamCount() {
        return examCount;
    }

    public void setExamCount(Integer examCount) {
        this.examCount = examCount;
    }

    public Integer getTrainCounts() {
        return trainCounts;
    }

    public void setTrainCounts(Integer trainCounts) {
        this.trainCounts = trainCounts;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStudentSubjectId() {
        return studentSubjectId;
    }

    public void setStudentSubjectId(String studentSubjectId) {
        this.studentSubjectId = studentSubjectId;
    }

    public boolean isSel() {
        return isSel;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getWaitForCourseId() {
        return waitForCourseId;
    }

    public void setWaitForCourseId(String waitForCourseId) {
        this.waitForCourseId = waitForCourseId;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * courseId and waitForCourseId are separate String fields; setting one never changes the
     * other.
     */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTotalAbsentCourse() {
        return totalAbsentCourse;
    }

    public void setTotalAbsentCourse(String totalAbsentCourse) {
        this.totalAbsentCourse = totalAbsentCourse;
    }

    public String getHadMadeUpCourseForAbsent() {
        return hadMadeUpCourseForAbsent;
    }

    public void setHadMadeUpCourseForAbsent(String hadMadeUpCourseForAbsent) {
        this.hadMadeUpCourseForAbsent = hadMadeUpCourseForAbsent;
    }

    public String getTotalOweCourse() {
        return totalOweCourse;
    }

    public void setTotalOweCourse(String totalOweCourse) {
        this.totalOweCourse = totalOweCourse;
    }

    public String getHadMadeUpCourseForOwe() {
        return hadMadeUpCourseForOwe;
    }

    public void setHadMadeUpCourseForOwe(String hadMadeUpCourseForOwe) {
        this.hadMadeUpCourseForOwe = hadMadeUpCourseForOwe;
    }
}
