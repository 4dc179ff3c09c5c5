/*
 * Top-level trip response: the JSON "data" object becomes trip, next to a list of API errors.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ApiErrorDto

data class TripResponseDto (

    @SerializedName("data")
    val trip: TripDto,

    @SerializedName("errors")
    val errors: List<ApiErrorDto>
)
