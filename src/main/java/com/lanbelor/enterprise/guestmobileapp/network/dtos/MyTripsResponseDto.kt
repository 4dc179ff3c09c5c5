/*
 * Trip response whose "data" payload is nullable, so callers must check it first.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsResponseDto(
    @SerializedName("data")
    val myTripsJourneyDataDto: MyTripsJourneyDataDto?
) : BaseResponse()
