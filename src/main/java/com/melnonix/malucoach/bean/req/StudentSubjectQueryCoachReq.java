/*
 * A plain bean: each setter stores its value as given and each getter returns it, with no checks
 * or defaults, so every field stays null until it is set.
 */
package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /train/student_subject/query/coach. A null status or subject means any.
 */
public class StudentSubjectQueryCoachReq {

    private String keyword;
    /**
     * Boxed Integer, not int, so these can be left null.
     */
    private Integer status;
    private Integer subject;
    private Page page;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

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

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
