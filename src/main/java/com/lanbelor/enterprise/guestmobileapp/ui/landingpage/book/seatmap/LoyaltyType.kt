/*
 * Loyalty details: a tier string plus two flags defaulting to false.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

data class LoyaltyType(
    @JvmField var tierType: String? = "",
    @JvmField var isSaversClub: Boolean = false,
    @JvmField var isMasterCard: Boolean = false
)
