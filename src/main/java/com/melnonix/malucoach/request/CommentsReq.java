/*
 * Carries a new comment: its text, the target it belongs to and a type string, with no checks on
 * any field.
 */
package com.melnonix.malucoach.request;

/**
 * Body of POST /sys/comment.
 */
public class CommentsReq {

    private String content;
    /**
     * Boxed, so it stays null when no target is set.
     */
    private Integer targetId;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
