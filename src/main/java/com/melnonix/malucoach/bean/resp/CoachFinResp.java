package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * Payload of POST /sys/coach/find. The screen ignores this payload, so it declares no fields.
 */
public class CoachFinResp implements Serializable {
}
