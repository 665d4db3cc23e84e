/*
 * Bundles exam counts with a nested page of appointment records; the counts and the page are set
 * separately, and nothing checks that the counts agree with the records list.
 */
package com.melnonix.malucoach.lt.model;

import java.util.List;

public class ExamManageModel {

    private Integer examNum;
    /**
     * These two counts are Strings while the other counts are Integers, so they need parsing
     * before arithmetic.
     */
    private String subjectThreeNum;
    private String subjectTwoNum;
    private Integer totalNum;
    private Integer passExamNum;
    private Integer unPassExamNum;
    private PageBean page;

    public Integer getExamNum() {
        return examNum;
    }

    public void setExamNum(Integer examNum) {
        this.examNum = examNum;
    }

    public String getSubjectThreeNum() {
        return subjectThreeNum;
    }

    public void setSubjectThreeNum(String subjectThreeNum) {
        this.subjectThreeNum = subjectThreeNum;
    }

    public String getSubjectTwoNum() {
        return subjectTwoNum;
    }

    public void setSubjectTwoNum(String subjectTwoNum) {
        this.subjectTwoNum = subjectTwoNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getPassExamNum() {
        return passExamNum;
    }

    public void setPassExamNum(Integer passExamNum) {
        this.passExamNum = passExamNum;
    }

    public Integer getUnPassExamNum() {
        return unPassExamNum;
    }

    public void setUnPassExamNum(Integer unPassExamNum) {
        this.unPassExamNum = unPassExamNum;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * PageBean is a non-static inner class, so each instance is created through an existing
     * ExamManageModel and keeps a hidden reference to it.
     */
    public class PageBean{
        private List<TestAppointmentModel> records;

        public List<TestAppointmentModel> getRecords() {
            return records;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getRecords.
         */
        public void setRecords(List<TestAppointmentModel> records) {
            this.records = records;
        }
    }

}
