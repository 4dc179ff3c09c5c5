/*
 * Holds the data for one travel leg in a booking response, read from JSON by Gson. Each property
 * is bound to the JSON key named in its @SerializedName annotation, so renaming a Kotlin property
 * does not change the wire format. The class only carries data and holds no logic.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin provides a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep their defaults, such as an empty string, 0 or false, but an
 * explicit JSON null still sets the property to null, so callers must handle null. Gson fills
 * onTime, typed Any?, with whatever JSON shape arrives, such as a number, string or map.
 */
data class LegInfoDto(
    @SerializedName("departureTime") val departureTime: String? = "",
    @SerializedName("changeOfDirection") val changeOfDirection: Boolean? = false,
    @SerializedName("lid") val lid: Int? = 0,
    @SerializedName("prbcCode") val prbcCode: String? = "",
    @SerializedName("backMoveDays") val backMoveDays: Int? = 0,
    @SerializedName("equipmentType") val equipmentType: String? = "",
    @SerializedName("capacity") val capacity: Int? = 0,
    @SerializedName("onTime") val onTime: Any? = null,
    @SerializedName("operatedByText") val operatedByText: String? = "",
    @SerializedName("scheduleServiceType") val scheduleServiceType: String? = "",
    @SerializedName("arrivalTimeVariant") val arrivalTimeVariant: Int? = 0,
    @SerializedName("marketingOverride") val marketingOverride: Boolean? = false,
    @SerializedName("arrivalTime") val arrivalTime: String? = "",
    @SerializedName("operatingCarrier") val operatingCarrier: String? = "",
    @SerializedName("codeShareIndicator") val codeShareIndicator: Int? = 0,
    @SerializedName("outMoveDays") val outMoveDays: Int? = 0,
    @SerializedName("sold") val sold: Int? = 0,
    @SerializedName("departureTerminal") val departureTerminal: String? = "",
    @SerializedName("departureTimeVariant") val departureTimeVariant: Int? = 0,
    @SerializedName("arrivalTimeUtc") val arrivalTimeUtc: String? = "",
    @SerializedName("marketingCode") val marketingCode: String? = "",
    @SerializedName("adjustedCapacity") val adjustedCapacity: Int? = 0,
    @SerializedName("equipmentTypeSuffix") val equipmentTypeSuffix: String? = "",
    @SerializedName("eTicket") val eTicket: Boolean? = false,
    @SerializedName("operatingFlightNumber") val operatingFlightNumber: String? = "",
    @SerializedName("estimatedDepartureTimeUtc") val estimatedDepartureTimeUtc: String? = "",
    @SerializedName("subjectToGovtApproval") val subjectToGovtApproval: Boolean? = false,
    @SerializedName("irop") val irop: Boolean? = false,
    @SerializedName("operatingOpSuffix") val operatingOpSuffix: String? = "",
    @SerializedName("departureTimeUtc") val departureTimeUtc: String? = "",
    @SerializedName("arrivalTerminal") val arrivalTerminal: String? = "",
    @SerializedName("status") val status: Int? = 0
)
