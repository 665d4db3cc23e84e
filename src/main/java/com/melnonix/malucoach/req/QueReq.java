/*
 * Holds the filters and paging for exam-record and exam-place queries as nullable fields with
 * getters and setters. A nested PageBean extends the shared Page type with one extra pages value.
 */
package com.melnonix.malucoach.req;

import com.melnonix.malucoach.bean.req.Page;

/**
 * Body of the exam-record and exam-place queries. Fields left null are not filtered on.
 */
public class QueReq {

    /**
     * Every filter is a boxed type, so an unset filter stays null instead of reading as 0, and
     * that is how the not-filtered rule holds.
     */
    private Integer status;
    private Integer subject;
    /**
     * beginTime and endTime are plain strings; nothing here checks their format or that begin
     * comes before end.
     */
    private String beginTime;
    private String endTime;
    private Integer isPass;
    private Integer examPlaceId;
    private PageBean page;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSubject() {
        return subject;
    }

    public void setSubject(Integer subject) {
        this.subject = subject;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getIsPass() {
        return isPass;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public Integer getExamPlaceId() {
        return examPlaceId;
    }

    public void setExamPlaceId(Integer examPlaceId) {
        this.examPlaceId = examPlaceId;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * The page wanted; the exam-place calls send its size as pages.
     */
    public static class PageBean extends Page {

        /**
         * Added on top of what Page carries, and null unless a caller sets it.
         */
        private Integer pages;

        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }
    }
}
