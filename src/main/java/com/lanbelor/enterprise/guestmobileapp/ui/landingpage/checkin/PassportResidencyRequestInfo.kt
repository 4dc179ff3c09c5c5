package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

/**
 * Only number and issuedByCode default to empty strings. Every other field defaults to null.
 */
data class PassportResidencyRequestInfo(
    val name: PassportName? = null,
    val documentTypeCode: String? = null,
    val expirationDate: String? = null,
    val number: String? = "",
    val issuedByCode: String? = "",
    val issuedDate: String? = null,
    val birthCountry: String? = null,
    val nationality: String? = null,
    val dateOfBirth: String? = null,
    val gender: String? = null
)
