/*
 * Gson reads one phone entry; missing keys leave an empty number and type 0.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class PhoneNumbersItemDto(
    @SerializedName("number") val number: String? = "",
    @SerializedName("type") val type: Int? = 0
)
