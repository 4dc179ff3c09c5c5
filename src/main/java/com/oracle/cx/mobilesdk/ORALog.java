/*
 * Static logging facade that forwards messages to FullStory's FS log calls at debug, error, info
 * or verbose level, always under one tag. Overloads optionally take a Throwable. Those with a
 * trailing debug flag log only when the flag is true, so passing false makes the call do nothing.
 */
package com.oracle.cx.mobilesdk;

import com.fullstory.FS;

public class ORALog {

    /**
     * Fixed tag attached to every message sent through this class.
     */
    private static final String LOG_TAG = "ORA";

    public static void d(String message) {
        FS.log_d(LOG_TAG, message);
    }

    public static void e(String message) {
        FS.log_e(LOG_TAG, message);
    }

    public static void i(String message) {
        FS.log_i(LOG_TAG, message);
    }

    public static void v(String message) {
        FS.log_v(LOG_TAG, message);
    }

    public static void d(String message, Throwable throwable) {
        FS.log_d(LOG_TAG, message, throwable);
    }

    public static void e(String message, Throwable throwable) {
        FS.log_e(LOG_TAG, message, throwable);
    }

    public static void i(String message, Throwable throwable) {
        FS.log_i(LOG_TAG, message, throwable);
    }

    public static void v(String message, Throwable throwable) {
        FS.log_v(LOG_TAG, message, throwable);
    }

    /**
     * Same as d(message, throwable) but gated by the flag. The four flag-taking variants with a
     * Throwable and the four without follow this pattern.
     */
    public static void d(String message, Throwable throwable, boolean debug) {
        if (debug) {
            FS.log_d(LOG_TAG, message, throwable);
        }
    }

    public static void e(String message, Throwable throwable, boolean debug) {
        if (debug) {
            FS.log_e(LOG_TAG, message, throwable);
        }
    }

    public static void i(String message, Throwable throwable, boolean debug) {
        if (debug) {
            FS.log_i(LOG_TAG, message, throwable);
        }
    }

    public static void v(String message, Throwable throwable, boolean debug) {
        if (debug) {
            FS.log_v(LOG_TAG, message, throwable);
        }
    }

    public static void d(String message, boolean debug) {
        if (debug) {
            FS.log_d(LOG_TAG, message);
        }
    }

    public static void e(String message, boolean debug) {
        if (debug) {
            FS.log_e(LOG_TAG, message);
        }
    }

    public static void i(String message, boolean debug) {
        if (debug) {
            FS.log_i(LOG_TAG, message);
        }
    }

    public static void v(String message, boolean debug) {
        if (debug) {
            FS.log_v(LOG_TAG, message);
        }
    }

    /**
     * Throwing here means even reflective construction fails. The class is meant to be used only
     * through its static methods.
     */
    private ORALog() {
        throw new UnsupportedOperationException();
    }
}
