/*
 * Wraps one private SharedPreferences file named by the caller. Every save goes through apply,
 * which returns before the write reaches disk.
 */
package com.veltelor.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file.
 */
public class SHPUtil {
    private final SharedPreferences preferences;

    public SHPUtil(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void saveParam(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never saved.
     */
    public String getParam(String key) {
        // A key that was never saved reads as null.
        return preferences.getString(key, null);
    }

    public void saveIntParam(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getIntParam(String key) {
        // A missing key reads as 0, so an unsaved value and a saved 0 look the same.
        return preferences.getInt(key, 0);
    }

    public void clearParam() {
        // Removes every key in the file, including keys written elsewhere under the same file
        // name.
        preferences.edit().clear().apply();
    }
}
