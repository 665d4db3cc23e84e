package com.melnonix.malucoach.lt.model;

/**
 * An exception record; content is HTML.
 */
public class ExceptionRecordModel {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
