/*
 * Carries the display data for a voucher redemption result. Title and subtitle default to empty
 * strings, the totals default to null and the list defaults to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

data class RedeemVoucherData(
    val title: String? = "",
    val subtitle: String? = "",
    val redeemVoucherSuccessfulData: List<RedeemVoucherSuccessfulData> = emptyList(),
    val totalAmountOfVoucherRedeemed: String? = null,
    val vouchersApplied: String? = null
)
