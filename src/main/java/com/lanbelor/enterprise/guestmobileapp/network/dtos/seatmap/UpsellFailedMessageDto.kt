/*
 * Gson-mapped upsell failure message, holding a list of bottom-sheet selection message entries
 * that defaults to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class UpsellFailedMessageDto(
    @SerializedName("bottomSheetSelectionMessage")
    val bottomSheetSelectionMessageDto: List<BottomSheetSelectionMessageDto>? = emptyList(),
)
