/*
 * Pairs optional credentials with a purchase flag; the defaults are null and false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.authentication.model

data class RefreshTokenInfo(
    val credentials: CredentialsInfo? = null,
    val saversClubPurchased: Boolean = false,
)
