package com.lanbelor.enterprise.guestmobileapp.utils;

import android.util.Log;

/**
 * Static log calls of the Java screens: errors with or without a tag and a throwable, and debug
 * messages, all written to the Android log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
