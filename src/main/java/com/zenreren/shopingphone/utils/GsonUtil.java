/*
 * Turns any object into JSON with a fresh default Gson, which leaves null fields out.
 */
package com.zenreren.shopingphone.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private GsonUtil() {
    }

    public static String createJsonString(Object value) {
        return new Gson().toJson(value);
    }
}
