/*
 * A response that extends BaseResponse and carries flight detail segments along with a
 * flightProgress list of StationDto entries parsed by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class FlightDetailResponseDto(
    @SerializedName("segments") val segments: List<FlightDetailSegmentDto>,
    @SerializedName("flightProgress") val flightProgress: List<StationDto>
) : BaseResponse()
