/*
 * Request body that Gson writes as TripsRequest plus an optional DeviceID; private fields still
 * serialize.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsRequestDto(
    @SerializedName("TripsRequest")
    private val pnrs: List<PnrRequestDto>,
    @SerializedName("DeviceID")
    private val deviceId: String? = null
)
