/*
 * Nullable domain fields for a validation message; strings default to empty, isError to false and
 * body to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class PassengerValidation(
    val id: String? = "",
    val name: String? = "",
    val isError: Boolean? = false,
    val title: String? = "",
    val body: Body? = null,
    val primaryButtonText: String? = "",
    val secondaryButtonText: String? = "",
    val analytics: String? = ""
)
