package com.melnonix.baselib.request;

/**
 * Body of the class-site list query. It has no fields, so it is sent as an empty JSON object.
 */
public class SetMealReq {
}
