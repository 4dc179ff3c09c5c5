/*
 * Wraps the trip details payload under the JSON key data and inherits the members of BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class TripDetailsResponseDto(
    @SerializedName("data")
    val data: TripDetailsDataDto
) : BaseResponse()
