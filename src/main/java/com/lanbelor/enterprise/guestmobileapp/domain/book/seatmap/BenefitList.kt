/*
 * Pairs required text with a nullable icon and an optional loyalty type that defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class BenefitList(
    val text: String,
    val icon: SeatBenefitIcon?,
    val excludedLoyalty: LoyaltyType? = null
)
