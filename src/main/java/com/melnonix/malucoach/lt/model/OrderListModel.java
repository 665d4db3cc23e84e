package com.melnonix.malucoach.lt.model;

/**
 * A service order of the order list; statuses as for OrderDetailModel. coachName is null until a
 * coach has taken the order.
 */
public class OrderListModel extends BaseOrderModel {

    private String id;
    private String status;
    private String coachName;
    private Integer isAssignCoach;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public Integer getIsAssignCoach() {
        return isAssignCoach;
    }

    public void setIsAssignCoach(Integer isAssignCoach) {
        this.isAssignCoach = isAssignCoach;
    }
}
