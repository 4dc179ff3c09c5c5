/*
 * One passenger type with how many travel under it and an optional discount code, which stays null
 * unless set.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

data class TypeDto(
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("discountCode")
    var discountCode: String? = null,
    @SerializedName("count")
    var count: Int? = 0
)
