/*
 * Gathers the upsell messages and seat configuration for a seat-map screen, each read by Gson from
 * its own JSON key. Both bottom-sheet fields use DataForUpsellBottomSheetDto: one for BFS and one
 * for premium seats.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class SeatMapScreenDto(
    @SerializedName("upsellFailedMessages")
    val upsellFailedMessagesDto: UpsellFailedMessageDto?,
    @SerializedName("topTileUpsellDetailedMessage")
    val topTileUpsellDetailedMessageDto: List<TopTileUpsellDetailedMessageDto>? = listOf(),
    @SerializedName("availableForUpsellMessage")
    val availableForUpsellMessageDto: AvailableForUpsellMessageDto?,
    @SerializedName("bottomSheetDetailedMessageForBFS")
    val bottomSheetDetailedMessageForBFSDto: DataForUpsellBottomSheetDto?,
    @SerializedName("bottomSheetDetailedMessageForPremiumSeat")
    val bottomSheetDetailedMessageForPremiumSeatDto: DataForUpsellBottomSheetDto?,
    @SerializedName("seatConfiguration")
    val seatConfigurationDto: SeatConfigurationDto?,
)
