package com.melnonix.baselib.util;

import android.text.TextUtils;

/**
 * Input checks.
 */
public class Utils {

    /**
     * @return true for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits
     */
    public static boolean isMobile(String number) {
        return !TextUtils.isEmpty(number) && number.matches("1[3-9]\\d{9}");
    }
}
