/*
 * Holds a postal address read by Gson, with each JSON key mapped to the property of the same name.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so Kotlin code may build an address from any subset
 * of lines, but each stays nullable and callers must still handle null.
 */
data class AddressDto(
    @SerializedName("lineTwo")
    val lineTwo: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("countryCode")
    val countryCode: String? = "",
    @SerializedName("postalCode")
    val postalCode: String? = "",
    @SerializedName("lineOne")
    val lineOne: String? = "",
    @SerializedName("lineThree")
    val lineThree: String? = "",
    @SerializedName("provinceState")
    val provinceState: String? = ""
)
