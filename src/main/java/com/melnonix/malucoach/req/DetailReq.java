/*
 * Carries the exam-place detail query: a pages count plus a nested filter sent as records.
 */
package com.melnonix.malucoach.req;

/**
 * Body of POST /train/exam_place/findDetail.
 */
public class DetailReq {

    private Integer pages;
    /**
     * Has no getter in this class and is set only through setRecords.
     */
    private RecordsBean records;

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(RecordsBean records) {
        this.records = records;
    }

    /**
     * A subject (0 for any) and a time range ("" for any), sent as records.
     */
    public static class RecordsBean {

        private Integer subject;
        /**
         * startTime and endTime are plain strings; no format, and no order between them, is
         * checked here.
         */
        private String startTime;
        private String endTime;

        public Integer getSubject() {
            return subject;
        }

        public void setSubject(Integer subject) {
            this.subject = subject;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
