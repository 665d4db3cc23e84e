package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * Payload of GET /finance/coupon/receive/{issueId}. The screen ignores this payload, so it declares
 * no fields.
 */
public class ReceiveCoacResp implements Serializable {
}
