package com.melnonix.malucoach.mine.request;

/**
 * Body of POST /sys/praise/myPraise. No screen sends it, so it carries no fields.
 */
public class MyPraiseReq {
}
