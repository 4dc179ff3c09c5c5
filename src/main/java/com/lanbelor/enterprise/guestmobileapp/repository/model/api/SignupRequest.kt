/*
 * Wraps one optional SignupAccount in a mutable field that starts as null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class SignupRequest (
    var account: SignupAccount? = null
)
