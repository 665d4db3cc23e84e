package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /marketing/coupon_template/page. No screen sends it, so it carries no fields yet.
 */
public class DriverCouponReq {
}
