/*
 * Stand-in for the Dynatrace agent's user action (com.dynatrace.android.agent.DTXAction): values
 * and errors reported on it go to the debug log only; nothing is sent anywhere.
 */
package com.dynatrace.android.agent;

import android.util.Log;

public class DTXAction {

    private static final String TAG = "DTXAction";
    private final String name;

    DTXAction(String name) {
        this.name = name;
    }

    public void reportValue(String valueName, String value) {
        Log.d(TAG, name + ": " + valueName + "=" + value);
    }

    public void reportError(String errorName, Throwable throwable) {
        Log.d(TAG, name + ": " + errorName, throwable);
    }

    public void leaveAction() {
        Log.d(TAG, name + " left");
    }
}
