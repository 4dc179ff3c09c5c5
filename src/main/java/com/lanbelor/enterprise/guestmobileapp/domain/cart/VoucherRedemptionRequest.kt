/*
 * Fields sent to redeem a voucher; type defaults to "CF" unless the caller passes one.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class VoucherRedemptionRequest(
    val type: String? = "CF",
    val referenceCode: String?,
    val currencyCode: String?,
    val paymentMethodCode: String?,
    val amount: String?
)
