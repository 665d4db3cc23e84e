package com.melnonix.malucoach.view;

import android.text.TextUtils;

import com.melnonix.malucoach.bean.resp.CityModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Small shared helpers: city ordering for the side bar, and masking of personal numbers.
 */
public class CommUtils {

    /**
     * Sorts cities by their index letter, A to Z; cities whose tag is not a letter (such as "#")
     * go last. Cities with the same letter keep the server's order.
     */
    public static void sortData(List<CityModel> list) {
        if (list == null || list.size() < 2) {
            return;
        }
        Collections.sort(list, new Comparator<CityModel>() {
            @Override
            public int compare(CityModel o1, CityModel o2) {
                return sortKey(o1.getIndexTag()).compareTo(sortKey(o2.getIndexTag()));
            }
        });
    }

    private static String sortKey(String indexTag) {
        if (TextUtils.isEmpty(indexTag)) {
            return "~";
        }
        String tag = indexTag.toUpperCase();
        char first = tag.charAt(0);
        return first >= 'A' && first <= 'Z' ? tag : "~" + tag;
    }

    /**
     * Hides the middle four digits of a mobile number: 13812345678 shows as 138****5678. Numbers
     * too short to mask are returned as they are; null gives "".
     */
    public static String showPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Hides an ID card number except its first four and last four characters. Numbers too short to
     * mask are returned as they are; null gives "".
     */
    public static String idCardMask(String idCard) {
        if (idCard == null) {
            return "";
        }
        if (idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
