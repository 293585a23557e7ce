// Stand-in for XFrame (XEmptyUtils): tells whether a value (the app passes only strings) is null or empty.
package com.youth.xframe.utils;

public class XEmptyUtils {
    /**
     * An empty collection or array counts as non-empty here, unlike XFrame.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || obj.toString().isEmpty();
    }
}
