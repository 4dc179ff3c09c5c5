/*
 * One entry of the trip's passengers map; passengerType is nullable and defaults to
 * PassengerType.Adult when Kotlin code omits it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTripPassengerDto(
    @SerializedName("passengerTypeCode")
    val passengerTypeCode: String,
    @SerializedName("passengerType")
    val passengerType: PassengerType? = PassengerType.Adult
)
