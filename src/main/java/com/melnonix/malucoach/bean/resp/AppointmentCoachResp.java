/*
 * Empty serializable class; an instance holds no fields or state.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class AppointmentCoachResp implements Serializable {
}
