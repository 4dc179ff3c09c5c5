/*
 * Callback interface that lets a caller react separately to two kinds of request failure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

interface PassportResponseListener {
    fun onUnauthorizedException()
    fun onBookingTimeoutException()
}
