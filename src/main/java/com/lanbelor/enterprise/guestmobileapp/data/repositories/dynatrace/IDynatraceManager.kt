package com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace

/**
 * Monitoring of user actions and errors.
 */
interface IDynatraceManager {
    /**
     * Opens an action with this name; the caller finishes it.
     */
    fun createAction(name: String): IDtxAction

    /**
     * Opens an action, reports the error with its attachments on it and finishes it at once.
     */
    fun reportSingleActionError(actionName: String, error: Throwable, attachments: Map<String, String> = emptyMap())
}
