/*
 * Carries one passenger's name, birth date, document codes, expiry date and trip flags as a single
 * immutable value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

/**
 * Only tempStayDocs may be null; every other field must be given at construction.
 */
data class PassportIntentDataModel(
    val isRoundTrip: Boolean,
    val tempStayDocs: String?,
    val passengerKeyValue: String,
    val isLapInfant: Boolean,
    val title: String,
    val dob: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val suffix: String,
    val combinedExpiryDate: String,
    val paxIndex: Int,
    val issuingAuthorityCode: String,
    val nationalityCode: String
)
