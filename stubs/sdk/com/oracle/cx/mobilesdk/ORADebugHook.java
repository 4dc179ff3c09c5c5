/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * The debug hook: debug events go nowhere.
 */
package com.oracle.cx.mobilesdk;

public final class ORADebugHook {
    private static final ORADebugHook INSTANCE = new ORADebugHook();

    public enum ORADebugEventType {
    }

    private ORADebugHook() {
    }

    public static ORADebugHook getInstance() {
        return INSTANCE;
    }

    public void debugEvent(ORADebugEventType type, Object data) {
    }
}
