/*
 * Seat assignment request body in which every field has a default, so callers pass only the values
 * they need.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class AssignSeatRequestDto(
    @SerializedName("collectedCurrencyCode")
    val collectedCurrencyCode: String? = "",
    @SerializedName("waiveFee")
    val waiveFee: Boolean? = false,
    @SerializedName("inventoryControl")
    val inventoryControl: String? = "",

    @SerializedName("ignoreSeatSsrs")
    val ignoreSeatSsrs: Boolean? = false,
    @SerializedName("journeyKey")
    val journeyKey: String? ="",
    @SerializedName("existingUnitKey")
    val existingUnitKey: String? ="",
    @SerializedName("deleteFlag")
    val deleteFlag:Boolean=false

)
