/*
 * Carries a pet-in-cabin offer read from JSON: display texts, the passengers it covers, and
 * per-passenger and overall quantity limits.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only title and subTitle lack a default, and neither is nullable.
 */
data class PetInCabinDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("restrictedSubTitle")
    val restrictedSubTitle: String?,
    @SerializedName("passengers")
    val passengers : List<PassengersItemDto>? = null,
    @SerializedName("itemLimitPerPassenger")
    val itemLimitPerPassenger : Int? = 0,
    @SerializedName("availabilityLimit")
    val availabilityLimit : Int? = 0
)
