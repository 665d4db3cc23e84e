/*
 * Stand-in for RongCloud Sight's SightRecordActivity (cn.rongcloud.sdk:sight, not served), the camera
 * screen that records a short video. The recorder is not rebuilt: the screen closes at once and
 * reports RESULT_CANCELED, so the caller sends nothing.
 */
package io.rong.sight.record;

import android.app.Activity;
import android.os.Bundle;

public class SightRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
