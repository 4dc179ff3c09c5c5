/*
 * Holds one journey's keys and its standard and club fare amounts as Gson reads them; the amounts
 * stay strings, so callers must parse them before any arithmetic.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class KeyDto(
    @SerializedName("journeyKey") val journeyKey: String?,
    @SerializedName("fareAvailabilityKey") val fareAvailabilityKey: String?,
    @SerializedName("standardKey") val standardKey: String?,
    @SerializedName("standardFareAmount") val standardFareAmount: String?,
    @SerializedName("clubKey") val clubKey: String?,
    @SerializedName("clubFareAmount") val clubFareAmount: String?,
    @SerializedName("clubClassOfService") val clubClassOfService: String?
)
