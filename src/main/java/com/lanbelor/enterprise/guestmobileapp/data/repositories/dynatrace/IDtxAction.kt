package com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace

/**
 * One open monitoring action. Values and errors attach to it until [finish] closes it.
 */
interface IDtxAction {
    fun reportValue(key: String, value: String)

    fun reportError(error: Throwable, attachments: Map<String, String> = emptyMap())

    fun finish()
}
