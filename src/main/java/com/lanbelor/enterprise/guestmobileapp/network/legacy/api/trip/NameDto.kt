/*
 * Read-only name as Gson reads it from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

/**
 * There is no no-arg constructor, so Gson may bypass these Kotlin defaults and leave absent fields
 * null.
 */
data class NameDto(
    @SerializedName("first") val first: String?,
    @SerializedName("last") val last: String?,
    @SerializedName("middle") val middle: String? = "",
    @SerializedName("suffix") val suffix: String? = "",
    @SerializedName("title") val title: String? = ""
)
