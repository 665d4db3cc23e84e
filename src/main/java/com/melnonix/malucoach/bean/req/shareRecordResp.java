package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /marketing/operating_record/save, sent when a coupon (type 3) or a group buy (type
 * 1) is shared. Despite its name it is a request.
 */
public class shareRecordResp {

    private Integer targetId;
    private Integer type;

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
