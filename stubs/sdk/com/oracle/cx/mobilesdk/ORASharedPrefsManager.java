/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * A named SharedPreferences store.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class ORASharedPrefsManager {
    private final SharedPreferences prefs;

    public ORASharedPrefsManager(String name, Context context) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void set(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void delete() {
        prefs.edit().clear().apply();
    }
}
