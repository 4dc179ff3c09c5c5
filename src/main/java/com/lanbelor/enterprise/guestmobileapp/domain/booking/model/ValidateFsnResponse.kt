/*
 * Holds isValidatedFSNumber, false by default, and an error message, empty by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ValidateFsnResponse(
    val isValidatedFSNumber: Boolean = false,
    val fsValidationErrorMessage: String?= ""
)
