package com.melnonix.malucoach.bean.resp;

/**
 * One member of a group buy; the same fields as a coupon taker, isUsed 0 meaning the coupon is not
 * yet used.
 */
public class LumpMemberQueryCoachResp extends CouponQueryCoachShareResp {
}
