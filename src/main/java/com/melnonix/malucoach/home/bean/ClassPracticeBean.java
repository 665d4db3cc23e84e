/*
 * Plain holder for a page of exam-place routes: records has one RecordsBean per route. It does not
 * extend BaseNetModel, so it maps the data part of a reply on its own.
 */
package com.melnonix.malucoach.home.bean;

import java.util.List;

/**
 * A page of exam-place routes of POST /train/exam_place/manage.
 */
public class ClassPracticeBean {

    /**
     * Null until set, so an empty page and an unset list are different cases for callers.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * id and subject are boxed Integers, so a missing value stays null instead of 0. Unboxing
         * one into an int, e.g. int s = getSubject(), throws NullPointerException when it is null.
         */
        private Integer id;
        private String name;
        private Integer subject;
        private String drivingLicenseType;
        private String examPlaceName;
        private String examPlaceAddress;
        private String showImage;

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

        public Integer getSubject() {
            return subject;
        }

        public void setSubject(Integer subject) {
            this.subject = subject;
        }

        public String getDrivingLicenseType() {
            return drivingLicenseType;
        }

        public void setDrivingLicenseType(String drivingLicenseType) {
            this.drivingLicenseType = drivingLicenseType;
        }

        public String getExamPlaceName() {
            return examPlaceName;
        }

        public void setExamPlaceName(String examPlaceName) {
            this.examPlaceName = examPlaceName;
        }

        public String getExamPlaceAddress() {
            return examPlaceAddress;
        }

        public void setExamPlaceAddress(String examPlaceAddress) {
            this.examPlaceAddress = examPlaceAddress;
        }

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }
    }
}
