/*
 * Stand-in for JPush's JCommonService (cn.jiguang.sdk:jcore, not served): the service the push SDK binds
 * to. Without the SDK it is a plain Service with nothing to bind.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
