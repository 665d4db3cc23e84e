/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class StartsTimeResp implements Serializable {
}
