/*
 * Response pairing an optional ErrorItemInfo list with optional DocumentDataInfo; both default to
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model

data class ValidateDocumentResponseInfo(
    val errors: List<ErrorItemInfo>? = null,
    val documentDataInfo: DocumentDataInfo? = null,
)
