package com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model

/**
 * The document the backend read from a scanned MRZ (written from its mapper,
 * ValidateDocumentData.toDocumentDataInfo, and its readers: the passport sheet fills its form from
 * it, the review sheet lists it). isErrorOccurred with errorCode and uiConfig tell a refused scan.
 */
data class DocumentDataInfo(
    val isErrorOccurred: Boolean? = null,
    val errorCode: String? = null,
    val uiConfig: ValidateDocumentUiConfigInfo? = null,
    val title: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val issuingAuthority: String? = null,
    val documentNumber: String? = null,
    val expiryDate: String? = null,
)
