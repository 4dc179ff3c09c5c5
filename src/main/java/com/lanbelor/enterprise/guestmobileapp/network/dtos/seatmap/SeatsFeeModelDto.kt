/*
 * Holds seat fees for one flight reference, read from JSON, with its service charges as an array.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * The charges property is read from the JSON key "serviceCharges".
 */
data class SeatsFeeModelDto(
    @SerializedName("type")val type : Int = 0,
    @SerializedName("override")val override : Boolean = false,
    @SerializedName("flightReference")val flightReference : String? = "",
    @SerializedName("serviceCharges")val charges : Array<ServiceChargesDto> = arrayOf()
)
