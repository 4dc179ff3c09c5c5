/*
 * Gson reads a title, a sub-title, an optional restricted sub-title and an optional list of
 * PassengersItemDto entries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * An absent passengers key yields null either way.
 */
data class SurfboardsDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("restrictedSubTitle")
    val restrictedSubTitle: String?,
    @SerializedName("passengers")
    val passengers: List<PassengersItemDto>? = null
)
