/*
 * Request body that lists origin and destination station codes and is built from the domain
 * Stations model.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Stations

data class StationsDto (

    @SerializedName("originStationCodes") var originStationCodes : List<String>? = emptyList(),
    @SerializedName("destinationStationCodes") var destinationStationCodes : List<String>? = emptyList()

){
    companion object{
        /**
         * Copies both code lists as they are. A null Stations gives null for both lists, not the
         * empty-list defaults, because passing null explicitly overrides a default.
         */
        fun toDto(stations:Stations?): StationsDto {
            return StationsDto(
                originStationCodes = stations?.originStationCodes,
                destinationStationCodes = stations?.destinationStationCodes
            )
        }
    }
}
