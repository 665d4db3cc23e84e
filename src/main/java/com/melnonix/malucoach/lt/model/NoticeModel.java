/*
 * Holds the notice text in a single String field that is null until set and stored as given.
 */
package com.melnonix.malucoach.lt.model;

/**
 * The coach's notice to students.
 */
public class NoticeModel {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
