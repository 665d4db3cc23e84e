package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /sys/video/query: the video type (for example "CAR") and the page wanted.
 */
public class QueryVideoReq {

    private String type;
    private Page page;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
