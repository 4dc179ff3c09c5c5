/*
 * Mutable loyalty details: a tier string and two membership flags, all with defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class LoyaltyType(@JvmField var tierType: String? = "", @JvmField var isSaversClub: Boolean = false, @JvmField var isMasterCard: Boolean = false)
