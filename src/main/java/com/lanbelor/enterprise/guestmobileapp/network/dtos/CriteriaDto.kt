/*
 * Network form of the booking Criteria model, holding its dates and stations as nested DTOs that
 * Gson serializes.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Criteria

data class CriteriaDto(
    @SerializedName("dates") var dates: DatesDto? = null,
    @SerializedName("stations") var stations: StationsDto? = null
) {
    companion object {
        /**
         * A null criteria still yields a CriteriaDto, because null dates and stations are passed
         * on to each nested toDto.
         */
        fun toDto(criteria: Criteria?) = CriteriaDto(
            DatesDto.toDto(criteria?.dates),
            StationsDto.toDto(criteria?.stations)
        )
    }
}
