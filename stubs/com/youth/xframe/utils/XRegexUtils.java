// Stand-in for XFrame (XRegexUtils): masks the middle of a phone number or a card number.
package com.youth.xframe.utils;

public class XRegexUtils {
    /** 13812345678 -> 138****5678 */
    public static String phoneNoHide(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** Keeps the first and the last four characters of an 18-character card number. */
    public static String cardIdHide(String cardId) {
        return cardId.replaceAll("(\\d{4})\\d{10}(\\w{4})", "$1*****$2");
    }
}
