/*
 * Gson model of one entry in the station list. Gson fills fields by reflection and does not check
 * Kotlin nullability, so a non-null field can still hold null when its key is missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class StationsDataDto(
    @SerializedName("stationCode") val stationCode: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("macCode") val macCode: String?,
    @SerializedName("locationDetails") val locationDetails: LocationDetailsDto,
    @SerializedName("isMac") val isMac: Boolean,
    @SerializedName("macStations") val macStations: List<MacStationDto>?,
    @SerializedName("markets") val markets: List<MarketDto>,
    @SerializedName("hasHotel") val hasHotel: Boolean,
    @SerializedName("hasCar") val hasCar: Boolean

)
