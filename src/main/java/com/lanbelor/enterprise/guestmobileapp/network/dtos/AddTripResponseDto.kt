/*
 * Adds the nullable trip payload under the data key to BaseResponse, so callers must handle a
 * response whose data is null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AddTripResponseDto(
    @SerializedName("data")
    val dataDto: AddTripDataDto?
) : BaseResponse()
