/*
 * Describes one stored person address: key, type code, default flag, street lines, region fields
 * and a combined address string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson can keep these
 * defaults for keys absent from the JSON; only the three street lines are nullable.
 */
data class UniqueAddressesDto(
    @SerializedName("personAddressKey")
    val personAddressKey: String = "",
    @SerializedName("addressTypeCode")
    val addressTypeCode: String = "",
    @SerializedName("default")
    val default: Boolean = false,
    @SerializedName("lineOne")
    val lineOne: String? = "",
    @SerializedName("lineTwo")
    val lineTwo: String? = "",
    @SerializedName("lineThree")
    val lineThree: String? = "",
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("provinceState")
    val provinceState: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("postalCode")
    val postalCode: String = "",
    @SerializedName("address")
    val address: String = ""
)
