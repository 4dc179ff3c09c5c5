/*
 * Holds bicycle options read by Gson: title and subtitle, plus an optional restricted subtitle and
 * a passenger list that defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BicyclesDto(
    @SerializedName("title")
    val title: String,

    @SerializedName("subTitle")
    val subTitle: String,

    @SerializedName("restrictedSubTitle")
    val restrictedSubTitle: String?,

    @SerializedName("passengers")
    val passengers: List<PassengersItemDto>? = null,
)
