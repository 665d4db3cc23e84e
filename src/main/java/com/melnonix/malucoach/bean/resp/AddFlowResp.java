package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * Payload of POST /sys/refueling/add. The screen ignores this payload, so it declares no fields.
 */
public class AddFlowResp implements Serializable {
}
