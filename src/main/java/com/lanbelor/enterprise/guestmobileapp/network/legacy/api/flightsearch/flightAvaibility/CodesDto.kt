/*
 * Carries the currency plus the fare-discount, promotion and source-organization codes, each bound
 * by Gson to a JSON key spelled like its property.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

/**
 * currency defaults to an empty string, while every other code defaults to null.
 */
data class CodesDto(
    @SerializedName("currency")
    var currency: String? = "",
    @SerializedName("fareDiscountCode")
    var fareDiscountCode: String? = null,
    @SerializedName("promotionCode")
    var promotionCode: String? = null,
    @SerializedName("sourceOrganization")
    var sourceOrganization: String? = null,
    @SerializedName("currentSourceOrganization")
    var currentSourceOrganization: String? = null
)
