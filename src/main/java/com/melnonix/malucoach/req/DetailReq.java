package com.melnonix.malucoach.req;

/**
 * Body of POST /train/exam_place/findDetail.
 */
public class DetailReq {

    private Integer pages;

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    /**
     * A subject and a time range.
     */
    public static class RecordsBean {

        private Integer subject;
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
