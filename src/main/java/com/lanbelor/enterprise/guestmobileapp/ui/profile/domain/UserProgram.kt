/*
 * Holds one loyalty program membership for a user, with its point balance, level, dates and
 * optional loyalty type.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile.domain

data class UserProgram(
    val pointBalance: Int,
    val code: String,
    val number: String,
    val levelCode: String,
    val effectiveDate: String,
    val expirationDate: String,
    val loyalty: UserLoyaltyType?,
    val createdDate: String
)
