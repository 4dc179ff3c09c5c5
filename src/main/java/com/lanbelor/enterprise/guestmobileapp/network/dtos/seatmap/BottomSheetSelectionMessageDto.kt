/*
 * Holds a message's id and body, both nullable, each mapped from the JSON key of the same name.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class BottomSheetSelectionMessageDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("body")
    val body: String?
)
