/*
 * Describes one redeemed voucher. Every field is a nullable string that defaults to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

data class RedeemVoucherSuccessfulData(
    val referenceNumber: String? = "",
    val label: String? = "",
    val amount: String? = "",
    val code: String? = ""
)
