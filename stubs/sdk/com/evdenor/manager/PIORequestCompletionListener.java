/*
 * Stand-in for the EvdeNor push SDK's request completion listener (see EvdeNorManager).
 */
package com.evdenor.manager;

public interface PIORequestCompletionListener {
    void onSuccess(PIOInternalResponse response);

    void onFailure(PIOInternalResponse response);
}
