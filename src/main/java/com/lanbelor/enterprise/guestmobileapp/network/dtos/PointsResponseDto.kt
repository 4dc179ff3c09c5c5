package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Represents the response structure for querying points.
 *
 * @property data The data object containing points information.
 */
data class PointsResponseDto(
    @SerializedName("data") val data: PointsDataDto,
    @SerializedName("messages") val messages: String
) : BaseResponse()
