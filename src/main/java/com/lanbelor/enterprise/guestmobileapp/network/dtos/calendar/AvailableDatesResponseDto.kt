/*
 * Top-level response that extends BaseResponse and nests the availability payload under the data
 * key, null if absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class AvailableDatesResponseDto(
    @SerializedName("data")
    val data: AvailableDatesDto?,
) : BaseResponse()
