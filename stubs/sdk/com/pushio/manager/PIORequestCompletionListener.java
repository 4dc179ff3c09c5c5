/*
 * Stand-in for the PushIO push SDK's request completion listener (see PushIOManager).
 */
package com.pushio.manager;

public interface PIORequestCompletionListener {
    void onSuccess(PIOInternalResponse response);

    void onFailure(PIOInternalResponse response);
}
