/*
 * Gson maps a per-passenger cost breakdown into this class: nested groups, flat Double amounts,
 * and seats and spoilage as untyped Any values.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * A JSON null still overrides the 0.0 defaults, so callers must treat amounts as nullable.
 */
data class PassengerTotalsDto(
    @SerializedName("convenience") val convenience: ConvenienceDto? = null,
    @SerializedName("services") val services: ServicesDto? = null,
    @SerializedName("specialServices") val specialServices: SpecialServicesDto? = null,
    @SerializedName("infant") val infant: InfantDto? = null,
    @SerializedName("seats") val seats: Any? = null,
    @SerializedName("upgrades") val upgrades: Double? = 0.0,
    @SerializedName("nameChanges") val nameChanges: Double? = 0.0,
    @SerializedName("spoilage") val spoilage: Any? = null,
    @SerializedName("totalSeat") val totalSeat: Double? = 0.0
)
