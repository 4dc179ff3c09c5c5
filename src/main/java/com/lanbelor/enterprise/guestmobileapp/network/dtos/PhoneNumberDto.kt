package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Represents a phone number associated with a guest.
 *
 * @param personPhoneNumberKey The unique key for the phone number.
 * @param default Whether this is the default phone number.
 * @param type The type of phone number.
 * @param number The phone number string.
 */
data class PhoneNumberDto(
    @SerializedName("personPhoneNumberKey") val personPhoneNumberKey: String?,
    @SerializedName("default") val default: Boolean? = false,
    @SerializedName("type") val type: Int? = 0,
    @SerializedName("number") val number: String? = ""
)
