package com.melnonix.malucoach.request;

/**
 * Body of POST /sys/news/find.
 */
public class NewsReq {

    private Integer current;
    private Integer size;

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
