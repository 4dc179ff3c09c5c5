/*
 * Holds one applied entry: an SSR key and code tied to a passenger key, with a count kept as a
 * string that defaults to "1".
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class AppliedDeltaDto(
    @SerializedName("ssrKey")
    val ssrKey: String? = "",
    @SerializedName("ssrCode")
    val ssrCode: String? = "",
    @SerializedName("passengerKey")
    val passengerKey: String? = "",
    @SerializedName("count")
    val count: String? = "1"
)
