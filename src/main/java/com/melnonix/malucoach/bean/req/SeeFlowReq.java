package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /sys/refueling/query: the car id, the month (yyyy-MM) and the page wanted.
 */
public class SeeFlowReq {

    private Integer id;
    private String time;
    private Page page;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
