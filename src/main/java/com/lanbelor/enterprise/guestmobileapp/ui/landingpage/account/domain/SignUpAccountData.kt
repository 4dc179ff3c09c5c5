/*
 * Wraps a single SignUpAccount, adding one level of nesting around it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain

data class SignUpAccountData(
    val signUpAccount: SignUpAccount,
)
