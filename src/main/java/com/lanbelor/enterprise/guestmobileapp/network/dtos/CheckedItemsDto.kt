/*
 * Groups the checked bags, surfboards and bicycles of a response with one per-passenger item
 * limit.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Each part defaults to null when this object is built in Kotlin without it.
 */
data class CheckedItemsDto(
    @SerializedName("checkedBags")
    val checkedBags: CheckedBagsDto? = null,
    @SerializedName("itemLimitPerPassenger")
    val itemLimitPerPassenger: Int? = 0,
    @SerializedName("surfboards")
    val surfboards: SurfboardsDto? = null,
    @SerializedName("bicycles")
    val bicycles: BicyclesDto? = null
)
