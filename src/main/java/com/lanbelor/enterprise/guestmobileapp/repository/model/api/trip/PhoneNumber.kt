/*
 * Pairs a phone number with its type; both are nullable and default to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip

data class PhoneNumber(
    var type: String? = "",
    var number: String? = ""
)
