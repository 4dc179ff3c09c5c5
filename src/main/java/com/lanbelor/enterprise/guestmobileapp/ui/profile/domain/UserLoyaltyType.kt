/*
 * Describes a loyalty tier by its text name and two membership flags; UserPointStatus uses it for
 * the next tier.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserLoyaltyType(
    val tierType: String,
    val isSaversClub: Boolean,
    val isMasterCard: Boolean
)
