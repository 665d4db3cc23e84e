/*
 * Holds one page of exam-place bookings as a list of rows. Each row carries a person's name, the
 * subject, the exam place, the date, the licence type and an address. The rows hold only fields
 * with getters and setters and do no checks.
 */
package com.melnonix.malucoach.home.bean;

import java.util.List;

/**
 * A page of exam-place bookings of POST /train/exam_place/findDetail.
 */
public class DetailBean {

    /**
     * Null until setRecords runs. getRecords returns this same list, so changes made through it
     * show up here.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String name;
        /**
         * A boxed Integer, so it can be null when no value was set, and unboxing it to int would
         * then throw NullPointerException.
         */
        private Integer subject;
        private String examPlaceName;
        /**
         * Kept as text exactly as set; nothing here parses or checks the date format.
         */
        private String date;
        private String drivingLicenseType;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSubject() {
            return subject;
        }

        public void setSubject(Integer subject) {
            this.subject = subject;
        }

        public String getExamPlaceName() {
            return examPlaceName;
        }

        public void setExamPlaceName(String examPlaceName) {
            this.examPlaceName = examPlaceName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDrivingLicenseType() {
            return drivingLicenseType;
        }

        public void setDrivingLicenseType(String drivingLicenseType) {
            this.drivingLicenseType = drivingLicenseType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
