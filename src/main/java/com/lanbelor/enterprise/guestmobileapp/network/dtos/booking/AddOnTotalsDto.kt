/*
 * Holds car, activities and hotel totals as untyped Any? values, each null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class AddOnTotalsDto(
    @SerializedName("car")
    val car: Any? = null,
    @SerializedName("activities")
    val activities: Any? = null,
    @SerializedName("hotel")
    val hotel: Any? = null
)
