/*
 * Stores strings in one private preferences file through a single shared instance. Each call
 * fetches the file from the application context, so MyApplication.onCreate must have run first.
 */
package com.zenreren.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenreren.shopingphone.global.MyApplication;

/**
 * Key/value storage of strings in one preferences file.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "share_data";
    private static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();

    public static SharedPreferencesHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveData(String key, String value) {
        // apply writes to disk asynchronously, so saveData returns before the value is persisted,
        // though getData sees it at once.
        preferences().edit().putString(key, value).apply();
    }

    public String getData(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void deleteData() {
        preferences().edit().clear().apply();
    }
}
