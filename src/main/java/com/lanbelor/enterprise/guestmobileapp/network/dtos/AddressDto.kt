/*
 * Address model with three free-text lines, country code, province or state, city and postal code,
 * each bound to its JSON key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so a JSON key that is missing leaves its field null
 * and does not stop parsing.
 */
data class AddressDto (

    @SerializedName("lineOne")
    val lineOne: String?,
    @SerializedName("lineTwo")
    val lineTwo: String?,
    @SerializedName("lineThree")
    val lineThree: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("provinceState")
    val provinceState: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postalCode")
    val postalCode: String?
)
