/*
 * Wraps one optional Account, which stays null unless supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class AccountResponse(
    val account: Account? = null
)
