/*
 * Stand-in for the EvdeNor push SDK's registration listener (see EvdeNorManager).
 */
package com.evdenor.manager.tasks;

public interface EvdeNorListener {
    void onEvdeNorSuccess();

    void onEvdeNorError(String error);
}
