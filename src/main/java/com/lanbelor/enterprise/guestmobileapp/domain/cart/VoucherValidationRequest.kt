/*
 * Validation needs both a reference code and a type, and neither may be null or has a default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class VoucherValidationRequest(
    val referenceCode: String,
    val type: String
)
