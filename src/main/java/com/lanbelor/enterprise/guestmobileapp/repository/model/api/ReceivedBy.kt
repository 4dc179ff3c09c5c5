/*
 * Groups five fields typed Any? that default to null, so callers must cast a value before using it
 * as a specific type.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class ReceivedBy(
        val receivedBy: Any? = null,
        val referralCode: Any? = null,
        val latestReceivedBy: Any? = null,
        val receivedReference: Any? = null,
        val latestReceivedReference: Any? = null
)
