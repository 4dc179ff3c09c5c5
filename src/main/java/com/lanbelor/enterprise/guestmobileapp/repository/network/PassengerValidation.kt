/*
 * Carries a passenger validation message with an error flag, display texts and an analytics value,
 * all nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class PassengerValidation(
    val id: String? = "",
    val name: String? = "",
    val isError: Boolean? = false,
    val title: String? = "",
    val body: Body? = null,
    val primaryButtonText: String? = "",
    val secondaryButtonText: String? = "",
    val analytics: String? = "",
)
