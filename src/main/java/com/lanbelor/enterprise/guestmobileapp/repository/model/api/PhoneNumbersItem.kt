/*
 * Pairs a phone number string with an integer type code, both nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class PhoneNumbersItem(
        val number: String? = "",
        val type: Int? = 0
)
