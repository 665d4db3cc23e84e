package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /train/student_enroll/referrer_fee/detail: the page wanted, flat rather than nested.
 */
public class ReferrerFeeReq extends Page {
}
