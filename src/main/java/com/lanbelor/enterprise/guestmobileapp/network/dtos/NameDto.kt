/*
 * Maps a person's name parts from JSON through Gson; every field is nullable, so any part may be
 * absent and callers must handle null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class NameDto(
    @SerializedName("personNameKey") val personNameKey: String?,
    @SerializedName("first") val first: String?,
    @SerializedName("middle") val middle: String?,
    @SerializedName("last") val last: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("suffix") val suffix: String?
)
