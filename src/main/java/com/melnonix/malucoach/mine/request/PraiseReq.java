/*
 * Carries the like or unlike request as four fields with plain getters and setters and no checks.
 */
package com.melnonix.malucoach.mine.request;

/**
 * Body of POST /sys/praise: like or unlike an item of the given type.
 */
public class PraiseReq {

    /**
     * Boxed types let an unset id, target or user stay null instead of defaulting to 0 as an int
     * would.
     */
    private Integer id;
    private Integer targetId;
    private Integer userId;
    private String type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
