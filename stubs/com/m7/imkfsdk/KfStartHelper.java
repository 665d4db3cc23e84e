/*
 * Stand-in for 7moor's KfStartHelper (7moor customer-service SDK demo module, not published). The
 * online customer-service SDK and its server are not part of this build: initSdkChat opens nothing
 * and says so in a toast.
 */
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {

    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Toast.makeText(activity, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
