/*
 * Request payload with one password field and no SerializedName annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

data class BookingConfirmationSignUpRequestDto(
    val password: String = ""
)
