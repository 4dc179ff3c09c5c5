/*
 * Three program strings from JSON; absent keys give empty strings, explicit nulls give null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class ProgramDto(
    @SerializedName("code") val code: String? = "",
    @SerializedName("levelCode") val levelCode: String? = "",
    @SerializedName("number") val number: String? = ""
)
