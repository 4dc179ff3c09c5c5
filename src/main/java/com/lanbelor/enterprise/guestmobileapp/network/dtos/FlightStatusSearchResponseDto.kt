/*
 * Maps a flight status response. Its result list is read from the getFlightInfoBIResult key and
 * may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FlightStatusSearchResponseDto(
    @SerializedName("getFlightInfoBIResult")
    val flightInfoDataList: ArrayList<FlightInfoDataDto>?
) : BaseResponse()
