/*
 * Wraps SignUpAccountData, so a SignUpInfo reaches the account through two levels.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain

data class SignUpInfo(
    val signUpAccountData: SignUpAccountData
)
