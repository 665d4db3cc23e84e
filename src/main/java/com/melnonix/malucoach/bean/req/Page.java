package com.melnonix.malucoach.bean.req;

/**
 * A page request: current starts at 1 and size is the number of rows per page.
 */
public class Page {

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
