/*
 * Bundles the seat map screen's upsell texts, the BFS and premium upsell bottom sheets, and the
 * seat configuration; every property is nullable and has no default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class SeatMapScreen(
    val upsellFailedMessages : UpsellFailedMessages?,
    val topTileUpsellMessageList : List<TopTileUpsellDetailedMessage>?,
    val availableForUpsellMessage : AvailableForUpsellMessage?,
    val bottomSheetMsgForBFS : DataForUpsellBottomSheet?,
    val bottomSheetMsgForPremium : DataForUpsellBottomSheet?,
    val seatConfiguration : SeatConfiguration?
)
