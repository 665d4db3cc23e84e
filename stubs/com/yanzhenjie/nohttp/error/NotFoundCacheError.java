/*
 * Stand-in for NoHttp's NotFoundCacheError (com.yanzhenjie.nohttp:nohttp, not served): a cache-only request found nothing cached (this stand-in keeps no cache, so it never raises it).
 */
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(Throwable cause) {
        super(cause);
    }
}
