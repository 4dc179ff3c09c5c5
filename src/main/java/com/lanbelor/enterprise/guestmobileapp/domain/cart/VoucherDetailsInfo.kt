/*
 * Carries a voucher's type, reference number, amounts, currency, payment method code, error flag
 * and code, and display config; every field is nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class VoucherDetailsInfo(
    val type: String?,
    val referenceNumber: String?,
    val availableAmount: String?,
    val redeemableAmount: String?,
    val currency: String?,
    val paymentMethodCode: String?,
    val isErrorOccurred: Boolean?,
    val errorCode: Int?,
    val uiConfig: VoucherUiConfigInfo?,
)
