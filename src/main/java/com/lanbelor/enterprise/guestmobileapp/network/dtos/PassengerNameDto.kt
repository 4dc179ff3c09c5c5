/*
 * Carries a passenger name in first, middle, last and title parts; each part is nullable, so Gson
 * leaves any missing part null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PassengerNameDto(
    @SerializedName("first")
    val first: String?,
    @SerializedName("last")
    val last: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("middle")
    val middle: String?
)
