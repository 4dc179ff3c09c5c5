/*
 * Holds the wifiCard and wifiBottomSheet JSON objects, each mapped by Gson to its own DTO.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class WifiDto(
    @SerializedName("wifiCard")
    val wifiCardDto: WifiCardDto,
    @SerializedName("wifiBottomSheet")
    val wifiBottomSheetDto: WifiBottomSheetDto
)
