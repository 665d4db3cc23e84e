package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /finance/coupon/getCoupon: the coupons on offer for this kind of user at the school.
 */
public class CouponsAvailableReq {

    private Integer userType;
    private Integer schoolId;

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }
}
