/*
 * Request body for document validation, where data defaults to null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.validatedocument

data class ValidateDocumentRequestDto(
    val data: String? = null
)
