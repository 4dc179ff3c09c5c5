/*
 * Optional search filters for carrier, flight number, type and maximum connections; since every
 * parameter has a default, keys absent from the JSON keep that default.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

data class FlightFiltersDto(
    @SerializedName("carrierCode")
    var carrierCode: String? = "",
    @SerializedName("flightNumber")
    var flightNumber: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("maxConnectingFlights")
    var maxConnectingFlights: Int? = 0
)
