/*
 * Holds one phone number and its Int type code, defaulting to an empty string and zero.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class PhoneNumbersItem(
    val number: String? = "",
    val type: Int? = 0
)
