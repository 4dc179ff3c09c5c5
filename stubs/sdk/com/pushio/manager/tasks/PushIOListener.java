/*
 * Stand-in for the PushIO push SDK's registration listener (see PushIOManager).
 */
package com.pushio.manager.tasks;

public interface PushIOListener {
    void onPushIOSuccess();

    void onPushIOError(String error);
}
