/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * The collector: the SDK is off, and transmission calls do nothing.
 */
package com.oracle.cx.mobilesdk;

public class ORABaseDataCollector {
    private static final ORABaseDataCollector INSTANCE = new ORABaseDataCollector();

    protected ORABaseDataCollector() {
    }

    public static ORABaseDataCollector getInstance() {
        return INSTANCE;
    }

    public boolean isSDKEnabled() {
        return false;
    }

    public void resumeEventTransmission() {
    }

    public void scheduleSendAll() {
    }
}
