package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match property names; personAddressKey alone is nullable, and other strings
 * default to empty.
 */
data class AddPaymentAddressDto(
    @SerializedName("personAddressKey") val personAddressKey: String? = "",
    @SerializedName("default") val default: Boolean = false,
    @SerializedName("addressTypeCode") val addressTypeCode: String = "",
    @SerializedName("lineOne") val lineOne: String = "",
    @SerializedName("lineTwo") val lineTwo: String = "",
    @SerializedName("countryCode") val countryCode: String = "",
    @SerializedName("provinceState") val provinceState: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("postalCode") val postalCode: String = "",
)
