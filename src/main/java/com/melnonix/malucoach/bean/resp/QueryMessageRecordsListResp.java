/*
 * Holds one message's id, title, content and read flag behind plain accessors.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A system message; isRead 0 or 1.
 */
public class QueryMessageRecordsListResp implements Serializable {

    private Integer id;
    private String title;
    private String content;
    /**
     * Boxed 0 or 1; test it with equals against 1, since a null flag unboxed into an int throws
     * NullPointerException.
     */
    private Integer isRead;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }
}
