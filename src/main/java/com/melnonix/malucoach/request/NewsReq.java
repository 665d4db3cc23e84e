package com.melnonix.malucoach.request;

import com.melnonix.malucoach.bean.req.Page;

/**
 * Body of POST /sys/news/find.
 */
public class NewsReq extends Page {
}
