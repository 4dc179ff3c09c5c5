/*
 * Stand-in for the Akamai Bot Manager SDK (com.akamai.botman.CYFMonitor), which the Maven registry
 * does not serve. It contacts nothing and collects nothing: initialising reports success to the
 * registered callback at once, and the sensor data is empty.
 */
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {

    public interface CYFSDKInitCallback {
        void onSDKInitSuccess();

        void onSDKInitFailure(String errMsg);
    }

    private static CYFSDKInitCallback initCallback;

    private CYFMonitor() {
    }

    public static synchronized void setSDKInitCallBack(CYFSDKInitCallback callback) {
        initCallback = callback;
    }

    public static void initializeSDK(Application application, String domainUrl) {
        CYFSDKInitCallback callback;
        synchronized (CYFMonitor.class) {
            callback = initCallback;
        }
        if (callback != null) {
            callback.onSDKInitSuccess();
        }
    }

    public static String getSensorData() {
        return "";
    }
}
