/*
 * Carries the passenger type entries as a list under the JSON key "types".
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

data class PassengersDto(
    @SerializedName("types")
    var types: List<TypeDto> = emptyList()
)
