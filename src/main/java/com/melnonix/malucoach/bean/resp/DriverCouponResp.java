package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * Payload of POST /marketing/coupon_template/page. The screen ignores this payload, so it declares
 * no fields.
 */
public class DriverCouponResp implements Serializable {
}
