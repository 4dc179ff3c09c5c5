/*
 * Lists the three sign-up outcomes that a SignUpAccount can carry.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain

enum class SignUpEnum {
    AccountCreationSuccess,
    AccountAlreadyExist,
    AccountElse,
}
