/*
 * Holds five untyped received-by and referral values, each nullable and defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class ReceivedBy(
    val receivedBy: Any? = null,
    val referralCode: Any? = null,
    val latestReceivedBy: Any? = null,
    val receivedReference: Any? = null,
    val latestReceivedReference: Any? = null
)
