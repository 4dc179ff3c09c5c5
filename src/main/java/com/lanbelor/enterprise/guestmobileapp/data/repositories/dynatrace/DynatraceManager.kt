/*
 * Sends monitoring actions to the Dynatrace agent and logs each call. createAction enters a named
 * agent action and wraps it. reportSingleActionError opens such an action, reports the error on it
 * and closes it right away. Each wrapper forwards values, errors and the close to the one
 * DTXAction it holds.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * [IDynatraceManager] over the Dynatrace agent: each action is a DTXAction entered by name. An
 * error's attachments are reported as values on the action before the error itself.
 */
class DynatraceManager(private val logger: ILogger) : IDynatraceManager {

    override fun createAction(name: String): IDtxAction {
        logger.d(TAG, "createAction() called with name: $name")
        return DtxAction(Dynatrace.enterAction(name))
    }

    override fun reportSingleActionError(actionName: String, error: Throwable, attachments: Map<String, String>) {
        logger.d(TAG, "reportSingleActionError() called with actionName: $actionName")
        // Unlike createAction, which leaves closing to the caller, the action is closed here.
        createAction(actionName).apply {
            reportError(error, attachments)
            finish()
        }
    }

    private class DtxAction(private val action: DTXAction) : IDtxAction {
        override fun reportValue(key: String, value: String) {
            action.reportValue(key, value)
        }

        override fun reportError(error: Throwable, attachments: Map<String, String>) {
            attachments.forEach { (key, value) -> action.reportValue(key, value) }
            // The error is named by its exception's simple class name, so an IOException is
            // reported as "IOException".
            action.reportError(error.javaClass.simpleName, error)
        }

        override fun finish() {
            action.leaveAction()
        }
    }

    companion object {
        private const val TAG = "DynatraceManager"
    }
}
