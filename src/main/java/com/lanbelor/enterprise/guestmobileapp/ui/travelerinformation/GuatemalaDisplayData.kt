/*
 * Bundles a passenger's name, tax-ID checkbox state and labels, and identity document fields into
 * one read-only value for display.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.domain.model.IdTypesInfo

/**
 * As a data class it gets value-based equality and copy(); availableIdTypes becomes an empty list
 * when callers omit it.
 */
data class GuatemalaDisplayData (
    val isTaxIdChecked : Boolean,
    val isTaxIdEnabled : Boolean,
    val passengerName : String,
    val idTypeDocumentCode : String?,
    val idNumber : String?,
    val isPassportSelected : Boolean,
    val placeOfIssueForPassport : String?,
    val expirationDate : String?,
    val taxIdCheckBoxLabelText : String?,
    val ctaMyTaxIdCheckBoxSelectedText : String?,
    val availableIdTypes : List<IdTypesInfo> = emptyList()
)
