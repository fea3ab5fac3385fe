/*
 * Wraps the private preference file in typed reads and writes; every write uses apply(), which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.example.ft.ireportsmain.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;

/**
 * Session and form-draft storage. SyncService reads the same "MiSentinelApp" file directly.
 */
public class SharedPrefUtils {
    private SharedPreferences prefs;

    public SharedPrefUtils(Context context) {
        // Android keeps one SharedPreferences object per file name, so all instances and other
        // readers of this file see each other's writes.
        prefs = context.getSharedPreferences("MiSentinelApp", Context.MODE_PRIVATE);
    }

    // a null value removes the key
    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        // A key stored with save holds a String, and reading it here throws ClassCastException.
        return prefs.getInt(key, defValue);
    }

    public void setBool(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setMap(String key, Map<String, Object> map) {
        prefs.edit().putString(key, new JSONObject(map).toString()).apply();
    }
}
