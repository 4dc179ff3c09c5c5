/*
 * Holds the carry-on bag JSON that Gson reads by each SerializedName key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * With no default for title or subTitle there is no no-argument constructor, so Gson skips the
 * defaults below.
 */
data class CarryOnBagsDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("restrictedSubTitle")
    val restrictedSubTitle: String?,
    @SerializedName("passengers")
    val passengers: List<PassengersItemDto>? = null,
    @SerializedName("itemLimitPerPassenger")
    val itemLimitPerPassenger: Int? = 0,
    @SerializedName("availabilityLimit")
    val availabilityLimit: Int? = 0,
    @SerializedName("bundle")
    val bundle: BundleDto? = null
)
