/*
 * Booking program data: three nullable strings that default to empty, not null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Program(
    val code: String? = "",
    val levelCode: String? = "",
    val number: String? = ""
)
