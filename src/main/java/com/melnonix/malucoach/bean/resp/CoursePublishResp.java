package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * An entry of POST /train/course/publish. The screen ignores this payload, so it declares no
 * fields.
 */
public class CoursePublishResp implements Serializable {
}
