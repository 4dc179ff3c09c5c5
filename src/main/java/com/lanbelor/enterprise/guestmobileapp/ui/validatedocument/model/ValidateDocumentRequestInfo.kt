/*
 * Request carrying an optional mrz string; a no-argument construction leaves it null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model

data class ValidateDocumentRequestInfo(
    val mrz: String? = null
)
