/*
 * Models one address attached to a payment, filled in by Gson from the JSON key named in each
 * annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys absent
 * from the JSON keep an empty string or false, while an explicit JSON null still produces null.
 */
data class PaymentAddressDto(
    @SerializedName("personAddressKey") val personAddressKey: String? = "",
    @SerializedName("addressTypeCode") val addressTypeCode: String? = "",
    @SerializedName("lineOne") val lineOne: String? = "",
    @SerializedName("lineTwo") val lineTwo: String? = "",
    @SerializedName("lineThree") val lineThree: String? = "",
    @SerializedName("countryCode") val countryCode: String? = "",
    @SerializedName("provinceState") val provinceState: String? = "",
    @SerializedName("city") val city: String? = "",
    @SerializedName("postalCode") val postalCode: String? = "",
    @SerializedName("default") val default: Boolean? = false
)
