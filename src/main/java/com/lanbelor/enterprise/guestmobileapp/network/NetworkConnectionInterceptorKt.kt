@file:JvmName("NetworkConnectionInterceptorKt")

package com.lanbelor.enterprise.guestmobileapp.network

import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager

import okhttp3.Request

/**
 * Reports the throwable and request context as an error action. A null receiver sends nothing, and
 * any exception thrown while reporting is swallowed, so tracking never replaces the original
 * error.
 */
private fun IDynatraceManager?.trackError(location: String, actionName: String, t: Throwable, request: Request? = null) {
        try {
            val dtAction = this?.createAction(actionName)
            dtAction?.apply {
                reportError(
                    error = t,
                    attachments = mapOf(
                        "location" to location,
                        "error_message" to (t.message ?: "Unknown error"),
                        "error_type" to t.javaClass.simpleName,
                        "error_stack_trace" to t.stackTraceToString(),
                        "error_url" to (request?.url?.toString() ?: "Unknown URL"),
                        "error_method" to (request?.method ?: "Unknown method")
                    )
                )
            }

            // Closes the action once the error is attached. This is skipped when the receiver is
            // null or when reportError throws.
            dtAction?.finish()
        } catch (e: Exception) {
            // Tracking failures are ignored so they never affect the caller
        }
    }
