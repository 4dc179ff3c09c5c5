/*
 * Defines the JSON address shape, with keys pinned by SerializedName to the property names.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass city, countryCode, lineOne, postalCode and provinceState. Gson
 * deserialization can skip constructor defaults, so absent lineTwo or lineThree may arrive null.
 */
data class AddressDto(
    @SerializedName("city")
    val city: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("lineOne")
    val lineOne: String?,
    @SerializedName("lineTwo")
    val lineTwo: String? = "",
    @SerializedName("lineThree")
    val lineThree: String? = "",
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("provinceState")
    val provinceState: String?
)
