/*
 * Empty serializable class with no fields; instances carry no data.
 */
package com.melnonix.malucoach.bean;

import java.io.Serializable;

public class BaseResponse2 implements Serializable {
}
