/*
 * Wraps one optional AccountResponse, which stays null when the constructor is not given one.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class SignupResponse (
    val accountResponse: AccountResponse? = null
)
