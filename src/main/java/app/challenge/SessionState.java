/*
 * Static holder for session-wide settings, keystroke type codes and timestamps. The codes 0 to 5
 * are the same values TextChangeWatcher assigns to each change. reset restarts the session clock
 * by recording both the uptime and the wall-clock time of the reset.
 */
package app.challenge;

import android.os.SystemClock;

public class SessionState {

    private static final String emptyValue = "";
    public static final int KEY_TYPE_AUTO_COMPLETE = 2;
    public static final int KEY_TYPE_BACKSPACE = 4;
    public static final int KEY_TYPE_PASSWORD_OR_OTHERS = 0;
    public static final int KEY_TYPE_PASTE = 1;
    public static final int KEY_TYPE_SHIFT = 5;
    public static final int KEY_TYPE_SPACE = 3;
    public static final String BEHAVIORAL_BIOMETRICS_BLUR_EVENT = "";
    public static final String BEHAVIORAL_BIOMETRICS_FOCUS_EVENT = "";
    public static final String PLATFORM_ANDROID = "";
    public static final String PLATFORM_CORDOVA = "";
    public static final String PLATFORM_FLUTTER = "";
    public static final String PLATFORM_REACT_NATIVE = "";
    public static final String PREF_NAME = "";
    public static final String SDK_VERSION = "";
    public static final String FLAG_ORI_DISABLED = "";
    /**
     * Set to -1 in the static block, which lies outside the 0–5 range of key-type codes.
     */
    public static int currentKeyType;
    public static long lastEventTime;
    public static long lastResetUptime = 0;
    /**
     * Set at class load, so before the first reset it holds the time the class was first used;
     * lastResetUptime stays 0 until then.
     */
    public static long sessionStart = System.currentTimeMillis();
    public static String sensorDataFieldName = StringDecoder.decode(emptyValue);
    static int bufferCountA = 0;
    static int bufferCountB = 0;

    static {
        currentKeyType = -1;
    }

    SessionState() {
    }

    public static void reset() {
        Logger.i(StringDecoder.decode(emptyValue), StringDecoder.decode(emptyValue));
        // Both clocks are taken together. Uptime does not jump when the wall clock is changed,
        // while sessionStart is wall time in milliseconds.
        lastResetUptime = SystemClock.uptimeMillis();
        sessionStart = System.currentTimeMillis();
    }
}
