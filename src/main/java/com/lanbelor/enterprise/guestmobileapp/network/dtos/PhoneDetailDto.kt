/*
 * Holds one phone number with its country and the lines of text shown in the call modal.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PhoneDetailDto(
    @SerializedName("country")
    var country: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("callModalDetails")
    val callModalDetails: List<String>
)
