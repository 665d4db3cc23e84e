package com.melnonix.malucoach.bean.resp;

/**
 * One of the coach's coupons: the fields of a coupon on offer (isGetCoupon stays unset), plus
 * isDonation, 0 meaning not yet given away, and code, its coupon code.
 */
public class ReceivedCoachResponseObjectResp extends CouponsAvailablResp {

    private Integer isDonation;
    private String code;

    public Integer getIsDonation() {
        return isDonation;
    }

    public void setIsDonation(Integer isDonation) {
        this.isDonation = isDonation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
