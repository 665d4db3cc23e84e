/*
 * Empty class with no fields; unlike its siblings it is not Serializable.
 */
package com.melnonix.malucoach.bean.resp;

public class CourseFindContentsResp {
}
