/*
 * Stand-in for NoHttp's RequestMethod (com.yanzhenjie.nohttp:nohttp, not served): the HTTP methods the
 * project sends.
 */
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET,
    POST,
    PUT
}
