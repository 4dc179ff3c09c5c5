/*
 * Mutable request model whose fields all have defaults; only deleteFlag is non-nullable, the rest
 * accept null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class HoldSeatRequest(
    var collectedCurrencyCode: String? = "",
    var waiveFee: Boolean? = false,
    var inventoryControl: String? = "",
    var ignoreSeatSsrs: Boolean? = false,
    @JvmField var journeyKey: String? = "",
    @JvmField var existingUnitKey: String? = "",
    @JvmField var deleteFlag: Boolean = false
)
