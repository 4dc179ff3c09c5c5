/*
 * Stand-in for the PushIO push SDK's logger (see PushIOManager): writes to the Android log while
 * logging is enabled.
 */
package com.pushio.manager;

import android.util.Log;

public final class PIOLogger {
    private static final String TAG = "PushIO";
    private static volatile boolean enabled;

    private PIOLogger() {
    }

    static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void v(String message) {
        if (enabled) {
            Log.v(TAG, String.valueOf(message));
        }
    }

    public static void d(String message) {
        if (enabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void d(String format, Object... args) {
        if (enabled) {
            Log.d(TAG, String.format(format, args));
        }
    }
}
