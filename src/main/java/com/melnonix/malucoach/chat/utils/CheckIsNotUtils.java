/*
 * Tells whether a string holds real content.
 */
package com.melnonix.malucoach.chat.utils;

public class CheckIsNotUtils {
    public static boolean checkIsNotNull(String s) {
        // Returns false for null, empty or blank text and for the literal texts null, (null) and
        // <null>; for example " " gives false and "0" gives true.
        if (s == null || s.isEmpty() || s.trim().length() == 0 || s.equals("null") || s.equals("(null)") || s.equals("<null>")) {
            return false;
        } else {
            return true;
        }
    }
}
