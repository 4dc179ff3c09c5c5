/*
 * Carries an FS number validation result; an omitted flag reads as not validated, with an empty
 * message.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class ValidateFsnResponse(
    val isValidatedFSNumber: Boolean? = false,
    val fsValidationErrorMessage: String? = ""
)
