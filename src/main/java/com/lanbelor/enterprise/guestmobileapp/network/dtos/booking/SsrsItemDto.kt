/*
 * Gson maps one JSON object holding counts, a nest code and a lid onto this immutable value class.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key stays 0 or empty, while an explicit JSON null
 * still gives null.
 */
data class SsrsItemDto(
    @SerializedName("sold") val sold: Int? = 0,
    @SerializedName("ssrNestCode") val ssrNestCode: String? = "",
    @SerializedName("unitSold") val unitSold: Int? = 0,
    @SerializedName("lid") val lid: Int? = 0,
    @SerializedName("available") val available: Int? = 0
)
