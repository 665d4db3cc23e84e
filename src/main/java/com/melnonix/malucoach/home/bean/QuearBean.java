/*
 * Holds one page of exam records. The page is a list of rows, and each row holds the name,
 * subject, date, address, grade and pass flag. The page type holds only its list; it has no
 * envelope base type, unlike NewsListBean or RoadBean.
 */
package com.melnonix.malucoach.home.bean;

import java.util.List;

/**
 * A page of exam records of POST /train/exam_record/query.
 */
public class QuearBean {

    /**
     * Null until setRecords runs, and the getter returns this same list, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * An exam record; isPass 1 passed, 0 failed.
     */
    public static class RecordsBean {

        private String name;
        /**
         * Text here, while DetailBean.RecordsBean holds its subject as an Integer.
         */
        private String subject;
        private String examDate;
        private String examAddress;
        /**
         * Kept as text, so ordering or comparing grades needs a parse first.
         */
        private String grade;
        /**
         * Boxed, so it may be null; unboxing null into an int comparison throws
         * NullPointerException, so check it for null or compare with equals.
         */
        private Integer isPass;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getExamDate() {
            return examDate;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public String getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public Integer getIsPass() {
            return isPass;
        }

        public void setIsPass(Integer isPass) {
            this.isPass = isPass;
        }
    }
}
