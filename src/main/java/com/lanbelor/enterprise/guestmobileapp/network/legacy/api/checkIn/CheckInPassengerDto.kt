/*
 * Describes one passenger within a check-in request, serialized by Gson under the JSON keys named
 * in each annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.checkIn

import com.google.gson.annotations.SerializedName

/**
 * Only passengerKey and transitType have no defaults. The property isProcessApps is sent under the
 * key processApps.
 */
data class CheckInPassengerDto(
    @SerializedName("passengerKey") val passengerKey: String?,
    @SerializedName("transitType") val transitType: String?,
    @SerializedName("processApps") val isProcessApps: Boolean = true,
    @SerializedName("verificationKey") val verificationKey: List<String>? = null,
    @SerializedName("docsVerified") val docsVerified: Boolean = false
)
