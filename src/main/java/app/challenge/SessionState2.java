/*
 * Holds a static session id and log tag; reset() logs a message and sets the id back to its
 * initial value.
 */
package app.challenge;

public class SessionState2 {
    private static final String EMPTY = "";
    public static String sessionId;
    public static String logTag;
    static {
        logTag = StringDecoder.decode(EMPTY);
        sessionId = EMPTY;
    }

    SessionState2() {
    }

    public static void reset() {
        Logger.i(StringDecoder.decode(EMPTY), StringDecoder.decode(EMPTY));
        sessionId = EMPTY;
    }
}
