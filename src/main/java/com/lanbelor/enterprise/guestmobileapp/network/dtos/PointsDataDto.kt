package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Represents the data class containing points information.
 *
 * @property points The total amount of points.
 */
data class PointsDataDto(
    @SerializedName("points") val points: Int
)
