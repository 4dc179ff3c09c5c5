/*
 * Holds a user's point standing, a status message and progress toward a next tier as a
 * whole-number percent.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

/**
 * Only the next tier may be null; its points stay a non-null string even when no next tier exists.
 */
data class UserPointStatus(
    val qualifyingPointStatus: String,
    val statusMessage: String,
    val nextUserTierLoyaltyType: UserLoyaltyType?,
    val nextUserTierLoyaltyPoints: String,
    val progressPercent: Int,
    val expired: Boolean
)
