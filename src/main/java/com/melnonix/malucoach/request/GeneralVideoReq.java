package com.melnonix.malucoach.request;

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

    public static class PageBean {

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
}
