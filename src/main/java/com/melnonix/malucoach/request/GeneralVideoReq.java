/*
 * Carries a video query: a type string and a page, where PageBean adds nothing to Page.
 */
package com.melnonix.malucoach.request;

import com.melnonix.malucoach.bean.req.Page;

/**
 * Body of POST /sys/video/query.
 */
public class GeneralVideoReq {

    private String type;
    private PageBean page;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Adds no members, so it carries exactly what Page carries.
     */
    public static class PageBean extends Page {
    }
}
