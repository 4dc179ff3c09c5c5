/*
 * Gson-mapped seat map UI configuration: an optional seat map screen section plus the data entries
 * shown in the upsell bottom sheet.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class UiConfigDto(
    @SerializedName("seatMapScreen")
    val seatMapScreenDto: SeatMapScreenDto?,
    @SerializedName("availableForUpsellBottomSheet")
    val availableForUpsellBottomSheet: List<DataForUpsellBottomSheetDto>? = emptyList()
)
